// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the readable name composables.ComposableLambdas: composableLambda = T.f_2.b.
package composables;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static T.a_2 composableLambda(runtime.Composer composer, int key, Object block) {
        return T.f_2.b(composer, key, block);
    }
}
