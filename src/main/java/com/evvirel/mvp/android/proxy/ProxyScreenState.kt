package com.evvirel.mvp.android.proxy

/** The 80 % quota warning dialog of the proxy screen (the view model's quotaWarning80State). */
data class QuotaWarningState(@JvmField val visible: Boolean = false)

/** The data saver check box of the settings sheet (the view model's dataSaverState). */
data class DataSaverToggle(@JvmField val checked: Boolean = false)

/** A notice banner of the proxy screen. */
data class NoticeState(@JvmField val visible: Boolean = false)
