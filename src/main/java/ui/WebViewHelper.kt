package ui

import android.content.Context
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material3.ScaffoldKt
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.evvirel.mvp.android.PageContentLambda
import com.evvirel.mvp.android.ScreenComposables
import com.evvirel.mvp.android.proxy.ProxyBrowserTabState
import com.evvirel.mvp.android.proxy.ProxyUiState
import com.evvirel.mvp.android.proxy.ProxyViewModel
import kotlinx.coroutines.CoroutineScope

/** The proxy app's screen (ProxyMainContent draws it) and the rows of its tab list. */
object WebViewHelper {
    /**
     * The whole screen for the current state: a Scaffold whose content (PageContentLambda) shows the
     * stage, the notice, the settings sheet and the dialogs. It keeps the settings sheet's and the
     * help dialog's open states, adds the view model's quota warning and data saver to the state it
     * hands down, and asks for the VPN permission (onRequestVpn) each time the view model asks.
     */
    @JvmStatic
    fun ProxyScreen(state: ProxyUiState, viewModel: ProxyViewModel, onLanguage: E.u0, onRequestVpn: b.D_2, composer: L.p_2, changed: Int) {
        composer.startRestartGroup(-2081931416)
        val context = composer.m(AndroidCompositionLocals_androidKt.b) as Context
        // Each open flag is created once at its call site and kept across recompositions.
        val settingsOpen = remember(composer) { L.q_2.L(false, L.U_2.n) } as L.Z_2
        val dialogOpen = remember(composer) { L.q_2.L(false, L.U_2.n) } as L.Z_2
        val quotaWarning = n3.l_2.O(viewModel.quotaWarning80State, composer).value as Boolean
        val dataSaver = n3.l_2.O(viewModel.dataSaverState, composer).value as Boolean
        // The quota warning and data saver come from the view model rather than from state, so
        // they are merged in before being handed down.
        val screenState = state.withScreenState(quotaWarning, dataSaver)
        val permissionRequest = state.permissionRequestId
        // A request id of 0 or less never calls onRequestVpn.
        val requestPermission: suspend CoroutineScope.() -> Unit = {
            if (permissionRequest > 0) onRequestVpn.b()
        }
        L.q_2.e(requestPermission, composer, permissionRequest)
        val content = T.f_2.b(
            composer, -1930268035,
            PageContentLambda(screenState, viewModel, onLanguage, settingsOpen, context, dialogOpen, 1),
        )
        ScaffoldKt.Scaffold(
            androidx.compose.foundation.layout.c_2.b, null, null, null, null, 0, 0L, 0L, null, content, composer, 805306374, 510,
        )
        composer.endRestartGroup()?.updateScope(app.browser.BrowserWrapper(state, viewModel, onLanguage, onRequestVpn, changed))
    }

    /** A tab in the tab list: its title and page (the active one bold), a click activates it, the close button closes it. */
    @JvmStatic
    fun DeviceRow(tab: ProxyBrowserTabState, isActive: Boolean, onClick: D2.a_2, onClose: D2.a_2, composer: L.p_2, changed: Int) {
        composer.startRestartGroup(1286370301)
        // A blank title and URL show "New Tab — about:blank".
        val title = tab.title.ifBlank { "New Tab" }
        val page = tab.currentUrl.ifBlank { "about:blank" }
        RowKt.Row(
            androidx.compose.foundation.layout.c_2.a, y.f_2(8f), X.b_2.r,
            { _: Any?, _: Any?, _: Any? ->
                J.r0_2.l(
                    onClick, y.P_2.a(), true, null, null, null, null, null, null,
                    { _: Any?, _: Any?, _: Any? ->
                        J.D2_2.b(
                            "$title \u2014 $page", null, 0L, 0L, null, if (isActive) F0.k.n else null, null, 0L, null, null, 0L, 2,
                            false, 1, 0, null, null, composer, 0, 3120, 55286,
                        )
                        Unit
                    },
                    composer, 805306368, 508,
                )
                J.r0_2.f(onClose, null, true, null, null, ScreenComposables.tabButtonIcon, composer, 196608, 28)
                Unit
            },
            composer, 0, 0,
        )
        composer.endRestartGroup()
    }

    /**
     * factory runs only when composer.K() gives L.l_2.a; any other value is returned as is.
     */
    private inline fun remember(composer: L.p_2, factory: () -> Any): Any {
        var value = composer.K()
        if (value === L.l_2.a) {
            value = factory()
            composer.g0(value)
        }
        return value
    }
}
