package app.browser;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8 outline helpers: the hashCode and toString steps that data classes share.
 */
public final class DataClassUtil {
    private DataClassUtil() {
    }

    /** (value.hashCode() + seed) * multiplier */
    public static int addStringHash(int seed, int multiplier, String value) {
        return (value.hashCode() + seed) * multiplier;
    }

    /** Appends the last value and the closing suffix, then builds the string. */
    public static String appendWithSuffix(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the last value and the closing suffix, then builds the string. */
    public static String finishToString(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** (Integer.hashCode(value) + seed) * multiplier */
    public static int hashIntWith(int value, int seed, int multiplier) {
        return (Integer.hashCode(value) + seed) * multiplier;
    }

    /** (value.hashCode() + seed) * multiplier */
    public static int hashStringWith(int seed, int multiplier, String value) {
        return (value.hashCode() + seed) * multiplier;
    }

    /** value.lowercase(locale), with the null checks Kotlin puts around it. */
    public static String lowercase(Locale locale, String localeName, String value, Locale sameLocale, String resultName) {
        Intrinsics.checkNotNullExpressionValue(locale, localeName);
        String result = value.toLowerCase(sameLocale);
        Intrinsics.checkNotNullExpressionValue(result, resultName);
        return result;
    }

    /** (Integer.hashCode(value) + seed) * multiplier */
    public static int mixIntHash(int value, int seed, int multiplier) {
        return (Integer.hashCode(value) + seed) * multiplier;
    }

    /** (value.hashCode() + seed) * multiplier */
    public static int mixStringHash(int seed, int multiplier, String value) {
        return (value.hashCode() + seed) * multiplier;
    }}
