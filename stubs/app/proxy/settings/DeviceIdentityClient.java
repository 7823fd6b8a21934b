// Stand-in for androidx.appcompat.widget.TintTypedArray under the renamed name app.proxy.settings.DeviceIdentityClient (a name collision with the app's DeviceIdentityClient; used by SlotHolder's AppCompatImageHelper kind): obtain, typedArray, getColorStateList, recycle.
package app.proxy.settings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class DeviceIdentityClient {
    /** mWrapped */
    public final TypedArray typedArray;

    private DeviceIdentityClient(TypedArray typedArray) {
        this.typedArray = typedArray;
    }

    /** obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes) */
    public static DeviceIdentityClient obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new DeviceIdentityClient(context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    public ColorStateList getColorStateList(int index) {
        // Reads the TypedArray directly; TintTypedArray resolves resource ids through
        // AppCompatResources first.
        return typedArray.getColorStateList(index);
    }

    public void recycle() {
        typedArray.recycle();
    }
}
