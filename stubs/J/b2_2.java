// Stand-in for androidx.compose.material3.SurfaceKt under the minified name J.b2_2: a = Surface (8 parameters + composer + 2 masks); a node that runs its content once.
package J;

public final class b2_2 {
    private b2_2() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, default) */
    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, runtime.Composer composer, int changed, int defaultMask) {
        // Shape, colour and elevation go unused.
        compose.Ui.node(composer, -513881741, modifier, () -> compose.Ui.run(content, composer));
    }
}
