// Stand-in for androidx.activity.EdgeToEdge under its minified name b.p_2: a(activity) = enable(activity), drawing behind the system bars.
package b;

import android.app.Activity;

public final class p_2 {
    private p_2() {
    }

    public static void a(Activity activity) {
        // Only stops fitting system windows; EdgeToEdge.enable also makes the bars transparent.
        activity.getWindow().setDecorFitsSystemWindows(false);
    }
}
