/*
 * Compares kotlin.Triple entries whose first element is a TransportCandidate and whose third is a
 * Comparable rank. Each entry gets an effective rank: Integer.MAX_VALUE when its mode and
 * gatewayUrl both equal the target's, 1073741823 when its mode equals preferredHost, and otherwise
 * its own third element. The two effective ranks are then passed to m1.D0_2.g.
 */
package com.evvirel.mvp.android.proxy;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class PreferredRouteComparator implements Comparator {
    public final TransportCandidate target;
    public final String preferredHost;

    public PreferredRouteComparator(TransportCandidate target, String preferredHost) {
        this.target = target;
        this.preferredHost = preferredHost;
    }

    // Orders descending: the exact target first, then the preferred mode, then each entry's own rank.
    @Override
    public final int compare(Object obj, Object obj2) {
        kotlin.Triple secondEntry = (kotlin.Triple) obj2;
        Comparable targetRank = Integer.valueOf(Integer.MAX_VALUE);
        String preferredHost = this.preferredHost;
        TransportCandidate target = this.target;
        // A null target skips the first test, and preferredHost is tested only when M2.p_2.Z0
        // returns false for it. 1073741823 is 2^30 - 1, which is below the target rank, so a
        // target match outranks a mode match.
        Comparable secondRank = ((target != null
                && Intrinsics.areEqual(((TransportCandidate) secondEntry.getFirst()).mode,
                target.mode) && Intrinsics.areEqual(
                ((TransportCandidate) secondEntry.getFirst()).gatewayUrl, target.gatewayUrl)))
                ? targetRank : (!M2.p_2.Z0(preferredHost) && Intrinsics.areEqual(
                ((TransportCandidate) secondEntry.getFirst()).mode,
                preferredHost)) ? Integer.valueOf(1073741823)
                : (Comparable) secondEntry.getThird();
        kotlin.Triple firstEntry = (kotlin.Triple) obj;
        Comparable firstRank = ((target != null
                && Intrinsics.areEqual(((TransportCandidate) firstEntry.getFirst()).mode,
                target.mode) && Intrinsics.areEqual(
                ((TransportCandidate) firstEntry.getFirst()).gatewayUrl, target.gatewayUrl)))
                ? targetRank : (!M2.p_2.Z0(preferredHost) && Intrinsics.areEqual(
                ((TransportCandidate) firstEntry.getFirst()).mode,
                preferredHost)) ? Integer.valueOf(1073741823)
                : (Comparable) firstEntry.getThird();
        // The second entry's rank is passed before the first's, which is the reverse of the
        // argument order of compare.
        return m1.D0_2.g(secondRank, firstRank);
    }
}
