// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name app.settings.InteractionSourceJob.
package app.settings;

public class InteractionSourceJob implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public InteractionSourceJob(Object... args) {
    }
    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}
