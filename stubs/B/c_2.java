// Stand-in for androidx.compose.foundation.relocation.BringIntoViewKt (ModifierLocalBringIntoViewParent) under the minified name B.c_2: the tree's EmptyHolder is that class; this name extends it, a = EmptyHolder.emptyStateHolder.
package B;

public abstract class c_2 extends app.compose.EmptyHolder {
    public static final r0.h_2 a = app.compose.EmptyHolder.emptyStateHolder;
}
