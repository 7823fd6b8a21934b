/*
 * Wraps AddressBarContent in a host callback: it stores the host plus every argument of the inner
 * content. When composed, it passes a fresh AddressBarContent to the host as a composable lambda.
 * The two-argument body either skips or forwards and keeps no state of its own.
 */
package app.settings;

public final class AddressBarContentWrapper extends E2.k implements D2.e_2 {

    /**
     * Three-argument callback that receives the wrapped content lambda, the composer and a flags
     * value of 6.
     */
    public final D2.f_2 host;

    /** Stored args to forward to {@link AddressBarContent}. */
    public final K0_2 viewModel;
    public final A0.z_2 scrollState;
    public final int width;
    public final int height;
    public final G0_2 editorState;
    public final G0.v_2 selection;
    public final G0.F_2 textStyle;
    public final X.o_2 leadingModifier;
    public final X.o_2 focusModifier;
    public final X.o_2 trailingModifier;
    public final X.o_2 extraModifier;
    public final B.f_2 insets;
    public final G.P_2 colors;
    public final boolean enabled;
    public final boolean readOnly;
    public final D2.c_2 onAction;
    public final G0.p_2 density;
    public final M0.b_2 textMeasurer;

    public AddressBarContentWrapper(
            D2.f_2 host,
            K0_2 viewModel, A0.z_2 scrollState, int width, int height, G0_2 editorState,
            G0.v_2 selection, G0.F_2 textStyle, X.o_2 leadingModifier,
            X.o_2 focusModifier, X.o_2 trailingModifier, X.o_2 extraModifier, B.f_2 insets,
            G.P_2 colors, boolean enabled, boolean readOnly,
            D2.c_2 onAction, G0.p_2 density, M0.b_2 textMeasurer) {
        super(2);
        this.host = host;
        this.viewModel = viewModel;
        this.scrollState = scrollState;
        this.width = width;
        this.height = height;
        this.editorState = editorState;
        this.selection = selection;
        this.textStyle = textStyle;
        this.leadingModifier = leadingModifier;
        this.focusModifier = focusModifier;
        this.trailingModifier = trailingModifier;
        this.extraModifier = extraModifier;
        this.insets = insets;
        this.colors = colors;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onAction = onAction;
        this.density = density;
        this.textMeasurer = textMeasurer;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        L.p_2 composer = (L.p_2) p1;
        int changed = ((Number) p2).intValue();
        // Same skip rule as the inner content: changed flags masked by 0b1011 equal to 0b10, plus
        // a composer that may skip, means the host is not called on this run.
        if ((changed & 0b1011) == 0b10 && composer.B()) {
            composer.P();
        } else {
            // Hand the inner content, wrapped as a composable lambda, to the host.
            AddressBarContent childW = new AddressBarContent(
                    viewModel, scrollState, width, height, editorState, selection, textStyle, leadingModifier,
                    focusModifier, trailingModifier, extraModifier, insets, colors, enabled, readOnly, onAction,
                    density, textMeasurer);
            // A new AddressBarContent is built on every run that is not skipped, copying all
            // eighteen forwarded values in constructor order. The fixed key 2032502107 is passed
            // with it to T.f_2.b for this composer.
            host.i(T.f_2.b(composer, 2032502107, childW), composer, 6);
        }
        return q2.y_2.a;
    }
}
