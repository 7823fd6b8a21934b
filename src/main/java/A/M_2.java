package A;

import java.util.Locale;

import app.browser.DataClassUtil;

/**
 * R8 outline class: data-class hashCode/toString steps, string concatenations and composition steps of
 * the app code.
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

    /**
     * Java concatenation turns a null argument into the text "null" rather than throwing.
     */
    public static String i(String first, String second) {
        return first + second;
    }

    public static String m(StringBuilder builder, String value, String suffix) {
        return DataClassUtil.finishToString(builder, value, suffix);
    }

    public static String n(Locale locale, String localeName, String value, Locale sameLocale, String resultName) {
        return DataClassUtil.lowercase(locale, localeName, value, sameLocale, resultName);
    }

    /**
     * Returns the builder unfinished, so more fields can be appended before m finishes it.
     */
    public static StringBuilder q(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /**
     * The value goes through String.valueOf, so null prints as "null" and other objects use their
     * toString.
     */
    public static String w(String prefix, Object value) {
        return prefix + value;
    }

    /** startReplaceableGroup(key); stringResource(id); end the group. */
    public static String h(runtime.Composer composer, int key, int id, runtime.Composer sameComposer, boolean isNode) {
        // The text is read between start and end, so its lookup belongs to the group under key.
        composer.startReplaceableGroup(key);
        String text = n1.h_2.p(id, sameComposer);
        composer.endGroup(isNode);
        return text;
    }

    /** Runs a layout node's materialized modifier, then opens its content group (key 2058660585). */
    public static void s(int changed, Object materialized, Object updater, runtime.Composer composer, int groupKey) {
        // The argument order differs from s's own: changed moves to third place and groupKey goes
        // last.
        composer.invokeMaterialized(materialized, updater, changed, groupKey);
    }
}
