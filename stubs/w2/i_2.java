// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the minified name w2.i_2: the real create and
// invokeSuspend hand on to n and r, which subclasses override (invoke -> k comes from D2.e_2).
package w2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return n(value, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return r(result);
    }

    public abstract Continuation<Unit> n(Object value, Continuation<?> completion);

    public abstract Object r(Object result);
}
