// Stand-in for kotlin.jvm.internal.Lambda under the minified name E2.k: a subclass of the real Lambda. Its type argument is
// fixed to Object so that subclasses may also implement the D2 function interfaces (Function<Object> both ways).
package E2;

import kotlin.jvm.internal.Lambda;

public abstract class k extends Lambda<Object> {
    public k(int arity) {
        super(arity);
    }
}
