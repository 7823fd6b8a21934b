// Stand-in for the R8-merged class L.U_2: the type of the Composer.Empty sentinel (L.l_2.a), merged with StructuralEqualityPolicy (n).
package L;

import java.util.Objects;

/**
 * Two instances exist: the Empty sentinel ({@code L.l_2.a}, also {@code runtime.ComposerCompanion.Empty} and
 * {@code EMPTY}) and the structural equality policy {@code n} that {@code mutableStateOf} takes. Callers compare the
 * sentinel with {@code ==}.
 */
public final class U_2 implements runtime.EmptyValue, runtime.EmptyMarker {
    /** structuralEqualityPolicy(): a state write counts as a change when the values are not equal. */
    public static final U_2 n = new U_2("StructuralEqualityPolicy");

    static final U_2 EMPTY = new U_2("Empty");

    private final String name;

    private U_2(String name) {
        this.name = name;
    }

    /** SnapshotMutationPolicy.equivalent. */
    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }

    @Override
    public String toString() {
        return name;
    }
}
