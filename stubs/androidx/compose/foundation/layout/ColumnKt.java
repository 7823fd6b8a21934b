// Stand-in for androidx.compose.foundation.layout.ColumnKt: Column (inline in Compose; here a call) emits a layout node and runs its content once with the ColumnScope y.r_2.a.
package androidx.compose.foundation.layout;

public final class ColumnKt {
    private ColumnKt() {
    }

    /** Column(modifier, verticalArrangement, horizontalAlignment, content, composer, changed, default) */
    public static void Column(Object modifier, Object verticalArrangement, Object horizontalAlignment,
            Object content, runtime.Composer composer, int changed, int defaultMask) {
        // verticalArrangement and horizontalAlignment are ignored here, while Compose's Column
        // applies both to its children.
        compose.Ui.node(composer, -483455358, modifier, () -> compose.Ui.run(content, composer, y.r_2.a));
    }
}
