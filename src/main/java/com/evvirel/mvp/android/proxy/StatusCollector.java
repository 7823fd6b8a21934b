/*
 * Flow collector with two roles, chosen by caseIndex. In case 0, each ProxyServiceStatus is first
 * logged as a map of its fields, then drives the ProxyViewModel. An INVALID_SESSION or
 * ENTITLEMENT_REQUIRED error requests a remote update. A status that is not both connected and
 * authenticated stops recovery and resets quota, data-saver, mode and tab state. A connected and
 * authenticated status may start a StatusRefreshLoop and replays a stored blockedUrl. In the other
 * case, each emitted number goes as a float to the target's j field.
 */
package com.evvirel.mvp.android.proxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import app.data.serializers.AppSession;

public final class StatusCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    /** Selects which of the two collectors this instance acts as. */
    public final int caseIndex;
    public final Object target;

    public StatusCollector(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Case 0 needs a ProxyViewModel target and ProxyServiceStatus values. Any other
        // case needs Number values.
        switch (this.caseIndex) {
            case 0: {
                ProxyServiceStatus proxyServiceStatus = (ProxyServiceStatus) value;
                String state = proxyServiceStatus.state;
                kotlin.Pair statePair = new kotlin.Pair("state", state);
                boolean connected = proxyServiceStatus.connected;
                kotlin.Pair connectedPair = new kotlin.Pair("connected", Boolean.valueOf(connected));
                boolean authenticated = proxyServiceStatus.authenticated;
                kotlin.Pair authenticatedPair = new kotlin.Pair("authenticated", Boolean.valueOf(authenticated));
                kotlin.Pair reconnectPair = new kotlin.Pair("reconnectAttempt", new Integer(proxyServiceStatus.reconnectAttempt));
                String detail = proxyServiceStatus.detail;
                // Null text fields are logged as empty strings, so the map holds no nulls. The
                // checks below still use the original lastError, which may be null.
                kotlin.Pair detailPair = new kotlin.Pair("detail", detail == null ? "" : detail);
                String lastError = proxyServiceStatus.lastError;
                kotlin.Pair lastErrorPair = new kotlin.Pair("lastError", lastError == null ? "" : lastError);
                String activeNetwork = proxyServiceStatus.activeNetwork;
                // The map has seven keys, in the order state, connected, authenticated,
                // reconnectAttempt, detail, lastError, activeNetwork.
                Map statusFields = r2.x_2.n(new kotlin.Pair[]{statePair, connectedPair, authenticatedPair, reconnectPair, detailPair, lastErrorPair, new kotlin.Pair("activeNetwork", activeNetwork == null ? "" : activeNetwork)});
                ProxyViewModel proxySessionViewModel = (ProxyViewModel) this.target;
                PacketBuilder.logDiagnostics$default("transport-state", "status-observed", statusFields, proxySessionViewModel.appContext, null, 16);
                kotlin.Unit unit = q2.Unit.INSTANCE;
                // The A1 result of lastError is compared ignoring case, so invalid_session also
                // matches. INVALID_SESSION is checked first and takes priority.
                if (lastError != null && M2.h_2.A1(lastError).toString().equalsIgnoreCase("INVALID_SESSION")) {
                    ProxyViewModel.requestRemoteUpdate(proxySessionViewModel, "vpn-status");
                } else if (lastError == null || !M2.h_2.A1(lastError).toString().equalsIgnoreCase("ENTITLEMENT_REQUIRED")) {
                    kotlinx.coroutines.flow.MutableStateFlow currentModeState = proxySessionViewModel.currentModeState;
                    kotlinx.coroutines.flow.MutableStateFlow dataSaverState = proxySessionViewModel.dataSaverState;
                    kotlinx.coroutines.flow.MutableStateFlow quotaWarningDayKeyState = proxySessionViewModel.quotaWarningDayKeyState;
                    kotlinx.coroutines.flow.MutableStateFlow quotaWarning80State = proxySessionViewModel.quotaWarning80State;
                    // Either flag being false counts as down. For example, connected=true with
                    // authenticated=false resets everything just as a full disconnect does.
                    if (!(connected && authenticated)) {
                        proxySessionViewModel.cancelRecoveryJob();
                        Boolean cleared = Boolean.FALSE;
                        quotaWarning80State.setValue(cleared);
                        quotaWarningDayKeyState.setValue(null);
                        dataSaverState.setValue(cleared);
                        currentModeState.setValue(null);
                        // Every tab is replaced by a copy$default copy built with mask 2039. The
                        // current activeTabState value is passed back unchanged, with false as the
                        // last argument.
                        Iterable tabs = (Iterable) proxySessionViewModel.tabsState.getValue();
                        ArrayList updatedTabs = new ArrayList(r2.n_2.y(tabs, 10));
                        Iterator it = tabs.iterator();
                        while (it.hasNext()) {
                            updatedTabs.add(ProxyBrowserTabState.copy$default((ProxyBrowserTabState) it.next(), null, null, false, false, false, null, false, 0L, null, null, 2039));
                        }
                        proxySessionViewModel.updateTabs(updatedTabs, (String) proxySessionViewModel.activeTabState.getValue(), false);
                    } else {
                        // This branch needs sessionState to hold an AppSession. Its token may be
                        // null.
                        AppSession proxySessionState = (AppSession) proxySessionViewModel.sessionState.getValue();
                        String sessionId = proxyServiceStatus.sessionId;
                        if (sessionId != null) {
                            sessionId = M2.h_2.A1(sessionId).toString();
                        }
                        // A null sessionId becomes an empty string, so recoveryKey is never set to
                        // null below.
                        if (sessionId == null) {
                            sessionId = "";
                        }
                        String token = proxySessionState.token;
                        if (token != null) {
                            token = M2.h_2.A1(token).toString();
                        }
                        boolean tokenBlank = M2.p_2.Z0(token != null ? token : "");
                        // If the token or the session id fails the Z0 check, recovery is stopped
                        // and the same four values are reset, but the tabs are left as they are.
                        if (tokenBlank || M2.p_2.Z0(sessionId)) {
                            proxySessionViewModel.cancelRecoveryJob();
                            Boolean cleared = Boolean.FALSE;
                            quotaWarning80State.setValue(cleared);
                            quotaWarningDayKeyState.setValue(null);
                            dataSaverState.setValue(cleared);
                            currentModeState.setValue(null);
                        } else {
                            kotlinx.coroutines.Job recoveryJob = proxySessionViewModel.recoveryJob;
                            // A new refresh loop starts only when there is no job, the job is no
                            // longer active, or it was started for another session id. A repeated
                            // status for the same live session keeps the running job.
                            if (recoveryJob == null || !recoveryJob.isActive() || !E2.Intrinsics.areEqual(proxySessionViewModel.recoveryKey, sessionId)) {
                                kotlinx.coroutines.Job previousJob = proxySessionViewModel.recoveryJob;
                                if (previousJob != null) {
                                    // The old job is cancelled before it is replaced, so the old
                                    // loop does not keep running alongside the new one.
                                    previousJob.cancel(null);
                                }
                                proxySessionViewModel.recoveryKey = sessionId;
                                // recoveryKey is updated first, so the next status is compared
                                // against this session id. The loop runs in the view model's
                                // scope.
                                proxySessionViewModel.recoveryJob = O2.A_2.r(androidx.lifecycle.ViewModelKt.getViewModelScope(proxySessionViewModel), null, null, new StatusRefreshLoop(proxySessionViewModel, sessionId, null), 3);
                            }
                        }
                        // A stored blockedUrl is cleared before it is replayed, so each stored
                        // value is sent once. With no selected tab, it is dropped without
                        // navigating.
                        String blockedUrl = proxySessionViewModel.blockedUrl;
                        if (blockedUrl != null && !M2.p_2.Z0(blockedUrl)) {
                            proxySessionViewModel.blockedUrl = null;
                            ProxyBrowserTabState selectedTab = proxySessionViewModel.selectedTab();
                            if (selectedTab != null) {
                                proxySessionViewModel.requestNavigation(selectedTab.id, blockedUrl, selectedTab.title);
                            }
                        }
                    }
                } else {
                    ProxyViewModel.requestRemoteUpdate(proxySessionViewModel, "vpn-status-entitlement");
                }
                return unit;
            }
            default: {
                // Any Number is accepted and narrowed to float before it is passed on.
                float floatValue = ((Number) value).floatValue();
                ((t0.n0_2) this.target).j.h(floatValue);
                return q2.Unit.INSTANCE;
            }
        }
    }
}
