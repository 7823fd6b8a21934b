/*
 * One class stands in for several small actions: the constructor stores an int selector and three
 * untyped slots, and b() casts the slots to the types that the selected case expects and runs that
 * case. The cases compute a bring-into-view rectangle in a node's own coordinates, launch a sheet
 * coroutine, swap measuring state around a body, handle the login submit and registration, copy
 * text to a clipboard with a flag pulse, open billing, forward a browser tab value, clean a TLS
 * certificate chain, run a child placement pass, and detach view listeners. Callers must pass slot
 * objects in the order the chosen case reads them, or the casts fail at run time.
 */
package B;

import A.D_2;

import J.W1_2;
import J.X1_2;
import J.Z0_2;

import L.C0_2;
import L.Y_2;
import L.Z_2;
import L.p_2;

import O2.A_2;


import android.content.Context;
import android.view.View;

import androidx.compose.ui.node.LayoutNode;
import androidx.fragment.app.Q_2;
import androidx.lifecycle.S_2;

import com.evvirel.mvp.android.R;
import com.evvirel.mvp.android.proxy.AuthAction;
import com.evvirel.mvp.android.proxy.AuthFlowCoroutine;
import com.evvirel.mvp.android.proxy.BackendAvailability;
import com.evvirel.mvp.android.proxy.ProxyAuthUtils;
import com.evvirel.mvp.android.proxy.ProxyBrowserTabState;
import com.evvirel.mvp.android.proxy.ProxyInputKt;
import com.evvirel.mvp.android.proxy.ProxyViewModel;
import com.evvirel.mvp.android.proxy.ProxyUiState;
import com.evvirel.mvp.android.proxy.RecoveryState;
import com.evvirel.mvp.android.proxy.UiAuthState;

import java.util.List;

import s0.G_2;
import s0.L_2;
import s0.M_2;

import t0.W_2;

public final class m_2 extends E2.k implements D2.a_2, app.compose.SuspendActionLambda {
    /**
     * Selects the branch of b(); any value other than 0 to 8 falls through to the listener-removal
     * default.
     */
    public final int k_2;
    /**
     * Untyped slots whose meaning depends on k_2, for example a node, a sheet state, a view model
     * or a clipboard in l.
     */
    public final Object l;
    public final Object m;
    public final Object n;

    /**
     * Fixes the selector to case 2; the fourth argument is not stored, so only the owner, snapshot
     * and placement state reach b().
     */
    public m_2(p_2 measureOwner, M.a_2 snapshot, C0_2 placementState, Y_2 unusedState) {
        super(0);
        k_2 = 2;
        l = measureOwner;
        m = snapshot;
        n = placementState;
    }

    /**
     * General constructor: receiver, argument and scope land in l, m and n in that order, and
     * caseIndex picks the branch that will cast them.
     */
    public m_2(Object receiver, Object argument, Object scope, int caseIndex) {
        super(0);
        k_2 = caseIndex;
        l = receiver;
        m = argument;
        n = scope;
    }

    // k_2 selects which of the merged lambda bodies runs.
    @Override
    public final Object b() {
        switch (this.k_2) {
            case 0:
                n_2 node = (n_2) this.l;
                q0.p_2 coordinates = (q0.p_2) this.m;
                D2.a_2 action = (D2.a_2) this.n;
                // F0 yields the target rectangle in root coordinates, or null when the node, the
                // coordinates or the action has nothing to show, and that null is passed straight
                // back.
                c0.d_2 rectInRoot = n_2.F0(node, coordinates, action);
                if (rectInRoot != null) {
                    v.p_2 layoutNodeCoordinates = node.y;
                    // A zero F is taken to mean the node has not been placed yet, so the request
                    // is rejected with an exception instead of returning a rectangle with a
                    // meaningless offset.
                    if (!M0.k.a(layoutNodeCoordinates.F, 0L)) {
                        long originInLayoutNodeCoordinates = layoutNodeCoordinates.I0(rectInRoot, layoutNodeCoordinates.F);
                        // Converts from root into node coordinates by shifting by the negated
                        // origin, e.g. origin (10, 20) and a root rect with left 30 and top 50
                        // give left 20 and top 30.
                        return rectInRoot.f(n3.d_2.n(-c0.c_2.d(originInLayoutNodeCoordinates), -c0.c_2.e(originInLayoutNodeCoordinates)));
                    }
                    throw new IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.".toString());
                }
                return null;
            case 1:
                W1_2 sheetState = (W1_2) this.l;
                // The coroutine is launched on the scope in m only when the sheet's check for
                // Expanded returns true; either way the case reports TRUE to its caller.
                if (((Boolean) ((D2.c_2) sheetState.c.b).l(X1_2.Expanded)).booleanValue()) {
                    A_2.r((kotlinx.coroutines.CoroutineScope) this.m, null, null, new Z0_2((W1_2) this.n, null), 3);
                }
                return Boolean.TRUE;
            case 2:
                p_2 measureOwner = (p_2) this.l;
                M.b_2 snapshotState = measureOwner.L_3;
                M.a_2 snapshot = (M.a_2) this.m;
                C0_2 placementState = (C0_2) this.n;
                // Each piece of shared state is saved before it is replaced and restored in the
                // matching finally, so nested calls unwind in reverse order even when the body
                // throws.
                M.a_2 previousSnapshot = snapshotState.b;
                try {
                    snapshotState.b = snapshot;
                    C0_2 previousPlacementState = measureOwner.F;
                    int[] previousCoreIndices = measureOwner.n;
                    D_2 previousState = measureOwner.u;
                    measureOwner.n = null;
                    measureOwner.u = null;
                    try {
                        measureOwner.F = placementState;
                        boolean performingMeasure = snapshotState.e;
                        try {
                            snapshotState.e = false;
                            throw null;
                        } finally {
                            snapshotState.e = performingMeasure;
                        }
                    } finally {
                        measureOwner.F = previousPlacementState;
                        measureOwner.n = previousCoreIndices;
                        measureOwner.u = previousState;
                    }
                } finally {
                    snapshotState.b = previousSnapshot;
                }
            case 3:
                AuthAction authAction = ((ProxyUiState) this.l).action;
                AuthAction authAction2 = AuthAction.LOGIN;
                ProxyViewModel proxySessionViewModel = (ProxyViewModel) this.m;
                Object obj2 = this.n;
                if (authAction == authAction2) {
                    kotlinx.coroutines.flow.MutableStateFlow usernameFlow = proxySessionViewModel.username;
                    // The normalized username is written back to the flow before validation, so
                    // the field shows the same value that is checked and sent.
                    String cleanPhone = ProxyInputKt.normalizeUsername((String) usernameFlow.getValue());
                    String cleanPassword = (String) proxySessionViewModel.password.getValue();
                    usernameFlow.setValue(cleanPhone);
                    // The mode is resolved from the stored mode, the auth state and whether
                    // recovery is enabled and its backend reported UNAVAILABLE; a REGISTER result
                    // skips all field checks.
                    AuthAction resolvedMode = ProxyAuthUtils.resolveAuthMode((AuthAction) proxySessionViewModel.authMode.getValue(), (UiAuthState) proxySessionViewModel.authState.getValue(), ((RecoveryState) proxySessionViewModel.recoveryState.getValue()).isEnabled(), ((RecoveryState) proxySessionViewModel.recoveryState.getValue()).availability == BackendAvailability.UNAVAILABLE);
                    if (resolvedMode == AuthAction.REGISTER) {
                        proxySessionViewModel.startRegistration();
                    } else if (M2.p_2.Z0(cleanPhone)) {
                        String errorMessage = proxySessionViewModel.getString(R.string.auth_error_phone_required);
                        proxySessionViewModel.error.setValue(errorMessage);
                    } else if (M2.p_2.Z0(cleanPassword)) {
                        String errorMessage2 = proxySessionViewModel.getString(R.string.auth_error_password_required);
                        proxySessionViewModel.error.setValue(errorMessage2);
                    } else {
                        A_2.r(S_2.i(proxySessionViewModel), null, null, new AuthFlowCoroutine(proxySessionViewModel, cleanPhone, cleanPassword, resolvedMode, null), 3);
                    }
                } else {
                    // Any action other than LOGIN starts registration in the view model and also
                    // hands the context and the registration address to n3.d_2.S.
                    proxySessionViewModel.startRegistration();
                    n3.d_2.S((Context) obj2, "https://vpn-service.example/register");
                }
                return q2.y_2.a;
            case 4:
                Z_2 state2 = (Z_2) this.n;
                // The flag drops to false before the clipboard write and rises to true after it,
                // so a repeated copy still produces a change that observers can see.
                state2.setValue(Boolean.FALSE);
                A0.f_2 text = new A0.f_2((String) this.m, null, 6);
                W_2 clipboard = (W_2) this.l;
                ((t0.h_2) clipboard).a(text);
                state2.setValue(Boolean.TRUE);
                return q2.y_2.a;
            case 5:
                Z_2 state3 = (Z_2) this.n;
                n3.d_2.I(state3, false);
                ProxyViewModel proxySessionViewModel2 = (ProxyViewModel) this.l;
                proxySessionViewModel2.onBillingOpened();
                // The billing notice goes out through the error flow, so it appears wherever
                // errors are shown.
                String message = proxySessionViewModel2.getString(R.string.billing_opened_notice);
                proxySessionViewModel2.error.setValue(message);
                n3.d_2.S((Context) this.m, "https://vpn-service.example/account/billing");
                return q2.y_2.a;
            case 6:
                ProxyBrowserTabState browserTabState = (ProxyBrowserTabState) this.m;
                String value = browserTabState.value;
                ((D2.c_2) this.l).l(value);
                Object obj3 = this.n;
                ((D2.a_2) obj3).b();
                return q2.y_2.a;
            case 7:
                okhttp3.CertificatePinner holder = (okhttp3.CertificatePinner) this.l;
                okhttp3.internal.tls.CertificateChainCleaner resolver = holder.getCertificateChainCleaner$okhttp();
                E2.j.b(resolver);
                List superResults = ((okhttp3.Handshake) this.m).peerCertificates();
                okhttp3.Address request = (okhttp3.Address) this.n;
                // b() declares no checked exceptions, so a peer verification failure while
                // cleaning the handshake certificates against the address host is rethrown wrapped
                // in IllegalStateException.
                try { return resolver.clean(superResults, request.url().host()); } catch (javax.net.ssl.SSLPeerUnverifiedException e) { throw new IllegalStateException(e); }
            case 8:
                G_2 layoutNode = (G_2) this.l;
                s0.J_2 measurePassDelegate = layoutNode.E;
                measurePassDelegate.j_2 = 0;
                N.f_2 children1 = measurePassDelegate.a.t();
                int size1 = children1.l;
                if (size1 > 0) {
                    Object[] content1 = children1.j_2;
                    int i1 = 0;
                    do {
                        G_2 delegate = ((LayoutNode) content1[i1]).G.p;
                        E2.j.b(delegate);
                        // Each child's q is moved into p and q is reset to Integer.MAX_VALUE, so
                        // any child that is not given a new q during the pass below can be
                        // recognized afterwards; state 2 is advanced to 3 at the same time.
                        delegate.p = delegate.q;
                        delegate.q = Integer.MAX_VALUE;
                        if (delegate.r == 2) {
                            delegate.r = 3;
                        }
                        i1++;
                    } while (i1 < size1);
                }
                s0.J_2 measurePassDelegate2 = layoutNode.E;
                N.f_2 children2 = measurePassDelegate2.a.t();
                int size2 = children2.l;
                if (size2 > 0) {
                    Object[] content2 = children2.j_2;
                    int i2 = 0;
                    do {
                        G_2 delegate2 = ((LayoutNode) content2[i2]).G.p;
                        E2.j.b(delegate2);
                        delegate2.x.d = false;
                        i2++;
                    } while (i2 < size2);
                }
                L_2 alignmentLinesOwner = layoutNode.H().Q;
                s0.J_2 measurePassState = (s0.J_2) this.n;
                if (alignmentLinesOwner != null) {
                    // Children's alignment flags take the owner's p only for the duration of
                    // presenter.r0().d() and are set back to false right after it.
                    boolean placingForAlignment = alignmentLinesOwner.p;
                    List children3 = measurePassState.a.m();
                    int size3 = children3.size();
                    for (int index = 0; index < size3; index++) {
                        L_2 lambda = ((LayoutNode) children3.get(index)).F.c.G0();
                        if (lambda != null) {
                            lambda.p = placingForAlignment;
                        }
                    }
                }
                M_2 presenter = (M_2) this.m;
                presenter.r0().d();
                if (layoutNode.H().Q != null) {
                    List children32 = measurePassState.a.m();
                    int size32 = children32.size();
                    for (int index2 = 0; index2 < size32; index2++) {
                        L_2 lambda2 = ((LayoutNode) children32.get(index2)).F.c.G0();
                        if (lambda2 != null) {
                            lambda2.p = false;
                        }
                    }
                }
                LayoutNode layoutNode2 = measurePassDelegate2.a;
                N.f_2 children4 = layoutNode2.t();
                int size4 = children4.l;
                if (size4 > 0) {
                    Object[] content4 = children4.j_2;
                    int i4 = 0;
                    do {
                        G_2 delegate3 = ((LayoutNode) content4[i4]).G.p;
                        E2.j.b(delegate3);
                        int i5 = delegate3.p;
                        int i6 = delegate3.q;
                        // j0() runs only for children that had a previous value but were not
                        // reassigned, e.g. p = 2 and q still MAX_VALUE; a child with both values
                        // at MAX_VALUE is skipped.
                        if (i5 != i6 && i6 == Integer.MAX_VALUE) {
                            delegate3.j0();
                        }
                        i4++;
                    } while (i4 < size4);
                }
                N.f_2 children5 = layoutNode2.t();
                int size5 = children5.l;
                if (size5 > 0) {
                    Object[] content5 = children5.j_2;
                    int i6 = 0;
                    do {
                        G_2 delegate5 = ((LayoutNode) content5[i6]).G.p;
                        E2.j.b(delegate5);
                        // Copies the per-child d flag, cleared at the start of the pass, into e,
                        // keeping the result of this pass after d is reset the next time.
                        delegate5.x.e = delegate5.x.d;
                        i6++;
                    } while (i6 < size5);
                }
                return q2.y_2.a;
            default:
                View view = (t0.a_2) this.l;
                view.removeOnAttachStateChangeListener((Q_2) this.m);
                G.o_2 listener = (G.o_2) this.n;
                // Both the attach-state listener and the entry in n2.k.g(view).a are removed, so
                // neither callback stays registered on the view.
                n2.k.g(view).a.remove(listener);
                return q2.y_2.a;
        }
    }
}
