package A;

import java.util.Locale;

import app.browser.DataClassUtil;

/**
 * R8 outline class: data-class hashCode/toString steps and string concatenations of the app code.
 */
public final class M_2 {
    private M_2() {
    }

    public static int d(int value, int seed, int multiplier) {
        return DataClassUtil.hashIntWith(value, seed, multiplier);
    }

    public static int e(int seed, int multiplier, String value) {
        return DataClassUtil.hashStringWith(seed, multiplier, value);
    }

    public static String i(String first, String second) {
        return first + second;
    }

    public static String m(StringBuilder builder, String value, String suffix) {
        return DataClassUtil.finishToString(builder, value, suffix);
    }

    public static String n(Locale locale, String localeName, String value, Locale sameLocale, String resultName) {
        return DataClassUtil.lowercase(locale, localeName, value, sameLocale, resultName);
    }

    public static StringBuilder q(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    public static String w(String prefix, Object value) {
        return prefix + value;
    }
}
