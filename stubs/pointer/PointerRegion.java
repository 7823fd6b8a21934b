// Stand-in for androidx.compose.ui.input.pointer.PointerInteropFilter under the invented name pointer.PointerRegion: touchHandler() = onTouchEvent, disallowIntercept.
package pointer;

import android.view.MotionEvent;

public class PointerRegion {
    /** disallowIntercept */
    public boolean disallowIntercept;
    private final Handler onTouchEvent;

    public PointerRegion(Handler onTouchEvent) {
        this.onTouchEvent = onTouchEvent;
    }

    public Handler touchHandler() {
        return onTouchEvent;
    }

    /** onTouchEvent: (MotionEvent) -> Boolean */
    public interface Handler {
        Object handle(MotionEvent event);
    }
}
