// Stand-in for the R8-merged static class a.a_2; here its library members (BuiltinSerializersKt.getNullable, CloseableKt.closeFinally), the Compose Icons.Filled.Refresh cache field k_2 and f0 = IntSize.toSize.
package a;

import java.io.Closeable;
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

    /** (Compose) IntSizeKt.toSize(intSize): packed ints to packed floats. */
    public static long f0(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
