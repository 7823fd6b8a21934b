// Own class of the Compose stand-in: the Modifier values (elements and chains) that the modifier stand-ins (padding, size, background, clickable, ...) return.
package compose;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A modifier is an immutable list of elements; {@code f(other)} (then) appends. Nothing is measured or drawn: an
 * element keeps its name and arguments for toString and equals. A {@link Click} element (clickable, selectable,
 * toggleable) makes the node it is set on clickable in the {@link ScreenRecord} (through ui.Modifier.onNode, which
 * the materializer q0.U_2.i calls); the leaf composables (Text, Icon) look for it with {@link #clickOf}.
 */
public final class Modifiers {
    private Modifiers() {
    }

    /** then(outer, inner): the empty modifier disappears, chains are flattened. */
    public static ui.Modifier then(X.o_2 outer, X.o_2 inner) {
        List<ui.Modifier> all = new ArrayList<>(elements(outer));
        all.addAll(elements(inner));
        if (all.isEmpty()) {
            return X.l_2.b;
        }
        // Compose keeps a CombinedModifier of outer and inner; here chains are flattened into one
        // list, so equal element lists compare equal however they were joined.
        return all.size() == 1 ? all.get(0) : new Chain(all);
    }

    /** The elements of a modifier, outermost first (none for null or the empty Modifier). */
    public static List<ui.Modifier> elements(Object modifier) {
        if (modifier == null || modifier instanceof X.l_2) {
            return Collections.emptyList();
        }
        if (modifier instanceof Chain) {
            return ((Chain) modifier).elements;
        }
        if (modifier instanceof ui.Modifier) {
            return Collections.singletonList((ui.Modifier) modifier);
        }
        return Collections.singletonList(new Element("foreign", modifier));
    }

    /** The first click element of a modifier, or null. */
    public static Click clickOf(Object modifier) {
        for (ui.Modifier element : elements(modifier)) {
            if (element instanceof Click) {
                return (Click) element;
            }
        }
        return null;
    }

    public static ui.Modifier element(X.o_2 receiver, String name, Object... args) {
        return then(receiver, new Element(name, args));
    }

    /** A plain modifier element: name and arguments. */
    public static class Element implements ui.Modifier {
        public final String name;
        public final Object[] args;

        public Element(String name, Object... args) {
            this.name = name;
            this.args = args;
        }

        @Override
        public boolean equals(Object other) {
            return other != null && other.getClass() == getClass() && ((Element) other).name.equals(name)
                    && Arrays.equals(((Element) other).args, args);
        }

        @Override
        public int hashCode() {
            return name.hashCode() * 31 + Arrays.hashCode(args);
        }

        @Override
        public String toString() {
            StringBuilder out = new StringBuilder(name).append('(');
            for (int i = 0; i < args.length; i++) {
                out.append(i > 0 ? ", " : "").append(args[i]);
            }
            return out.append(')').toString();
        }
    }

    /** Modifier.clickable / selectable / toggleable: the node it is set on is recorded as a clickable. */
    public static final class Click extends Element {
        public final boolean enabled;
        /** A kotlin Function0 (any alias). */
        public final Object onClick;

        public Click(String name, boolean enabled, Object onClick) {
            super(name, enabled, onClick);
            this.enabled = enabled;
            this.onClick = onClick;
        }
    }

    /** Two or more elements. */
    public static final class Chain implements ui.Modifier {
        final List<ui.Modifier> elements;

        Chain(List<ui.Modifier> elements) {
            this.elements = Collections.unmodifiableList(elements);
        }

        @Override
        public List<ui.Modifier> elements() {
            return elements;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Chain && ((Chain) other).elements.equals(elements);
        }

        @Override
        public int hashCode() {
            return elements.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder out = new StringBuilder();
            for (ui.Modifier element : elements) {
                out.append(out.length() > 0 ? "." : "").append(element);
            }
            return out.toString();
        }
    }
}
