// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under the minified name a_2: field a = the instance, a(modifier, alignment) = align.
package androidx.compose.foundation.layout;

public final class a_2 {
    /** BoxScopeInstance */
    public static final a_2 a = new a_2();

    private a_2() {
    }

    /** BoxScope.align(modifier, alignment) */
    public ui.Modifier a(X.o_2 modifier, Object alignment) {
        return compose.Modifiers.element(modifier, "align", alignment);
    }

    @Override
    public String toString() {
        return "BoxScope";
    }
}
