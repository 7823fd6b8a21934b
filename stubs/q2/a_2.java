// Stand-in for kotlin.ResultKt + kotlin.ExceptionsKt + kotlin.LazyKt (R8-merged) under the minified name q2.a_2: each member hands on to the real one.
package q2;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;

public class a_2 {
    protected a_2() {
    }

    public static void a(Throwable target, Throwable exception) {
        ExceptionsKt.addSuppressed(target, exception);
    }

    public static Object b(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static <T> kotlin.Lazy<T> c(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    public static void e(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
