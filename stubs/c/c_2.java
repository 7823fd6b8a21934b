// Stand-in for androidx.activity.compose.ComponentActivityKt under the minified name c.c_2: a = setContent(activity, content) (parent folded to null).
package c;

import android.app.Activity;
import compose.Composition;

public final class c_2 {
    private c_2() {
    }

    /**
     * Makes (or reuses) the activity's composition and runs content(composer, 0) on the main thread: at once when
     * called there, else posted. See compose.Composition and compose.ScreenRecord.
     */
    public static void a(Activity activity, Object content) {
        Composition.setContent(activity, content);
    }
}
