// Stand-in for androidx.compose.ui.graphics.WrapperVerificationHelperMethods under the minified name d0.J_2: a.a(paint, blendMode) sets a Compose BlendMode (API 29+).
package d0;

import android.graphics.BlendMode;
import android.graphics.Paint;

public final class J_2 {
    public static final J_2 a = new J_2();

    private J_2() {
    }

    // setBlendMode(paint, mode): Compose BlendMode ids follow android.graphics.BlendMode's order
    public void a(Paint paint, int blendMode) {
        BlendMode[] modes = BlendMode.values();
        paint.setBlendMode(blendMode >= 0 && blendMode < modes.length ? modes[blendMode] : BlendMode.SRC_OVER);
    }
}
