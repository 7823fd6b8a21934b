// Stand-in for kotlin.Result (static part) under the minified name q2.l_2: a = Result.exceptionOrNull-impl.
package q2;

public class l_2 {
    protected l_2() {
    }

    // Result.exceptionOrNull-impl(Object): javac can't name "exceptionOrNull-impl", so this is its body: the
    // exception of a failed result (kotlin.Result$Failure), else null.
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
