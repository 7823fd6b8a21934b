// Stand-in for kotlin.text.MatcherMatchResult (private in the stdlib) under the invented name support.RegexMatch: a find's match and its group values, made on first use.
package support;

import java.util.regex.Matcher;

public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;
    /** The lazily made group values (text.MatchGroupValues). */
    public Object groupValues;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
