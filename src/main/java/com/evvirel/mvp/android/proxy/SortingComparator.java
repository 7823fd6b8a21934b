/*
 * A single comparator class whose classId picks the ordering: rules by priority, gateway endpoints
 * by weight, network pairs by validation, or map entries by key.
 */
package com.evvirel.mvp.android.proxy;

import android.net.NetworkCapabilities;

import java.util.Comparator;
import java.util.Map;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class SortingComparator implements Comparator {
    // Selects which of the orderings in compare() this instance applies.
    public final int classId;

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The arguments are swapped to give descending order, so priority 10 sorts before
                // priority 3.
                return ComparisonsKt.compareValues(((RouteRule) obj2).priority, ((RouteRule) obj).priority);
            case 1:
                // Also descending, so endpoints with greater weight come first.
                return ComparisonsKt.compareValues(((GatewayEndpoint) obj2).weight, ((GatewayEndpoint) obj).weight);
            case 2:
                // 16 is NET_CAPABILITY_VALIDATED: validated networks sort first.
                NetworkCapabilities networkCapabilities = (NetworkCapabilities) ((Pair) obj2).getSecond();
                NetworkCapabilities otherCapabilities = (NetworkCapabilities) ((Pair) obj).getSecond();
                return ComparisonsKt.compareValues(networkCapabilities.hasCapability(16), otherCapabilities.hasCapability(16));
            case 3:
                // Keys are in ascending string order, and compareValues places a null key first.
                return ComparisonsKt.compareValues((String) ((Map.Entry) obj).getKey(), (String) ((Map.Entry) obj2).getKey());
            default:
                // Any classId other than 0 to 3 behaves exactly like case 2.
                NetworkCapabilities defaultCapabilities = (NetworkCapabilities) ((Pair) obj2).getSecond();
                NetworkCapabilities defaultOtherCapabilities = (NetworkCapabilities) ((Pair) obj).getSecond();
                return ComparisonsKt.compareValues(defaultCapabilities.hasCapability(16), defaultOtherCapabilities.hasCapability(16));
        }
    }

    public SortingComparator(int i) {
        this.classId = i;
    }
}
