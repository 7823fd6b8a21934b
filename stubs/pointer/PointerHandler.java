// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange under the invented name pointer.PointerHandler: consume(), isConsumed().
package pointer;

public class PointerHandler {
    private boolean consumed;

    public void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
