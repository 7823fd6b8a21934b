/*
 * Composable item body for a list of ProxyBrowserTabState entries. For each index it draws one
 * WebViewHelper.DeviceRow, marked active when the tab's id matches the ui state's activeTabId. The
 * click and close callbacks are kept in composer slots and rebuilt only when their inputs test as
 * changed, so an unchanged row reuses the same callback objects.
 */
package com.evvirel.mvp.android;

import com.evvirel.mvp.android.proxy.ProxyBrowserTabState;
import com.evvirel.mvp.android.proxy.ProxyUiState;

import java.util.List;

import ui.WebViewHelper;

public final class DeviceListContent extends E2.k implements D2.g_2 {
    public final List items;
    public final ProxyUiState state;
    public final D2.c_2 onSelect;
    public final D2.a_2 onAction;
    public final D2.c_2 onRemove;

    public DeviceListContent(List items, ProxyUiState state, E.u0 onSelect, D2.a_2 onAction, E.u0 onRemove) {
        super(4);
        this.items = items;
        this.state = state;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onRemove = onRemove;
    }

    @Override
    public final Object g(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        z.n_2 scope = (z.n_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        L.p_2 composer = (L.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bits 14 hold the scope's flags and bits 112 hold the index's. When the caller left them
        // zero they are filled here: the scope gets 4 or 2 and the index gets 32 or 16.
        if ((changed & 14) == 0) {
            changed |= composer.g(scope) ? 4 : 2;
        }
        if ((112 & changed) == 0) {
            changed |= composer.e(index) ? 32 : 16;
        }
        // 731 covers bits 1, 2, 8, 16, 64, 128 and 512, and 146 is 2 plus 16 plus 128. Skipping
        // therefore needs both fills to have given the low value and the caller to have set 128.
        // For example, a caller passing 128 with both tests false yields 146.
        if ((changed & 731) == 146 && composer.B()) {
            composer.P();
        } else {
            // index must be below items.size(), or List.get throws IndexOutOfBoundsException.
            ProxyBrowserTabState tab = (ProxyBrowserTabState) this.items.get(index);
            composer.U(1865681888);
            boolean isActive = E2.j.a(tab.id, this.state.activeTabId);
            composer.U(475828511);
            // The single | evaluates all three tests every time instead of stopping at the first
            // true one.
            boolean selectChanged = composer.g(this.onSelect) | composer.g(tab) | composer.g(this.onAction);
            Object selectCallback = composer.K();
            L.U_2 emptySlot = L.l_2.a;
            // A new B.m_2 over onSelect, the tab and onAction is stored through g0 only when a
            // test is true or the stored value equals L.l_2.a; otherwise the stored object is
            // reused.
            if (selectChanged || selectCallback == emptySlot) {
                selectCallback = new B.m_2(this.onSelect, tab, this.onAction, 6);
                composer.g0(selectCallback);
            }
            D2.a_2 onClick = (D2.a_2) selectCallback;
            composer.t(false);
            composer.U(475831626);
            boolean removeChanged = composer.g(this.onRemove) | composer.g(tab);
            Object removeCallback = composer.K();
            // Close uses the same scheme, keyed on onRemove and the tab only.
            if (removeChanged || removeCallback == emptySlot) {
                removeCallback = new app.compose.LambdaAction(this.onRemove, 16, tab);
                composer.g0(removeCallback);
            }
            D2.a_2 onClose = (D2.a_2) removeCallback;
            composer.t(false);
            WebViewHelper.DeviceRow(tab, isActive, onClick, onClose, composer, 0);
            composer.t(false);
        }
        return q2.y_2.a;
    }
}
