// Stand-in for androidx.appcompat.content.res.AppCompatResources under the invented name loader.ResourceLoader: getDrawable.
package loader;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceLoader {
    private ResourceLoader() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
