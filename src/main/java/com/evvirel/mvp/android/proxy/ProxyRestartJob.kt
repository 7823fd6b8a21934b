/*
 * Suspending wrapper that runs a ProxyJob by calling its runJob.
 */
package com.evvirel.mvp.android.proxy

suspend fun runProxyJob(job: ProxyJob) {
    job.runJob()
}
