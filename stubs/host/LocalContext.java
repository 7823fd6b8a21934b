// Stand-in for an outline of LocalContext.current under the readable name host.LocalContext: getContext(composer) consumes LocalContext.
package host;

import android.content.Context;

public final class LocalContext {
    private LocalContext() {
    }

    public static Context getContext(runtime.Composer composer) {
        return (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
    }
}
