/*
 * Handles one back press as a zero-argument callback that returns Unit, and takes exactly one
 * action from the values captured at construction. The checks run in a fixed order. Collection
 * enabled syncs the two states. Otherwise a raised loading flag is cleared, then a raised error
 * flag. Otherwise a non-blank URL makes the controller go back. Only when a back request is
 * pending does it post a no-network message or navigate the selected tab back.
 */
package com.evvirel.mvp.android;

import callbacks.PolicyProvider;
import com.evvirel.mvp.android.proxy.NavigationCommand;
import com.evvirel.mvp.android.proxy.ProxyBrowserTabState;
import com.evvirel.mvp.android.proxy.ProxyViewModel;
import kotlin.Unit;
import helpers.WebViewHelper;
import lambdas.Lambda;
import runtime.MutableValueState;
import text.StringUtils;

public final class BackPressEffect extends Lambda implements PolicyProvider {
    public final boolean enableCollect;
    public final String url;
    public final ProxyViewModel controller;
    public final boolean backRequested;
    public final MutableValueState sourceState;
    public final MutableValueState targetState;
    public final MutableValueState loadingState;
    public final MutableValueState errorState;

    public BackPressEffect(
        boolean enableCollect,
        String url,
        ProxyViewModel controller,
        boolean backRequested,
        MutableValueState sourceState,
        MutableValueState targetState,
        MutableValueState loadingState,
        MutableValueState errorState
    ) {
        super(0);
        this.enableCollect = enableCollect;
        this.url = url;
        this.controller = controller;
        this.backRequested = backRequested;
        this.sourceState = sourceState;
        this.targetState = targetState;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        if (enableCollect) {
            WebViewHelper.syncStates(sourceState, targetState);
        } else if ((Boolean) loadingState.getValue()) {
            loadingState.setValue(Boolean.FALSE);
        } else if ((Boolean) errorState.getValue()) {
            errorState.setValue(Boolean.FALSE);
        } else {
            if (url != null && !StringUtils.isBlank(url)) {
                controller.goBack();
            } else if (backRequested) {
                if (controller.isNoNetworkError()) {
                    String message = controller.getString2(R.string.error_no_network);
                    kotlinx.coroutines.flow.MutableStateFlow messages = controller.messages;
                    messages.setValue(message);
                } else {
                    ProxyBrowserTabState tab = controller.selectedTab();
                    // No selected tab, or a tab that cannot go back, ends the press with no
                    // action.
                    if (tab != null && tab.canGoBack) {
                        ProxyViewModel.navigate(controller, tab.id, NavigationCommand.BACK, null, 12);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
