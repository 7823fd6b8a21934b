// Stand-in for kotlin.jvm.internal.Lambda under the invented name lambdas.Lambda: extends E2.k, which holds the code.
package lambdas;

public abstract class Lambda extends E2.k {
    public Lambda(int arity) {
        super(arity);
    }
}
