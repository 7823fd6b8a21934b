// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the minified name E2.h_2: R8's constructor order; the bound receiver is k.
package E2;

/**
 * A bound function reference (Kotlin's {@code receiver::method}) as R8 left it: the subclass's l(p1) is the call, and
 * it reads the receiver from k (CallableReference's receiver field under its minified name). It is a Lambda rather than
 * the real FunctionReferenceImpl, whose raw FunctionBase would clash with the D2.c_2 (Function1) its subclass implements.
 */
public abstract class h_2 extends k implements D2.c_2 {
    /**
     * Equality is identity here; FunctionReference compares receiver, name, signature.
     */
    protected final Object k;
    public final Class owner;
    public final String name;
    public final String signature;

    // FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), parameters in R8's order.
    public h_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity);
        this.k = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
