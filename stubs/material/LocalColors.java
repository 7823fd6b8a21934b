// Stand-in for androidx.compose.material3.ColorSchemeKt under the readable name material.LocalColors: current = LocalColorScheme (J.m0_2.a).
package material;

public final class LocalColors {
    private LocalColors() {
    }

    public static final L.S0_2 current = J.m0_2.a;
}
