package settings;

import com.evvirel.mvp.android.R;

/**
 * Composable lambdas of the settings sheet (an R8 group; the kind picks one). Kind 4: the referral
 * panel's copy button label, "Link copied" once the copied state is set, else "Copy link".
 */
public final class SettingsLambda extends E2.k implements D2.f_2 {
    public final int kind;
    public final Object state;

    public SettingsLambda(int kind, Object state) {
        super(3);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        // Only the bits under mask 81 of changedArg are tested; 16 together with composer.B() true
        // takes the branch that draws nothing.
        if ((((Number) changedArg).intValue() & 81) == 16 && composer.B()) {
            composer.P();
        } else {
            // A state holding null or anything other than TRUE counts as not copied, so the label
            // shows "Copy link".
            boolean copied = Boolean.TRUE.equals(((L.R0_2) this.state).getValue());
            String label = n1.h_2.p(copied ? R.string.referral_share_c : R.string.referral_share_b, composer);
            J.D2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return q2.y_2.a;
    }
}
