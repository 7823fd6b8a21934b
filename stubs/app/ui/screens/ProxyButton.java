// Stand-in for an R8-merged class under the invented name app.ui.screens.ProxyButton: stringResource and material3 Button (J.r0_2.a).
package app.ui.screens;

public final class ProxyButton {
    private ProxyButton() {
    }

    public static String stringResource(int id, runtime.Composer composer) {
        return n1.h_2.p(id, composer);
    }

    /** material3 Button (J.r0_2.a) */
    public static void Button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            runtime.Composer composer, int changed, int defaultMask) {
        J.r0_2.a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
                composer, changed, defaultMask);
    }
}
