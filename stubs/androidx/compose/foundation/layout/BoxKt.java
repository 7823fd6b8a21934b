// Stand-in for androidx.compose.foundation.layout.BoxKt: Box (inline in Compose; here a call) emits a layout node and runs its content once with the BoxScope a_2.a.
package androidx.compose.foundation.layout;

public final class BoxKt {
    private BoxKt() {
    }

    /** Box(modifier, contentAlignment, propagateMinConstraints, content, composer, changed, default) */
    public static void Box(Object modifier, Object contentAlignment, boolean propagateMinConstraints,
            Object content, runtime.Composer composer, int changed, int defaultMask) {
        // contentAlignment and propagateMinConstraints are ignored here, while Compose's Box
        // applies both to its children.
        compose.Ui.node(composer, 733328855, modifier, () -> compose.Ui.run(content, composer, a_2.a));
    }
}
