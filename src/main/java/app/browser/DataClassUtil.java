package app.browser;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8 outline helpers: the hashCode and toString steps that data classes share. The other outline
 * classes (common.DataClassUtil, common.Helpers, util.HashHelper, ...) hand on to these.
 */
public final class DataClassUtil {
    private DataClassUtil() {
    }

    /** (value.hashCode() + seed) * multiplier */
    public static int hashStringWith(int seed, int multiplier, String value) {
        // A null value throws NullPointerException, and int overflow wraps. Example: seed 0,
        // multiplier 31, value "a" (hash 97) gives 97 * 31 = 3007.
        return (value.hashCode() + seed) * multiplier;
    }

    /** (Integer.hashCode(value) + seed) * multiplier */
    public static int hashIntWith(int value, int seed, int multiplier) {
        // Integer.hashCode(v) is v itself, so value 4, seed 3, multiplier 31 gives (4 + 3) * 31 =
        // 217.
        return (Integer.hashCode(value) + seed) * multiplier;
    }

    /** Appends the last value and the closing suffix, then builds the string. */
    public static String finishToString(StringBuilder builder, String value, String suffix) {
        // Value comes before suffix: builder "Point(x=1, y=", value "2" and suffix ")" give
        // "Point(x=1, y=2)".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** value.lowercase(locale), with the null checks Kotlin puts around it. */
    public static String lowercase(Locale locale, String localeName, String value, Locale sameLocale, String resultName) {
        // Only locale is null-checked before the call; the lowercasing itself uses sameLocale, and
        // a null value throws.
        Intrinsics.checkNotNullExpressionValue(locale, localeName);
        String result = value.toLowerCase(sameLocale);
        Intrinsics.checkNotNullExpressionValue(result, resultName);
        return result;
    }

    /**
     * The add and mix variants below all return the same result as the helper they call.
     */
    public static int addStringHash(int seed, int multiplier, String value) {
        return hashStringWith(seed, multiplier, value);
    }

    public static int mixStringHash(int seed, int multiplier, String value) {
        return hashStringWith(seed, multiplier, value);
    }

    public static int addIntHash(int value, int seed, int multiplier) {
        return hashIntWith(value, seed, multiplier);
    }

    public static int mixIntHash(int value, int seed, int multiplier) {
        return hashIntWith(value, seed, multiplier);
    }

    public static String appendWithSuffix(StringBuilder builder, String value, String suffix) {
        return finishToString(builder, value, suffix);
    }
}
