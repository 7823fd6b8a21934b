// Stand-in for androidx.compose.material3.TypographyKt under the minified name J.F2_2: a = LocalTypography (default: the baseline J.E2_2).
package J;

public final class F2_2 {
    private F2_2() {
    }

    public static final L.S0_2 a = new L.S0_2("LocalTypography", E2_2::new);
}
