/*
 * Renders an address bar field as a two-argument composable lambda that takes a composer and a
 * changed-flags value. Each run builds a modifier chain from several pieces: the view model's size
 * value, a Q_2 layout piece holding the width, height and scroll state, and a selection modifier
 * whose class depends on the editor's mode. It then emits that chain with an inner s_2 content
 * lambda through l0.c_2.e. The editor state's d field is shared across runs: it holds the previous
 * selection range, so the next run can tell which edge moved.
 */
package app.settings;

public final class AddressBarContent extends E2.k implements D2.e_2 {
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

    public AddressBarContent(K0_2 viewModel, A0.z_2 scrollState, int width, int height, G0_2 editorState, G0.v_2 selection, G0.F_2 textStyle, X.o_2 leadingModifier, X.o_2 focusModifier, X.o_2 trailingModifier, X.o_2 extraModifier, B.f_2 insets, G.P_2 colors, boolean enabled, boolean readOnly, D2.c_2 onAction, G0.p_2 density, M0.b_2 textMeasurer) {
        super(2);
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
    public final Object k(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        // When the changed flags masked by 11 equal exactly 2 and the composer reports it may
        // skip, the whole body is skipped and nothing is rebuilt.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.B()) {
            composer.P();
        } else {
            X.l_2 composeRenderer = X.l_2.b;
            K0_2 model = this.viewModel;
            X.o_2 render = androidx.compose.foundation.layout.c_2.d(composeRenderer, ((M0.e_2) model.g.getValue()).j, Float.NaN);
            A0.z_2 renderer = this.scrollState;
            X.o_2 render2 = X.a_2.b(render, new Q_2(this.width, this.height, renderer));
            A.W_2 onAction = new A.W_2(3, model);
            v.d0_2 render3 = (v.d0_2) this.editorState.e.getValue();
            long selectionRange = this.selection.b;
            int rangeConstant = A0.y_2.c;
            long previousRange = this.editorState.d;
            // Use the selection edge that changed since the previous value
            int resolveColorInt = (int) (selectionRange >> 32);
            // The range packs one edge in the high 32 bits and the other in the low 32 bits. With
            // previous (5,5) and new (5,8), the high halves match, so the low edge 8 is used; if
            // both halves match, A0.y_2.e decides.
            if (resolveColorInt == (int) (previousRange >> 32)) {
                resolveColorInt = (int) (selectionRange & 0xffffffffL);
                if (resolveColorInt == (int) (0xffffffffL & previousRange)) {
                    resolveColorInt = A0.y_2.e(selectionRange);
                }
            }
            // Stored only after the comparison above, so the next run compares against this
            // selection. Storing it first would make both halves match on every run.
            this.editorState.d = this.selection.b;
            A0.f_2 layout = this.selection.a;
            G0.D_2 callback = O0.a(this.textStyle, layout);
            X.o_2 base;
            // Ordinal 0 uses P0_2 and ordinal 1 uses T_2, both given the same editor state, edge,
            // style callback and action; any other ordinal throws.
            int ordinal = render3.ordinal();
            if (ordinal == 0) {
                base = new P0_2(this.editorState, resolveColorInt, callback, onAction);
            } else if (ordinal == 1) {
                base = new T_2(this.editorState, resolveColorInt, callback, onAction);
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            l0.c_2.e(androidx.compose.foundation.relocation.a_2.a(X.a_2.b(l0.c_2.u(render2).f(base).f(this.leadingModifier).f(this.focusModifier), new J0_2(1, this.scrollState)).f(this.trailingModifier).f(this.extraModifier), this.insets), T.f_2.b(composer, -363167407, new s_2(this.colors, model, this.enabled, this.readOnly, this.onAction, this.selection, this.density, this.textMeasurer, this.height)), composer, 48);
        }
        return q2.y_2.a;
    }
}
