/*
 * Three subscription states, ACTIVE, EXPIRED and NONE, plus one shared PacketBuilder.
 */
package com.evvirel.mvp.android.proxy;

public enum SubscriptionState {
    ACTIVE,
    EXPIRED,
    NONE;

    public static final com.evvirel.mvp.android.proxy.PacketBuilder logger = new PacketBuilder();
}
