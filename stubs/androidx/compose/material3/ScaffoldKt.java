// Stand-in for androidx.compose.material3.ScaffoldKt: Scaffold runs topBar, content (with zero PaddingValues), bottomBar, snackbarHost and floatingActionButton once in a node.
package androidx.compose.material3;

import compose.Ui;

public final class ScaffoldKt {
    private ScaffoldKt() {
    }

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed, default) */
    public static void Scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, Object content, runtime.Composer composer, int changed, int defaultMask) {
        Ui.node(composer, -1219521777, modifier, () -> {
            Ui.run(topBar, composer);
            // Content gets zero padding; Compose passes padding for the bars and window insets.
            Ui.run(content, composer, new layout.PaddingValues(0f, 0f, 0f, 0f));
            Ui.run(bottomBar, composer);
            Ui.run(snackbarHost, composer);
            Ui.run(floatingActionButton, composer);
        });
    }
}
