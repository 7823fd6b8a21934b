package common;

/**
 * R8 outline helpers under another name; each hands on to app.browser.DataClassUtil.
 */
public final class Helpers {
    private Helpers() {
    }

    public static int addIntHash(int value, int seed, int multiplier) {
        return app.browser.DataClassUtil.hashIntWith(value, seed, multiplier);
    }

    /**
     * Seed comes first here but value comes first in addIntHash; each follows its target's order.
     */
    public static int addStringHash(int seed, int multiplier, String value) {
        return app.browser.DataClassUtil.hashStringWith(seed, multiplier, value);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
