// Stand-in for androidx.compose.ui.platform.AbstractComposeView under the minified name t0.a_2: a(changed, composer) = Content().
package t0;

import android.content.Context;
import android.view.ViewGroup;

public abstract class a_2 extends ViewGroup {
    public a_2(Context context) {
        super(context);
    }

    /** Content(composer, changed), arguments as R8 left them. */
    public abstract void a(int changed, runtime.Composer composer);
}
