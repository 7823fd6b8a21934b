// Stand-in for kotlin.jvm.internal.Lambda under the invented name jvm.Lambda: extends E2.k, which holds the code.
package jvm;

public abstract class Lambda extends E2.k {
    public Lambda(int arity) {
        super(arity);
    }
}
