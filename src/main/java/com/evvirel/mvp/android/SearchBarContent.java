/*
 * Renders one of two composable rows from the same five fields, which take different types for
 * each kind. For kind 0, state is an L.Z_2 holding the query text, value is the search handler and
 * callback the clear handler, and both handlers are wrapped in ClearInputAction objects kept in
 * composer slots. For other kinds, state and value are the title and an optional description
 * string, and callback is an optional action. k casts each field to the type its branch expects,
 * so a non-null field of the wrong type fails at the cast.
 */
package com.evvirel.mvp.android;

import J.D1_2;
import J.D2_2;

import L.Q0_2;

import androidx.compose.foundation.layout.FillElement;

// Kind 0 draws the search field row; any other kind draws a status row with optional progress, texts and action.
public final class SearchBarContent extends E2.k implements D2.e_2 {
    /**
     * 0 selects the search-field branch, and every other value falls to default.
     */
    public final int kind;
    /**
     * Kind 0 casts it to D2.c_2 and uses it whenever the query is non-empty, while the default
     * branch casts it to D2.a_2 and accepts null.
     */
    public final kotlin.Function callback;
    /**
     * An L.Z_2 whose value is read as a String in kind 0, and a String drawn as the title in the
     * default branch.
     */
    public final Object state;
    /**
     * A D2.c_2 search handler in kind 0, and a possibly null description String otherwise.
     */
    public final Object value;
    /**
     * Forwarded to n3.d_2.w in kind 0, and gates the D1_2.a call in the default branch.
     */
    public final boolean showProgress;

    /**
     * Parameter order differs from field order: showProgress comes first and kind last.
     */
    public SearchBarContent(boolean showProgress, Object value, kotlin.Function callback, Object state, int kind) {
        super(2);
        this.kind = kind;
        this.showProgress = showProgress;
        this.value = value;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        L.p_2 snapshot = (L.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        kotlin.Unit descriptor = q2.y_2.a;
        kotlin.Function callback = this.callback;
        Object state = this.state;
        Object value = this.value;
        X.l_2 emptyModifier = X.l_2.b;
        switch (kind) {
            case 0:
                // Composes unless changed & 11 is 2 and B() returns true, in which case only P()
                // is called. Changed 3 always composes.
                if ((intValue & 11) != 2 || !snapshot.B()) {
                    X.o_2 modifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a, 12, 4);
                    X.f_2 rowAlignment = X.b_2.r;
                    snapshot.U(693286680);
                    // The q0.F_2 from y.O_2.a is later written through L.q_2.S with s0.i_2.e, and
                    // the p() result with s0.i_2.d.
                    q0.F_2 iconInputFieldDescriptor = y.O_2.a(y.i_2.a, rowAlignment, snapshot);
                    snapshot.U(-1323940314);
                    int cached = snapshot.P;
                    L.l0_2 composableRecomposeScope = snapshot.p();
                    s0.j.g.getClass();
                    s0.n_2 v1Vector = s0.i_2.b;
                    T.a_2 typefaceSize = q0.U_2.i(modifier);
                    // If a_3 is not an L.d_2, L.q_2.G() is called and the following throw null
                    // raises a NullPointerException, so composition cannot continue past this
                    // check.
                    if (!(snapshot.a_3 instanceof L.d_2)) {
                        L.q_2.G();
                        throw null;
                    }
                    snapshot.X();
                    // When O is true the node is created with o(v1Vector), and otherwise j0() is
                    // called instead.
                    if (snapshot.O) {
                        snapshot.o(v1Vector);
                    } else {
                        snapshot.j0();
                    }
                    L.q_2.S(s0.i_2.e, snapshot, iconInputFieldDescriptor);
                    L.q_2.S(s0.i_2.d, snapshot, composableRecomposeScope);
                    s0.h_2 debugText = s0.i_2.f;
                    // cached (snapshot.P) is passed to writeIndexedPair only when O is true or the
                    // slot's K() differs from it, so an unchanged value skips the write.
                    if (snapshot.O || !E2.j.a(snapshot.K(), cached)) {
                        GeneralUtils.writeIndexedPair(cached, snapshot, cached, debugText);
                    }
                    A.M_2.s(0, typefaceSize, new L.B0_2(snapshot), snapshot, 2058660585);
                    // The search icon vector is built once and cached.
                    h0.f_2 searchRequest = l0.c_2.e;
                    if (searchRequest == null) {
                        h0.e_2 vectorMirroringRtl = new h0.e_2("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int strokeCap = h0.G_2.a;
                        d0.G_2 strokeJoin = new d0.G_2(d0.q_2.b);
                        Q0_2 uiState = new Q0_2(2);
                        uiState.i(15.5f, 14.0f);
                        uiState.f(-0.79f);
                        uiState.h(-0.28f, -0.27f);
                        uiState.d(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                        uiState.d(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                        uiState.j(3.0f, 5.91f, 3.0f, 9.5f);
                        uiState.j(5.91f, 16.0f, 9.5f, 16.0f);
                        uiState.e(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        uiState.h(0.27f, 0.28f);
                        uiState.m(0.79f);
                        uiState.h(5.0f, 4.99f);
                        uiState.g(20.49f, 19.0f);
                        uiState.h(-4.99f, -5.0f);
                        uiState.c();
                        uiState.i(9.5f, 14.0f);
                        uiState.d(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                        uiState.j(7.01f, 5.0f, 9.5f, 5.0f);
                        uiState.j(14.0f, 7.01f, 14.0f, 9.5f);
                        uiState.j(11.99f, 14.0f, 9.5f, 14.0f);
                        uiState.c();
                        h0.e_2.a(vectorMirroringRtl, uiState.j_2, strokeJoin, 1.0f, 2, 1.0f);
                        searchRequest = vectorMirroringRtl.b();
                        l0.c_2.e = searchRequest;
                    }
                    h0.f_2 xmlVector = searchRequest;
                    X.o_2 iconModifier = androidx.compose.foundation.layout.c_2.g(emptyModifier, 18);
                    long contentColor = ((J.k0_2) snapshot.m(J.m0_2.a)).i;
                    // The tint is d0.q_2.b applied with 0.6f to field i of the J.k0_2 read from
                    // J.m0_2.a through m.
                    long sizeLegacy = d0.q_2.b(0.6f, contentColor);
                    J.y0_2.b(xmlVector, null, iconModifier, sizeLegacy, snapshot, 432, 0);
                    n1.h_2.b(snapshot, androidx.compose.foundation.layout.c_2.j(emptyModifier, 8));
                    L.Z_2 mutableValueState = (L.Z_2) state;
                    String query = (String) mutableValueState.getValue();
                    snapshot.U(117834209);
                    // A new ComposeViewBinder is built and stored with g0 only when K() returns
                    // L.l_2.a. Any other slot value is reused as the D2.c_2, so the same binder
                    // instance persists across recompositions.
                    Object next = snapshot.K();
                    L.U_2 currentRenderSnapshot = L.l_2.a;
                    if (next == currentRenderSnapshot) {
                        next = new ComposeViewBinder(mutableValueState, 0);
                        snapshot.g0(next);
                    }
                    D2.c_2 drawable = (D2.c_2) next;
                    snapshot.t(false);
                    X.o_2 fillMaxWidth = y.P_2.a();
                    snapshot.U(117837830);
                    D2.c_2 onSearch = (D2.c_2) value;
                    // Unlike the binder, this action is rebuilt whenever g(onSearch) reports true
                    // as well as when the slot holds L.l_2.a, so a new onSearch value yields a new
                    // ClearInputAction built with third argument 0.
                    boolean searchChanged = snapshot.g(onSearch);
                    Object searchAction = snapshot.K();
                    if (searchChanged || searchAction == currentRenderSnapshot) {
                        searchAction = new ClearInputAction(onSearch, mutableValueState, 0);
                        snapshot.g0(searchAction);
                    }
                    D2.a_2 policyProvider = (D2.a_2) searchAction;
                    snapshot.t(false);
                    // The query, binder, showProgress, the y.P_2.a modifier and the search action
                    // all go to n3.d_2.w with flags 48.
                    n3.d_2.w(query, drawable, showProgress, fillMaxWidth, policyProvider, snapshot, 48);
                    snapshot.U(117839655);
                    // Re-reads the state rather than reusing query. A value of length 1 shows the
                    // clear button, while length 0 skips the whole block.
                    if (((String) mutableValueState.getValue()).length() > 0) {
                        snapshot.U(117841659);
                        D2.c_2 onClear = (D2.c_2) callback;
                        boolean mode = snapshot.g(onClear);
                        Object weightInApps = snapshot.K();
                        if (mode || weightInApps == currentRenderSnapshot) {
                            // Built from callback with third argument 1, and recreated under the
                            // same g or L.l_2.a rule as the search action.
                            weightInApps = new ClearInputAction(onClear, mutableValueState, 1);
                            snapshot.g0(weightInApps);
                        }
                        D2.a_2 clearAction = (D2.a_2) weightInApps;
                        snapshot.t(false);
                        X.o_2 clearButtonModifier = androidx.compose.foundation.layout.c_2.g(emptyModifier, 24);
                        J.r0_2.f(clearAction, clearButtonModifier, false, null, null, UiLambdas.clearIconContent, snapshot, 196656, 28);
                    }
                    // Closes this branch with writeFlags(false, false, true, false) and a final
                    // t(false).
                    GeneralUtils.writeFlags(snapshot, false, false, true, false);
                    snapshot.t(false);
                    break;
                } else {
                    snapshot.P();
                    break;
                }
            default:
                if ((intValue & 11) != 2 || !snapshot.B()) {
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    // The same 10 feeds both the b_2.g modifier and the y.f_2 arrangement between
                    // the row's children.
                    float spacing = 10;
                    X.o_2 fillMaxWidth2 = androidx.compose.foundation.layout.b_2.g(fillElement, 14, spacing);
                    y.d_2 horizontalArrangement = y.i_2.a;
                    y.f_2 rowArrangement = new y.f_2(spacing);
                    X.f_2 verticalAlignment = X.b_2.r;
                    snapshot.U(693286680);
                    q0.F_2 searchQuery = y.O_2.a(rowArrangement, verticalAlignment, snapshot);
                    snapshot.U(-1323940314);
                    int compositeHash = snapshot.P;
                    L.l0_2 composableRecomposeScope2 = snapshot.p();
                    s0.j.g.getClass();
                    s0.n_2 searchQueryText = s0.i_2.b;
                    T.a_2 rowContent = q0.U_2.i(fillMaxWidth2);
                    // Computed once and reused for the column's own check further down, since both
                    // nodes test the same a_3.
                    boolean hasApplier = snapshot.a_3 instanceof L.d_2;
                    if (!hasApplier) {
                        L.q_2.G();
                        throw null;
                    }
                    snapshot.X();
                    if (snapshot.O) {
                        snapshot.o(searchQueryText);
                    } else {
                        snapshot.j0();
                    }
                    s0.h_2 measurePolicySetter = s0.i_2.e;
                    L.q_2.S(measurePolicySetter, snapshot, searchQuery);
                    s0.h_2 localMapSetter = s0.i_2.d;
                    L.q_2.S(localMapSetter, snapshot, composableRecomposeScope2);
                    s0.h_2 searchQueryInput = s0.i_2.f;
                    if (snapshot.O || !E2.j.a(snapshot.K(), compositeHash)) {
                        GeneralUtils.writeIndexedPair(compositeHash, snapshot, compositeHash, searchQueryInput);
                    }
                    A.M_2.s(0, rowContent, new L.B0_2(snapshot), snapshot, 2058660585);
                    snapshot.U(-1527850788);
                    if (showProgress) {
                        // Called only when showProgress is true, while the U(-1527850788) and
                        // t(false) pair around it runs either way.
                        D1_2.a(androidx.compose.foundation.layout.c_2.g(emptyModifier, 16), 0L, 2, 0L, 0, snapshot, 390, 26);
                    }
                    snapshot.t(false);
                    X.o_2 weightInChildren = y.P_2.a();
                    String description = (String) value;
                    // Depends on description: non-null gives 4, and null gives 0 because the
                    // column then holds only the title.
                    float columnSpacing = description != null ? 4 : 0;
                    y.f_2 columnArrangement = new y.f_2(columnSpacing);
                    snapshot.U(-483455358);
                    q0.F_2 composableRecomposeScope3 = y.q_2.a(columnArrangement, X.b_2.t, snapshot);
                    snapshot.U(-1323940314);
                    int hashCode = snapshot.P;
                    L.l0_2 columnLocalMap = snapshot.p();
                    T.a_2 hashKey = q0.U_2.i(weightInChildren);
                    if (!hasApplier) {
                        L.q_2.G();
                        throw null;
                    }
                    snapshot.X();
                    if (snapshot.O) {
                        snapshot.o(searchQueryText);
                    } else {
                        snapshot.j0();
                    }
                    L.q_2.S(measurePolicySetter, snapshot, composableRecomposeScope3);
                    L.q_2.S(localMapSetter, snapshot, columnLocalMap);
                    if (snapshot.O || !E2.j.a(snapshot.K(), hashCode)) {
                        GeneralUtils.writeIndexedPair(hashCode, snapshot, hashCode, searchQueryInput);
                    }
                    A.M_2.s(0, hashKey, new L.B0_2(snapshot), snapshot, 2058660585);
                    snapshot.U(-574402602);
                    if (description != null) {
                        F0.k fontWeight = F0.k.n;
                        // The description text uses font weight F0.k.n and color field i.
                        D2_2.b(description, null, ((J.k0_2) snapshot.m(J.m0_2.a)).i, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, snapshot, 196608, 0, 131034);
                    }
                    snapshot.t(false);
                    long titleColor;
                    // The title color is field s when there is no description and field i
                    // otherwise, each read inside its own U group.
                    if (description == null) {
                        snapshot.U(-626324881);
                        titleColor = ((J.k0_2) snapshot.m(J.m0_2.a)).s;
                        snapshot.t(false);
                    } else {
                        snapshot.U(-626247381);
                        titleColor = ((J.k0_2) snapshot.m(J.m0_2.a)).i;
                        snapshot.t(false);
                    }
                    // state is cast to String here and drawn as the title.
                    D2_2.b((String) state, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, snapshot, 0, 0, 131066);
                    // This writeFlags call follows the column's children and uses a different flag
                    // pattern from the one that ends the branch below.
                    GeneralUtils.writeFlags(snapshot, false, true, false, false);
                    snapshot.U(-1527825417);
                    D2.a_2 policyProvider2 = (D2.a_2) callback;
                    // A null callback leaves out the action button; otherwise it goes to J.r0_2.l
                    // with UiLambdas.actionButtonContent.
                    if (policyProvider2 != null) {
                        J.r0_2.l(policyProvider2, null, false, null, null, null, null, null, null, UiLambdas.actionButtonContent, snapshot, 805306368, 510);
                    }
                    GeneralUtils.writeFlags(snapshot, false, false, true, false);
                    snapshot.t(false);
                    break;
                } else {
                    snapshot.P();
                    break;
                }
        }
        // Both branches and both skip paths return the same q2.y_2.a value.
        return descriptor;
    }
}
