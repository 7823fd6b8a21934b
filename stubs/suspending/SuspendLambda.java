// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the invented name suspending.SuspendLambda: extends w2.i_2.
package suspending;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Its subclasses override the real create and invokeSuspend, so n and r hand back to those.
public abstract class SuspendLambda extends w2.i_2 {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    @Override
    public Continuation<Unit> n(Object value, Continuation<?> completion) {
        return create(value, completion);
    }

    @Override
    public Object r(Object result) {
        return invokeSuspend(result);
    }
}
