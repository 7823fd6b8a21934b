// Stand-in for androidx.core.widget.ImageViewCompat under the invented name binding.ImageViewBinder: setTintList, setTintMode.
package binding;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

public final class ImageViewBinder {
    private ImageViewBinder() {
    }

    public static void setTintList(ImageView view, ColorStateList tintList) {
        view.setImageTintList(tintList);
    }

    public static void setTintMode(ImageView view, PorterDuff.Mode mode) {
        view.setImageTintMode(mode);
    }
}
