// Stand-in for androidx.compose.runtime.ScopeUpdateScope (RecomposeScopeImpl) under the readable name runtime.ScopeUpdate: endRestartGroup() returns it.
package runtime;

/** The restart lambda written into block is kept but never called: the stand-in reruns the whole root on a change. */
public final class ScopeUpdate {
    public Object block;

    public void updateScope(Object block) {
        this.block = block;
    }
}
