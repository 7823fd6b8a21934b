// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the minified name w2.c_2: invokeSuspend hands on to r.
package w2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return r(result);
    }

    public abstract Object r(Object result);
}
