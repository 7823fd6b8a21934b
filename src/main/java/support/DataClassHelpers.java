package support;

/**
 * R8 outline helpers under another name; each hands on to app.browser.DataClassUtil.
 */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /**
     * Same as shared.DataClassUtil.appendTail: the arguments pass to finishToString in order.
     */
    public static String appendAndFinish(StringBuilder builder, String value, String suffix) {
        return app.browser.DataClassUtil.finishToString(builder, value, suffix);
    }

    /**
     * Seed, multiplier, then string, the order hashStringWith takes.
     */
    public static int hashString(int seed, int multiplier, String value) {
        return app.browser.DataClassUtil.hashStringWith(seed, multiplier, value);
    }
}
