// Stand-in for the R8-merged androidx.compose.ui.layout top-level functions q0.U_2: i = materializerOf(modifier), j = positionInRoot(coordinates).
package q0;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class U_2 {
    private U_2() {
    }

    /**
     * LayoutKt.materializerOf(modifier): a composable lambda (SkippableUpdater, composer, changed) that sets the
     * modifier on the node being emitted (SetModifier) and lets a compose.NodeModifier record itself; the node code
     * invokes it right after the node's setters.
     */
    public static T.a_2 i(Object modifier) {
        return new T.a_2(-1586257396, new Materializer(modifier), true);
    }

    /** SubcomposeLayout(state, modifier, measurePolicy): only a library case of BrowserContent names it; it is never reached. */
    public static void c(X_2 state, Object modifier, Object measurePolicy, runtime.Composer composer, int changed) {
        // Throws; Compose's SubcomposeLayout would emit a node.
        throw new UnsupportedOperationException("SubcomposeLayout");
    }

    /** LayoutCoordinatesKt.positionInRoot (nothing is laid out: not reached by app code). */
    public static long j(p_2 coordinates) {
        // Throws; Compose returns the offset from the root.
        throw new UnsupportedOperationException("positionInRoot");
    }

    private static final class Materializer implements Function3<Object, Object, Object, Object> {
        private final Object modifier;

        Materializer(Object modifier) {
            this.modifier = modifier;
        }

        @Override
        public Object invoke(Object updater, Object composer, Object changed) {
            if (composer instanceof runtime.Composer) {
                ((runtime.Composer) composer).apply(modifier, s0.i_2.SetModifier);
                if (modifier instanceof compose.NodeModifier) {
                    ((compose.NodeModifier) modifier).onNode(compose.ScreenRecord.of((runtime.Composer) composer));
                }
            }
            return Unit.INSTANCE;
        }
    }

}
