// Own interface of the Compose stand-in (like androidx.compose.runtime.RememberObserver): a remembered value told when its slot is kept or dropped.
package compose;

/**
 * A value stored with {@code updateRememberedValue} that implements this is told, after the run that stored it,
 * that it was remembered; and when its slot is overwritten, its group leaves the composition or the composition is
 * disposed, that it was forgotten. Effects, coroutine scopes and collectors use it.
 */
public interface RememberObserver {
    void onRemembered();

    /**
     * Compose's RememberObserver also has onAbandoned; this interface has no such method.
     */
    void onForgotten();
}
