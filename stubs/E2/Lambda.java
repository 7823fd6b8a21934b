// Stand-in for kotlin.jvm.internal.Lambda under the alias E2.Lambda: extends E2.k, which holds the code.
package E2;

public abstract class Lambda extends E2.k {
    public Lambda(int arity) {
        super(arity);
    }
}
