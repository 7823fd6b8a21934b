package settings;

import com.evvirel.mvp.android.R;
import com.evvirel.mvp.android.proxy.ProxyQuotaSnapshot;
import com.evvirel.mvp.android.proxy.ProxyStatus;
import com.evvirel.mvp.android.proxy.ProxyUiState;

import ui.ProxyStatusUi;

/**
 * The status section of the settings sheet (a composable body of composer and changed; kind 10):
 * connection, usage (used / limit), remaining and the content policy, as the app's
 * app.settings.ScreenContentLambda case 10 draws them.
 */
public final class SettingsListContent extends E2.k implements D2.e_2 {
    public final int kind;
    public final ProxyUiState state;

    public SettingsListContent(int kind, ProxyUiState state) {
        super(2);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.B()) {
            composer.P();
            return q2.y_2.a;
        }
        ProxyStatus status = this.state.status;
        androidx.compose.foundation.layout.ColumnKt.Column(androidx.compose.foundation.layout.b_2.f(X.l_2.b, 16), new y.f_2(8), X.b_2.t,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, changed) -> {
                    ProxyStatusUi.statusRow(n1.h_2.p(R.string.status_connection, composer),
                            n1.h_2.p(status.running && status.connected ? R.string.status_connected : R.string.status_disconnected, composer),
                            composer, 0);
                    ProxyQuotaSnapshot quota = status.quota;
                    String usage = "-";
                    String remaining = "-";
                    if (quota != null) {
                        Long limit = ProxyStatusUi.effectiveLimit(quota);
                        usage = ProxyStatusUi.formatBytes(quota.usedBytes) + " / " + (limit == null ? "\u221e" : ProxyStatusUi.formatBytes(limit));
                        Long left = limit != null ? Long.valueOf(Math.max(limit - quota.usedBytes, 0L))
                                : quota.remainingBytes != null ? Long.valueOf(Math.max(quota.remainingBytes, 0L)) : null;
                        remaining = left == null ? "\u221e" : ProxyStatusUi.formatBytes(left);
                    }
                    ProxyStatusUi.statusRow(n1.h_2.p(R.string.status_usage, composer), usage, composer, 0);
                    ProxyStatusUi.statusRow(n1.h_2.p(R.string.status_remaining, composer), remaining, composer, 0);
                    ProxyStatusUi.statusRow(n1.h_2.p(R.string.status_policy, composer), n1.h_2.p(policyText(status), composer), composer, 0);
                    return q2.y_2.a;
                }, composer, 0, 0);
        return q2.y_2.a;
    }

    /** Full access shows as HTML_JS; HTML_ONLY and BLOCK by name; anything else as unknown. */
    public static int policyText(ProxyStatus status) {
        if (status.fullAccess) {
            return R.string.policy_html_js;
        }
        String policy = status.policy == null ? "" : status.policy.trim().toUpperCase(java.util.Locale.ROOT);
        switch (policy) {
            case "HTML_JS":
                return R.string.policy_html_js;
            case "HTML_ONLY":
                return R.string.policy_html_only;
            case "BLOCK":
                return R.string.policy_block;
            default:
                return R.string.policy_unknown;
        }
    }
}
