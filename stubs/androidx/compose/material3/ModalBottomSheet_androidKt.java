// Stand-in for androidx.compose.material3.ModalBottomSheet_androidKt: ModalBottomSheet runs its drag handle and its content (with the non-null ColumnScope y.r_2.a) once in a node.
package androidx.compose.material3;

import compose.Ui;

public final class ModalBottomSheet_androidKt {
    private ModalBottomSheet_androidKt() {
    }

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor,
     * tonalElevation, scrimColor, dragHandle, windowInsets, properties, content, composer, changed, changed1, default)
     */
    public static void ModalBottomSheet(Object onDismissRequest, Object modifier, Object sheetState, float sheetMaxWidth,
            Object shape, long containerColor, long contentColor, float tonalElevation, long scrimColor,
            Object dragHandle, Object windowInsets, Object properties, Object content, runtime.Composer composer,
            int changed, int changed1, int defaultMask) {
        Ui.node(composer, 1328283049, modifier, () -> {
            Ui.run(dragHandle, composer);
            Ui.run(content, composer, y.r_2.a);
        });
    }
}
