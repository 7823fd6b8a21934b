// Stand-in for androidx.compose.material3.DividerKt: HorizontalDivider (nothing to record).
package androidx.compose.material3;

public final class DividerKt {
    private DividerKt() {
    }

    /** HorizontalDivider(modifier, thickness, color, composer, changed, default) */
    public static void HorizontalDivider(Object modifier, float thickness, long color, runtime.Composer composer,
            int changed, int defaultMask) {
        // Draws no line, unlike Compose.
        composer.startReplaceableGroup(75144485);
        composer.endGroup(false);
    }
}
