// Stand-in for androidx.compose.material3.SurfaceKt under the readable name material.Surfaces: surface = Surface (J.b2_2.a).
package material;

public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, runtime.Composer composer, int changed, int defaultMask) {
        J.b2_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer,
                changed, defaultMask);
    }
}
