// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the minified name E2.h_2: R8's constructor order; invoke(p1) hands on to l(p1).
package E2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// FunctionReferenceImpl implements the raw FunctionBase, so this class implements the raw Function1 itself: a subclass
// can't add D2.c_2 (Function1<Object, Object>) on top of a raw Function supertype.
@SuppressWarnings("rawtypes")
public abstract class h_2 extends FunctionReferenceImpl implements Function1 {
    // FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), parameters in R8's order.
    public h_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public abstract Object l(Object p1);

    @Override
    public Object invoke(Object p1) {
        return l(p1);
    }
}
