// Stand-in for androidx.compose.material3.ColorSchemeKt under the minified name J.m0_2; here a = LocalColorScheme (default: the baseline light scheme as material.AppColors).
package J;

public final class m0_2 {
    private m0_2() {
    }

    // f (lightColorScheme) and c (darkColorScheme) come with the material3 stand-ins; they return material.AppColors.

    public static final L.S0_2 a = new L.S0_2("LocalColorScheme", material.AppColors::new);
}
