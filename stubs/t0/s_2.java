// Stand-in for androidx.compose.ui.platform.AndroidComposeView under the minified name t0.s_2 (library-internal): getPlacementScope, getAndroidViewsHandler$ui_release.
package t0;

import android.content.Context;
import android.view.ViewGroup;

public abstract class s_2 extends ViewGroup {
    public s_2(Context context) {
        super(context);
    }

    public abstract q0.M_2 getPlacementScope();

    public abstract androidx.compose.ui.platform.AndroidViewsHandler getAndroidViewsHandler$ui_release();
}
