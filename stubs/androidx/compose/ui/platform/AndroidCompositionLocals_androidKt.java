// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: a = LocalConfiguration, b = LocalContext, f = LocalView.
package androidx.compose.ui.platform;

/**
 * No defaults: the composition provides them at its root (the activity or context, its host view, the resources'
 * configuration), so consuming one outside a composition throws as the real ones do.
 */
public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {
    }

    public static final L.H a = new L.H("LocalConfiguration", null);

    public static final L.H b = new L.H("LocalContext", null);

    public static final L.H f = new L.H("LocalView", null);
}
