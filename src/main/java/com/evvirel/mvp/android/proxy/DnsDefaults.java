/*
 * Holds fixed DNS server address lists and a retry delay schedule as static lists, built once when
 * the class loads.
 */
package com.evvirel.mvp.android.proxy;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class DnsDefaults {
    public static final List localDnsServers;
    public static final List cloudflareDnsServers;
    public static final List publicDnsServers;
    public static final List retryDelaysMillis;

    static {
        CollectionsKt.listOf(new String[]{"1.1.1.1", "8.8.8.8"});
        localDnsServers = n1.h_2.g("10.42.0.1");
        cloudflareDnsServers = CollectionsKt.listOf(new String[]{"1.1.1.1", "1.0.0.1"});
        publicDnsServers = CollectionsKt.listOf(new String[]{"1.1.1.1", "1.0.0.1", "8.8.8.8", "8.8.4.4"});
        // The delays are in milliseconds: 2, 4, 8 and 15 seconds, then 30 seconds for each of the
        // last three of the seven entries.
        retryDelaysMillis = CollectionsKt.listOf(new Long[]{2000L, 4000L, 8000L, 15000L, 30000L, 30000L, 30000L});
    }
}
