package com.evvirel.mvp.android

import kotlinx.coroutines.CompletableDeferred

internal suspend fun awaitAuthReady(ready: CompletableDeferred<Unit>) {
    ready.await()
}
