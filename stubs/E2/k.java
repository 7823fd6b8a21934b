// Stand-in for kotlin.jvm.internal.Lambda under the minified name E2.k: a subclass of the real Lambda.
package E2;

import kotlin.jvm.internal.Lambda;

// The type argument is fixed to Object so that subclasses may also implement the D2 function interfaces
// (kotlin.Function<Object> on both sides; javac rejects a raw and a parameterized Function together).
public abstract class k extends Lambda<Object> {
    public k(int arity) {
        super(arity);
    }
}
