package app.settings;

/** The bound one-argument function reference of the connection form: the same R8 class as E.u0. */
public class AuthMode2 extends E.u0 {
    public AuthMode2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
