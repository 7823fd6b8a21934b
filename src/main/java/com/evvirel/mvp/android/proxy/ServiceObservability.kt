package com.evvirel.mvp.android.proxy

import android.content.Context

// TransportHealthMonitor's recorders under the argument names the service's listeners use.

fun TransportHealthMonitor.recordNetworkChange(reason: String, activeNetworkLabel: String?) =
    recordNetworkChange(reason, activeNetworkLabel ?: "none")

fun TransportHealthMonitor.recordReconnectAttempt(attempt: Int, context: Context, reason: String, unit: Unit = Unit) =
    recordReconnectAttempt(attempt, context, reason)

/** A selection of [value] in [scope] (e.g. the upstream the VPN authenticated on). */
fun TransportHealthMonitor.recordSelection(scope: String, value: String, reason: String, detail: Int?, context: Context) =
    recordSelection(scope, value, reason, detail, context)
