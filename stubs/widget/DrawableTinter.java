// Stand-in for androidx.appcompat.widget.ResourceManagerInternal.tintDrawable under the invented name widget.DrawableTinter (AppCompatImageHelper only; not reached by app code).
package widget;

import android.graphics.drawable.Drawable;

public final class DrawableTinter {
    private DrawableTinter() {
    }

    public static void tint(Drawable drawable, common.TintSpec tint, int[] state) {
        // Throws here, unlike AppCompat, which tints the drawable.
        throw new UnsupportedOperationException("ResourceManagerInternal.tintDrawable");
    }
}
