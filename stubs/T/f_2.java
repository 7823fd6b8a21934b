// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the minified name T.f_2: b = composableLambda (rememberComposableLambda).
package T;

public final class f_2 {
    private f_2() {
    }

    /** composableLambda(composer, key, tracked = true, block): remembered in a group keyed by key; updated each run. */
    public static a_2 b(runtime.Composer composer, int key, Object block) {
        composer.startReplaceableGroup(key);
        Object remembered = composer.rememberedValue();
        a_2 lambda;
        if (remembered instanceof a_2) {
            lambda = (a_2) remembered;
            lambda.update(block);
        } else {
            lambda = new a_2(key, block, true);
            composer.updateRememberedValue(lambda);
        }
        composer.endGroup(false);
        return lambda;
    }
}
