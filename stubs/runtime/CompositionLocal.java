// Stand-in for androidx.compose.runtime.CompositionLocal under the readable name runtime.CompositionLocal: holds the default of a local; L.H and L.S0_2 extend it.
package runtime;

import kotlin.jvm.functions.Function0;

/** Composer.consume(local) returns the innermost provided value, else this local's default. */
public abstract class CompositionLocal {
    private final String name;
    private final Function0<?> defaultFactory;

    /** A null factory means the local has no default: consuming it unprovided throws, as LocalContext does. */
    protected CompositionLocal(String name, Function0<?> defaultFactory) {
        this.name = name;
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        if (defaultFactory == null) {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        }
        // The factory runs on every call. Compose computes the default once, lazily.
        return defaultFactory.invoke();
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
