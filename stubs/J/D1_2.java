// Stand-in for androidx.compose.material3.ProgressIndicatorKt under the minified name J.D1_2: a = CircularProgressIndicator (nothing to record: no text, nothing to press).
package J;

public final class D1_2 {
    private D1_2() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, default) */
    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            runtime.Composer composer, int changed, int defaultMask) {
        // Draws nothing, unlike material3's spinner.
        composer.startReplaceableGroup(-1202240627);
        composer.endGroup(false);
    }
}
