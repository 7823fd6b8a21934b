package material;

import app.ui.screens.ScreenContentLambda;

import com.evvirel.mvp.android.proxy.ProxyUiState;

/**
 * The referral section of the settings sheet (a composable body of composer and changed): the
 * referral panel (app.ui.screens.ScreenContentLambda) for the code, the make-a-link action, the
 * clipboard the copy button writes to and the copied state.
 */
public final class SettingsScreen extends E2.k implements D2.e_2 {
    public final String code;
    public final callbacks.Callback onMakeLink;
    public final ProxyUiState state;
    public final platform.PlatformService clipboard;
    public final runtime.MutableValueState copied;

    public SettingsScreen(String code, callbacks.Callback onMakeLink, ProxyUiState state, platform.PlatformService clipboard,
            runtime.MutableValueState copied) {
        super(2);
        this.code = code;
        this.onMakeLink = onMakeLink;
        this.state = state;
        this.clipboard = clipboard;
        this.copied = copied;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        // onMakeLink must also be a policy.PolicyHolder, or this cast throws on every composition;
        // composer and changed pass on unchanged.
        new ScreenContentLambda(this.code, (policy.PolicyHolder) this.onMakeLink, this.state, this.clipboard, this.copied)
                .invoke(composer, changed);
        return q2.y_2.a;
    }
}
