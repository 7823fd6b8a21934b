package com.evvirel.mvp.android.proxy

/**
 * The rules the view-model files read off the entitlement and recovery states, and the error
 * checks they share.
 */

/** A 401 or INVALID_SESSION answer: the stored session is gone. */
fun isSessionInvalid(error: Throwable): Boolean = ProxyErrors.isSessionInvalid(error)

/**
 * JvmName keeps this extension from clashing with the top-level function of the same JVM
 * signature.
 */
@JvmName("isSessionInvalidError")
fun Throwable.isSessionInvalid(): Boolean = ProxyErrors.isSessionInvalid(this)

/** The server no longer accepts the session (a withdrawn entitlement is a 403, checked apart). */
fun isAuthFailure(error: Throwable): Boolean = isSessionInvalid(error)

/** The plan the entitlement state puts the account on. */
val ProxyState.plan: UserPlan
    get() = when {
        // Order matters here. An allowed account is ACTIVE only with an active subscription,
        // otherwise TRIAL, whatever its state text says.
        accessAllowed && subscriptionStatus == SubscriptionState.ACTIVE -> UserPlan.ACTIVE
        accessAllowed -> UserPlan.TRIAL
        // Without access, expiry comes from the status or from any state text that contains
        // "expired", in any case.
        subscriptionStatus == SubscriptionState.EXPIRED || state.contains("expired", ignoreCase = true) -> UserPlan.EXPIRED
        else -> UserPlan.NONE
    }

/** A trial with less than a day left. */
val ProxyState.tier: Boolean
    get() = plan == UserPlan.TRIAL && secondsRemaining in 1 until SECONDS_PER_DAY

val ProxyState.hasOfferTrial: Boolean get() = plan == UserPlan.TRIAL

val ProxyState.hasPaidPlan: Boolean get() = plan == UserPlan.ACTIVE

/** Access ends with the subscription itself: an expired paid plan signs the account out. */
val ProxyState.forceLogoutOnExpiry: Boolean get() = !accessAllowed && subscriptionStatus == SubscriptionState.EXPIRED

/** The plan to show for an entitlement; only an allowed access is ACTIVE or TRIAL. */
fun computeAccess(
    subscriptionState: String,
    accessAllowed: Boolean,
    plan: UserPlan,
    trialExpiringSoon: Boolean,
    hasOfferTrial: Boolean,
    offerTrialUsed: Boolean,
    forceLogoutOnExpiry: Boolean,
): UserPlan = when {
    // Denied access always wins, even over an ACTIVE plan argument.
    !accessAllowed -> if (forceLogoutOnExpiry || subscriptionState.contains("expired", ignoreCase = true)) UserPlan.EXPIRED else UserPlan.NONE
    plan == UserPlan.ACTIVE -> UserPlan.ACTIVE
    // A used offer trial counts as TRIAL only when hasOfferTrial is also set.
    plan == UserPlan.TRIAL || (hasOfferTrial && offerTrialUsed) || trialExpiringSoon -> UserPlan.TRIAL
    else -> UserPlan.NONE
}

/** The recovery panel's state and the server's error text behind it. */
val RecoveryState.reason: BackendAvailability get() = uiState

val RecoveryState.message: String? get() = backendError

/**
 * For example, a trial with 3600 seconds left sets tier; 0 or 86400 seconds do not.
 */
private const val SECONDS_PER_DAY = 86_400

/** The quota limit the status rows show (the limit the server reports). */
val ProxyQuotaSnapshot.quotaLimit: Long? get() = limitBytes
