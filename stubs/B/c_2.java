// Stand-in for androidx.compose.foundation.relocation.BringIntoViewKt under the minified name B.c_2: the tree's app.compose.EmptyHolder is that class, so this name extends it; a = ModifierLocalBringIntoViewParent.
package B;

public abstract class c_2 extends app.compose.EmptyHolder {
    public static final r0.h_2 a = emptyStateHolder;
}
