// Stand-in (compile-only shell, members as the mixed files' library cases use them) for a Compose/AndroidX class under the minified name app.ui.screens.OpenReferralLambda.
package app.ui.screens;

public class OpenReferralLambda implements kotlin.jvm.functions.Function0<Object> {
    public OpenReferralLambda(Object... args) {
    }
    @Override
    public Object invoke() {
        return null;
    }
}
