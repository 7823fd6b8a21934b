// Stand-in for the R8-merged static class n1.h_2; here its Kotlin member g = CollectionsKt.listOf(element) and p = stringResource. Its other Compose members come with the Compose UI stand-ins.
package n1;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class h_2 {
    private h_2() {
    }

    public static <T> List<T> g(T element) {
        return CollectionsKt.listOf(element);
    }

    /** stringResource(id): the app's string from the composition's LocalContext. */
    public static String p(int id, runtime.Composer composer) {
        android.content.Context context = (android.content.Context)
                composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        return context.getResources().getString(id);
    }
}
