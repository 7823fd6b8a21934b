// Stand-in for kotlin.text.RegexOption under the invented name text.RegexFlag: its static constants are the real enum values.
package text;

import kotlin.text.RegexOption;

public final class RegexFlag {
    public static final RegexOption IGNORE_CASE = RegexOption.IGNORE_CASE;
    public static final RegexOption DOT_MATCHES_ALL = RegexOption.DOT_MATCHES_ALL;

    private RegexFlag() {
    }
}
