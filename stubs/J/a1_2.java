// Stand-in for the partialExpand launch{} SuspendLambda of material3 ModalBottomSheet under the minified name J.a1_2 (not reached by app code).
package J;

import kotlin.coroutines.Continuation;

public final class a1_2 extends w2.i_2 implements D2.e_2 {
    public final W1_2 sheetState;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public a1_2(W1_2 sheetState, Continuation completion) {
        super(2, completion);
        this.sheetState = sheetState;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation n(Object value, Continuation completion) {
        return new a1_2(sheetState, completion);
    }

    @Override
    public Object k(Object scope, Object continuation) {
        return ((a1_2) n(scope, (Continuation<?>) continuation)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object r(Object result) {
        throw new UnsupportedOperationException("SheetState.partialExpand");
    }
}
