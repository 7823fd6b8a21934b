// Stand-in for androidx.compose.foundation.layout.ColumnKt under the minified name y.q_2: a = columnMeasurePolicy(arrangement, alignment, composer); holds the policy value the Row and Box policies share.
package y;

import java.util.Objects;

public final class q_2 {
    private q_2() {
    }

    /** columnMeasurePolicy: a value naming the layout (nothing is measured). */
    public static measure.MeasurePolicy a(Object verticalArrangement, Object horizontalAlignment, runtime.Composer composer) {
        // Returns a plain value that measures nothing, unlike the Compose column policy, which
        // measures and places children.
        return new Policy("Column", verticalArrangement, horizontalAlignment);
    }

    /** A measure policy as the stand-in keeps it: the layout kind and its arrangement and alignment. */
    public static final class Policy implements measure.MeasurePolicy {
        public final String kind;
        public final Object arrangement;
        public final Object alignment;

        public Policy(String kind, Object arrangement, Object alignment) {
            this.kind = kind;
            this.arrangement = arrangement;
            this.alignment = alignment;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Policy && ((Policy) other).kind.equals(kind)
                    && Objects.equals(((Policy) other).arrangement, arrangement)
                    && Objects.equals(((Policy) other).alignment, alignment);
        }

        @Override
        public int hashCode() {
            return Objects.hash(kind, arrangement, alignment);
        }

        @Override
        public String toString() {
            return kind + "(" + arrangement + ", " + alignment + ")";
        }
    }
}
