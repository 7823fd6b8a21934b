package E;

/**
 * R8's group of bound one-argument function references (Kotlin's {@code receiver::method}):
 * {@code new u0(1, viewModel, ProxyViewModel.class, "updateUsername",
 * "updateUsername(Ljava/lang/String;)V", 0, 10)}. The group's bodies are app.settings.BrowserCallbacks:
 * the kind R8 gave the reference picks its case. Also the Function1 the settings sheet and the
 * screens take under the name settings.Preferences.
 */
public class u0 extends app.settings.BrowserCallbacks implements settings.Preferences {
    /**
     * Everything passes on unchanged; arity is the referenced method's parameter count, 1 for
     * updateUsername(String).
     */
    public u0(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
