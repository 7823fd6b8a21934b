// Stand-in for kotlin.text.StringsKt under the invented name text.StringUtils: its member isBlank comes from text.StringsUtil.
package text;

public final class StringUtils extends StringsUtil {
    private StringUtils() {
    }
}
