// Stand-in for androidx.compose.material3.AlertDialogKt under the minified name J.G_2: b = BasicAlertDialog(onDismissRequest, modifier, properties, content); runs its content in a node.
package J;

public final class G_2 {
    private G_2() {
    }

    public static void b(Object onDismissRequest, Object modifier, Object properties, Object content,
            runtime.Composer composer, int changed) {
        // onDismissRequest is never called here.
        compose.Ui.node(composer, -1922748458, modifier, () -> compose.Ui.run(content, composer));
    }
}
