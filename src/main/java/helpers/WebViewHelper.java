package helpers;

/** The browser's back and refresh effects' helper: one state takes the other's value. */
public final class WebViewHelper {
    private WebViewHelper() {
    }

    /** target = source's value (a pending collect or refresh handed on). */
    public static void syncStates(runtime.MutableValueState source, runtime.MutableValueState target) {
        // A one-time copy: later changes to source do not reach target.
        target.setValue(source.getValue());
    }
}
