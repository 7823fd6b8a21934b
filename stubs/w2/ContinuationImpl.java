// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the alias w2.ContinuationImpl: extends w2.c_2.
package w2;

import kotlin.coroutines.Continuation;

// Its subclasses override either the real invokeSuspend or the minified r; r hands back to invokeSuspend for the former.
public abstract class ContinuationImpl extends c_2 {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public Object r(Object result) {
        return invokeSuspend(result);
    }
}
