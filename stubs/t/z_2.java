// Stand-in for androidx.compose.animation.core.EasingKt under the minified name t.z_2: c is LinearEasing.
package t;

public final class z_2 {
    public static final x_2 c = fraction -> fraction;

    private z_2() {
    }
}
