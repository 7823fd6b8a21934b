// Stand-in for the R8-merged static class a.a_2: BuiltinSerializersKt.getNullable, CloseableKt.closeFinally, the Compose Icons.Filled.Refresh cache field k_2, the app's J/K (common.AppSettings) and the unidentified start-up hook e.
package a;

import java.io.Closeable;

import common.AppSettings;
import kotlin.io.CloseableKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class a_2 {
    private a_2() {
    }

    public static <T> KSerializer<T> C(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static void q(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** (Compose) The cache field of Icons.Filled.Refresh (RefreshIconLambda builds it on first use). */
    public static h0.f_2 k_2;

    /** The unidentified start-up hook the activities call first in attachBaseContext (P1.U_2.m): nothing to do here. */
    public static void e(Object hook) {
    }

    /** AppSettings.normalizeLanguage. */
    public static String J(String language) {
        return AppSettings.normalizeLanguage(language);
    }

    /** AppSettings.normalizeTheme. */
    public static String K(String theme) {
        return AppSettings.normalizeTheme(theme);
    }

    /** IntSize.toSize() as a packed Size (compile-only: a library case of LambdaAction calls it). */
    public static long f0(long intSize) {
        // This returns the bits unchanged, while IntSize.toSize packs the width and height as two
        // floats.
        return intSize;
    }
}
