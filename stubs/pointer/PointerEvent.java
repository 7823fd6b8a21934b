// Stand-in for androidx.compose.ui.input.pointer.PointerEvent under the invented name pointer.PointerEvent: changes, motionEvent(), flag.
package pointer;

import android.view.MotionEvent;
import java.util.List;

public class PointerEvent {
    /** changes (PointerInputChange values, pointer.PointerHandler) */
    public final List<Object> changes;
    /** internalPointerEvent's shared flag holder */
    public flags.PointerFlag flag;
    private final MotionEvent motionEvent;

    public PointerEvent(List<Object> changes, MotionEvent motionEvent) {
        this.changes = changes;
        this.motionEvent = motionEvent;
    }

    /** getMotionEvent() */
    public MotionEvent motionEvent() {
        return motionEvent;
    }
}
