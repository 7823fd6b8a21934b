// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the readable name composable.ComposableLambdas: rememberComposableLambda = T.f_2.b.
package composable;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static T.a_2 rememberComposableLambda(runtime.Composer composer, int key, Object block) {
        return T.f_2.b(composer, key, block);
    }
}
