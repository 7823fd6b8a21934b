// Stand-in for androidx.compose.foundation.layout.RowKt: Row (inline in Compose; here a call) emits a layout node and runs its content once with the RowScope y.P_2.INSTANCE.
package androidx.compose.foundation.layout;

public final class RowKt {
    private RowKt() {
    }

    /** Row(modifier, horizontalArrangement, verticalAlignment, content, composer, changed, default) */
    public static void Row(Object modifier, Object horizontalArrangement, Object verticalAlignment,
            Object content, runtime.Composer composer, int changed, int defaultMask) {
        compose.Ui.node(composer, 693286680, modifier, () -> compose.Ui.run(content, composer, y.P_2.INSTANCE));
    }
}
