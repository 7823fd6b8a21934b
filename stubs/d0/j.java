// Stand-in for androidx.compose.ui.graphics.ColorFilter under the minified name d0.j: a is the native filter.
package d0;

import android.graphics.ColorFilter;

public class j {
    public final ColorFilter a;

    public j(ColorFilter a) {
        this.a = a;
    }
}
