package ui

import androidx.compose.foundation.layout.RowKt
import com.evvirel.mvp.android.proxy.ProxyQuotaSnapshot
import java.util.Locale

/** The status rows of the proxy settings sheet: a label and its value, the quota's limit, and byte counts for people. */
object ProxyStatusUi {
    /** A row: the label on the left, the value (bold) on the right. */
    @JvmStatic
    fun statusRow(label: String, value: String, composer: runtime.Composer, changed: Int) {
        composer.startRestartGroup(-1077617562)
        RowKt.Row(
            androidx.compose.foundation.layout.c_2.a, y.i_2.e, X.b_2.r,
            { _: Any?, _: Any?, _: Any? ->
                J.D2_2.b(label, y.P_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                J.D2_2.b(value, null, 0L, 0L, null, F0.k.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038)
                Unit
            },
            composer, 0, 0,
        )
        composer.endRestartGroup()
    }

    /** The limit the quota counts against: the hard limit, else the limit, else the soft limit; null when unlimited. */
    @JvmStatic
    fun effectiveLimit(quota: ProxyQuotaSnapshot): Long? =
        listOf(quota.hardLimitBytes, quota.limitBytes, quota.softLimitBytes).firstOrNull { it != null && it > 0 }

    /** 1536 gives "1.5 KB"; bytes below 1024 stay bytes. */
    @JvmStatic
    fun formatBytes(bytes: Long): String {
        // Negative counts also take this branch: -5 gives "-5 B".
        if (bytes < 1024) return "$bytes B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        // The first division always happens, so 1024 gives "1.0 KB".
        var value = bytes.toDouble() / 1024
        var unit = 0
        // Units stop at TB: 2^50 bytes gives "1024.0 TB".
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        // Locale.US keeps a dot as the separator. Rounding to one decimal can show 1024: 1,048,575
        // bytes gives "1024.0 KB".
        return String.format(Locale.US, "%.1f %s", value, units[unit])
    }
}
