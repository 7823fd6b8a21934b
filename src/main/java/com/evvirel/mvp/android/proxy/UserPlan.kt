package com.evvirel.mvp.android.proxy

/** The plan the entitlement answer puts the account on; only ACTIVE and TRIAL give access. */
enum class UserPlan {
    ACTIVE,
    TRIAL,
    EXPIRED,
    NONE,
}
