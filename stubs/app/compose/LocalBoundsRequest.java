// Stand-in for the first launch{} SuspendLambda of BringIntoViewResponderNode.bringChildIntoView (the responder's own request) under the invented name app.compose.LocalBoundsRequest (not reached by app code).
package app.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LocalBoundsRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final B.a_2 owner;
    public final q0.p_2 coordinates;
    public final Function0 boundsProvider;

    public LocalBoundsRequest(B.a_2 owner, q0.p_2 coordinates, Function0 boundsProvider, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.coordinates = coordinates;
        this.boundsProvider = boundsProvider;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LocalBoundsRequest) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new LocalBoundsRequest(owner, coordinates, boundsProvider, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Throws instead of bringing the rect into view as the library does.
        throw new UnsupportedOperationException("BringIntoViewResponder.bringChildIntoView");
    }
}
