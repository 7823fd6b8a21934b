/*
 * Marker interface with no members.
 */
package com.evvirel.mvp.android.proxy;

public interface ProxyFrame {
}
