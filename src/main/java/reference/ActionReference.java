package reference;

/** The bound no-argument function reference of the settings screens: the same R8 class as b.D_2. */
public class ActionReference extends b.D_2 {
    /**
     * Every argument is passed through unchanged to the superclass.
     */
    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
