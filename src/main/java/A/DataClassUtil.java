package A;

/**
 * R8 outline helpers under another name; each hands on to app.browser.DataClassUtil.
 */
public final class DataClassUtil {
    private DataClassUtil() {
    }

    /**
     * The int value comes first here, while hashStringWith below takes the string last.
     */
    public static int hashIntWith(int value, int seed, int multiplier) {
        return app.browser.DataClassUtil.hashIntWith(value, seed, multiplier);
    }

    public static int hashStringWith(int seed, int multiplier, String value) {
        return app.browser.DataClassUtil.hashStringWith(seed, multiplier, value);
    }
}
