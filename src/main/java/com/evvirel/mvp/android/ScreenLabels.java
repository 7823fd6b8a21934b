package com.evvirel.mvp.android;

/**
 * The proxy screens' fixed labels as composable lambdas (what the Kotlin compiler keeps in the
 * ComposableSingletons holders ComposableLambdas, ScreenComposables, UiLambdas and
 * ComposableSingletons): a string resource shown as a text field label or placeholder (two
 * arguments: composer, changed), as button content (three: the RowScope, composer, changed), or as
 * an icon's content description.
 */
public final class ScreenLabels extends E2.k implements D2.e_2, D2.f_2 {
    /**
     * The kind picks what draw emits; any value other than BOLD or ICON falls through to the plain
     * text case.
     */
    public static final int TEXT = 0;
    public static final int BOLD = 1;
    public static final int ICON = 2;

    public final int textId;
    public final int kind;

    public ScreenLabels(int textId, int kind) {
        super(2);
        this.textId = textId;
        this.kind = kind;
    }

    /** The lambda remembered under the key, as the holders keep it. */
    public static T.a_2 lambda(int key, int textId, int kind) {
        return new T.a_2(key, new ScreenLabels(textId, kind), false);
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        // This is the usual Compose skip test: nothing is drawn only when the changed mask's bits
        // under 11 equal 2 and composer.B() holds.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.B()) {
            composer.P();
        } else {
            draw(composer);
        }
        return q2.y_2.a;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        // The extra scope parameter moves the same skip test to mask 81 and value 16; keep both
        // numbers if the signature changes.
        if ((((Number) changedArg).intValue() & 81) == 16 && composer.B()) {
            composer.P();
        } else {
            draw(composer);
        }
        return q2.y_2.a;
    }

    private void draw(L.p_2 composer) {
        String text = n1.h_2.p(this.textId, composer);
        switch (this.kind) {
            case ICON:
                J.y0_2.b(n3.d_2.u0(), text, androidx.compose.foundation.layout.c_2.g(X.l_2.b, 18), 0L, composer, 0, 8);
                break;
            case BOLD:
                // BOLD and TEXT differ only in the sixth argument and the two masks that mark it
                // as supplied, so change those three together.
                J.D2_2.b(text, null, 0L, 0L, null, F0.k.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                break;
            default:
                J.D2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
        }
    }
}
