package util;

/**
 * R8 outline helpers under another name; each hands on to app.browser.DataClassUtil.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int hashInt(int value, int seed, int multiplier) {
        // The order here is value, seed, multiplier, unlike hashString, which takes the seed
        // first.
        return app.browser.DataClassUtil.hashIntWith(value, seed, multiplier);
    }

    /**
     * Seed, multiplier, then string, as hashStringWith takes them.
     */
    public static int hashString(int seed, int multiplier, String value) {
        return app.browser.DataClassUtil.hashStringWith(seed, multiplier, value);
    }
}
