// Stand-in for androidx.compose.ui.viewinterop.AndroidViewHolder under the minified name P0.j (library-internal): a ViewGroup.
package P0;

import android.content.Context;
import android.view.ViewGroup;

public abstract class j extends ViewGroup {
    public j(Context context) {
        super(context);
    }
}
