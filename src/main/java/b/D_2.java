package b;

import java.lang.reflect.Method;

/**
 * R8's group of bound no-argument function references (Kotlin's {@code receiver::method}):
 * {@code new D_2(0, viewModel, ProxyViewModel.class, "recoverDeviceAccess", "recoverDeviceAccess()V",
 * 0, 8)}. Each instance calls the named method on its receiver. Also the Function0 the settings
 * sheet takes as callbacks.Callback (the referral panel as policy.PolicyHolder), and the one the
 * screens name reference.ActionReference.
 */
public class D_2 extends E2.k implements D2.a_2, callbacks.Callback, policy.PolicyHolder {
    public final int kind;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    private Method method;

    public D_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity);
        this.kind = kind;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public Object b() {
        if (method == null) {
            method = E.u0.find(owner, name, signature, 0);
        }
        return E.u0.call(method, receiver);
    }

}
