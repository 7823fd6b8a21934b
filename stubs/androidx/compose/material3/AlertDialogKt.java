// Stand-in for androidx.compose.material3.AlertDialogKt: AlertDialog runs icon, title, text and its buttons once in a node (the buttons record themselves).
package androidx.compose.material3;

import compose.Ui;

public final class AlertDialogKt {
    private AlertDialogKt() {
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
     * iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed, changed1,
     * default)
     */
    public static void AlertDialog(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton,
            Object icon, Object title, Object text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, Object properties,
            runtime.Composer composer, int changed, int changed1, int defaultMask) {
        Ui.node(composer, -2081346864, modifier, () -> {
            Ui.run(icon, composer);
            Ui.run(title, composer);
            Ui.run(text, composer);
            Ui.run(dismissButton, composer);
            Ui.run(confirmButton, composer);
        });
    }
}
