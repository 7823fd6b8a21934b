// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the minified name w2.i_2: create -> n, invokeSuspend -> r.
package w2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// invoke -> k comes from D2.e_2, which the subclasses implement.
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
