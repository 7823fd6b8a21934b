/*
 * Comparator that first asks a delegate comparator and, only when the delegate reports a tie,
 * applies one of several fixed tie-breakers chosen by the priority field. Cases 0 to 5 expect
 * kotlin.Pair values whose second element is a NetworkCapabilities, and break ties on whether a
 * given transport is present. Case 6 expects kotlin.Triple values carrying a RouteCandidate and
 * breaks ties on its sortKey. Case 7 and the default case expect y0.m_2 values. Any non-zero
 * delegate result is returned unchanged.
 */
package com.evvirel.mvp.android.proxy;

import android.net.NetworkCapabilities;

import java.util.Comparator;

public final class PrioritizedComparator implements Comparator {
    // Selects which tie-breaker is applied after the delegate comparison.
    public final int priority;
    public final Comparator delegate;

    /**
     * Defaults priority to 7, the branch that breaks ties with androidx.compose.ui.node.a_2.T.
     */
    public PrioritizedComparator(Comparator delegate) {
        this.priority = 7;
        this.delegate = delegate;
    }

    public PrioritizedComparator(Comparator delegate, int priority) {
        this.priority = priority;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.priority) {
            case 0:
                {
                    int compare = this.delegate.compare(first, second);
                    // hasTransport(1) tests NetworkCapabilities.TRANSPORT_WIFI. The second
                    // argument's flag is passed before the first's, the reverse of the argument
                    // order used for sortKey in case 6. A non-Pair argument, or a second element
                    // that is not a NetworkCapabilities, throws ClassCastException.
                    return compare == 0
                            ? m1.D0_2.g(Boolean.valueOf(((NetworkCapabilities) ((kotlin.Pair) second).getSecond()).hasTransport(1)),
                            Boolean.valueOf(((NetworkCapabilities) ((kotlin.Pair) first).getSecond()).hasTransport(1))) : compare;
                }
            case 1:
                {
                    int compare = this.delegate.compare(first, second);
                    // Same as case 0 but tests hasTransport(0), which is TRANSPORT_CELLULAR.
                    return compare == 0
                            ? m1.D0_2.g(Boolean.valueOf(((NetworkCapabilities) ((kotlin.Pair) second).getSecond()).hasTransport(0)),
                            Boolean.valueOf(((NetworkCapabilities) ((kotlin.Pair) first).getSecond()).hasTransport(0))) : compare;
                }
            case 2:
                {
                    int compare = this.delegate.compare(first, second);
                    // Same as case 0 but tests hasTransport(3), which is TRANSPORT_ETHERNET.
                    return compare == 0
                            ? m1.D0_2.g(Boolean.valueOf(((NetworkCapabilities) ((kotlin.Pair) second).getSecond()).hasTransport(3)),
                            Boolean.valueOf(((NetworkCapabilities) ((kotlin.Pair) first).getSecond()).hasTransport(3))) : compare;
                }
            case 3:
                {
                    int compare = this.delegate.compare(first, second);
                    return compare == 0
                            ? m1.D0_2.g(Boolean.valueOf(((NetworkCapabilities) ((kotlin.Pair) second).getSecond()).hasTransport(1)),
                            Boolean.valueOf(((NetworkCapabilities) ((kotlin.Pair) first).getSecond()).hasTransport(1))) : compare;
                }
            case 4:
                {
                    int compare = this.delegate.compare(first, second);
                    return compare == 0
                            ? m1.D0_2.g(Boolean.valueOf(((NetworkCapabilities) ((kotlin.Pair) second).getSecond()).hasTransport(0)),
                            Boolean.valueOf(((NetworkCapabilities) ((kotlin.Pair) first).getSecond()).hasTransport(0))) : compare;
                }
            case 5:
                {
                    int compare = this.delegate.compare(first, second);
                    return compare == 0
                            ? m1.D0_2.g(Boolean.valueOf(((NetworkCapabilities) ((kotlin.Pair) second).getSecond()).hasTransport(3)),
                            Boolean.valueOf(((NetworkCapabilities) ((kotlin.Pair) first).getSecond()).hasTransport(3))) : compare;
                }
            case 6:
                {
                    int compare = this.delegate.compare(first, second);
                    // Passes first's sortKey before second's, so a tie is settled by how the
                    // helper orders the two RouteCandidate sortKey values. A non-Triple argument
                    // throws ClassCastException.
                    return compare == 0
                            ? m1.D0_2.g(Long.valueOf(((RouteCandidate) ((kotlin.Triple) first).getSecond()).sortKey),
                            Long.valueOf(((RouteCandidate) ((kotlin.Triple) second).getSecond()).sortKey)) : compare;
                }
            case 7:
                {
                    int compare = this.delegate.compare(first, second);
                    if (compare == 0) {
                        androidx.compose.ui.node.a_2 firstNode = ((y0.m_2) first).c;
                        androidx.compose.ui.node.a_2 secondNode = ((y0.m_2) second).c;
                        compare = androidx.compose.ui.node.a_2.T.compare(firstNode, secondNode);
                    }
                    return compare;
                }
            default:
                {
                    int compare = this.delegate.compare(first, second);
                    return compare == 0 ? m1.D0_2.g(Integer.valueOf(((y0.m_2) first).g), Integer.valueOf(((y0.m_2) second).g))
                            : compare;
                }
        }
    }
}
