package com.evvirel.mvp.android.proxy

import android.content.Context

/** The diagnostics log line of PacketBuilder.logDiagnostics, under the names the Kotlin callers use. */
object DiagnosticsLog {
    @JvmStatic
    fun logDiagnostics(category: String, event: String, fields: Map<String, Any?>, context: Context?, error: Throwable?, options: Int) {
        PacketBuilder.logDiagnostics(category, event, fields, context, error, options)
    }

    /**
     * Same as logDiagnostics with no error and options 0.
     */
    fun event(category: String, event: String, fields: Map<String, Any?>, appContext: Context?) {
        PacketBuilder.logDiagnostics(category, event, fields, appContext, null, 0)
    }
}
