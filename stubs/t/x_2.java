// Stand-in for androidx.compose.animation.core.Easing under the minified name t.x_2: a maps fraction to fraction.
package t;

public interface x_2 {
    // transform(fraction)
    float a(float fraction);
}
