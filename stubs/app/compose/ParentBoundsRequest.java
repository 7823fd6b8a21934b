// Stand-in for the second launch{} SuspendLambda of BringIntoViewResponderNode.bringChildIntoView (the parent's request) under the invented name app.compose.ParentBoundsRequest (not reached by app code).
package app.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParentBoundsRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final B.a_2 owner;
    public final Function0 parentBounds;

    public ParentBoundsRequest(B.a_2 owner, Function0 parentBounds, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.parentBounds = parentBounds;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ParentBoundsRequest) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new ParentBoundsRequest(owner, parentBounds, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Throws instead of asking the parent to bring the rect into view.
        throw new UnsupportedOperationException("BringIntoViewParent.bringChildIntoView");
    }
}
