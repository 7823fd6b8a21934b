/*
 * Decides whether a destination should be blocked. isAllowed gets the host with extractHost, and
 * evaluate normalizes that host and every allowed host with normalizeHost, then chooses a result
 * in fixed order: not blocked when the host is missing, in the allowed set or "localhost"; blocked
 * when it equals an entry of blockedTlds or ends with a dot plus one; otherwise not blocked. Every
 * decision is made by buildDecision, which also logs it when FeatureGate.isEnabled() is true.
 */
package com.evvirel.mvp.android.proxy;

import android.util.Log;

import com.evvirel.mvp.android.FeatureGate;

import java.net.IDN;
import java.net.URI;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

// HostPolicy - determines if a host should be blocked
public abstract class HostPolicy {
    /**
     * Entries evaluate checks the host against, built from "ru" in the static block below.
     */
    public static final Set<String> blockedTlds;
    public static final java.util.Set ignoredSet;

    static {
        java.util.Set set = kotlin.collections.SetsKt.emptySet();
        Set blockList = n2.k.l("ru");
        blockedTlds = blockList;
        ignoredSet = set;
    }

    public static String normalizeHost(String host) {
        String result = null;
        if (host != null) {
            String trimmed = M2.h_2.A1(host).toString();
            if (trimmed != null) {
                String cleaned = M2.h_2.s1(trimmed, "[");
                String cleaned2 = M2.h_2.t1(cleaned, "]");
                String cleaned3 = M2.h_2.t1(cleaned2, ".");
                if (M2.p_2.Z0(cleaned3)) {
                    cleaned3 = null;
                }
                if (cleaned3 != null) {
                    Object asciiResult;
                    try {
                        // Flag 1 is IDN.ALLOW_UNASSIGNED, so unassigned code points do not fail
                        // the conversion; Locale.ROOT keeps the lower-casing independent of the
                        // device locale.
                        String ascii = IDN.toASCII(cleaned3, 1);
                        E2.j.d(ascii, "toASCII(...)");
                        Locale root = Locale.ROOT;
                        E2.j.d(root, "ROOT");
                        String lower = ascii.toLowerCase(root);
                        asciiResult = lower;
                        E2.j.d(asciiResult, "toLowerCase(...)");
                        if (M2.p_2.Z0(lower)) {
                            asciiResult = null;
                        }
                    } catch (Throwable uh) {
                        // Any Throwable from the conversion, such as IllegalArgumentException for
                        // a bad label, is caught and stored as q2.a_2.b(uh), which the check below
                        // tests with q2.l_2.a.
                        asciiResult = q2.a_2.b(uh);
                    }
                    // IDN conversion failed: fall back to the plain lower-cased host
                    if (q2.l_2.a(asciiResult) != null) {
                        Locale root = Locale.ROOT;
                        String lower = A.M_2.n(root, "ROOT", cleaned3, root, "toLowerCase(...)");
                        if (!M2.p_2.Z0(lower)) {
                            asciiResult = lower;
                        } else {
                            asciiResult = null;
                        }
                    }
                    String normalized = (String) asciiResult;
                    // Null here means the host, its cleaned form or its converted form failed the
                    // M2.p_2.Z0 check, and the whole method then returns null.
                    if (normalized == null) {
                        return null;
                    }
                    String prefixed = M2.h_2.s1(normalized, "www.");
                    if (!M2.p_2.Z0(prefixed)) {
                        result = prefixed;
                    }
                }
            }
        }
        return result;
    }

    /**
     * url and source reach only the log line, while rawHost and normalizedHost go into the
     * decision as given, nulls included, whether or not logging is on.
     */
    public static ProxyBlockDecision buildDecision(String url, String source, String rawHost, String normalizedHost, boolean blocked, String reason) {
        if (FeatureGate.isEnabled()) {
            String loggedHost = "null";
            if (url == null) {
                url = "null";
            }
            // The logged host is normalizedHost when present, otherwise rawHost, otherwise the
            // text "null".
            if (normalizedHost == null) {
                if (rawHost != null) {
                    loggedHost = rawHost;
                }
            } else {
                loggedHost = normalizedHost;
            }
            Log.d("BLOCK_POLICY", "url=" + url + " host=" + loggedHost + " blocked=" + blocked + " source=" + source + " reason=" + reason);
        }
        return new ProxyBlockDecision(rawHost, blocked, normalizedHost, reason);
    }

    public static ProxyBlockDecision evaluate(String host, Set<String> allowedHosts, String action, String url) {
        String normalized = normalizeHost(host);
        if (normalized == null) {
            // A host that cannot be normalized is not blocked; it is reported with the reason
            // "missing_host".
            return buildDecision(url, action, host, null, false, "missing_host");
        }
        Iterable<String> $this$mapNotNull$iv$iv = allowedHosts;
        // Allowed hosts go through the same normalization as the host, so they compare in the same
        // lower-cased form; entries that normalize to null are dropped, and the set is rebuilt on
        // every call.
        LinkedHashSet destination$iv$iv = new LinkedHashSet();
        for (String entry : $this$mapNotNull$iv$iv) {
            String normalized2 = normalizeHost(entry);
            if (normalized2 != null) {
                destination$iv$iv.add(normalized2);
            }
        }
        Set allowedSet = (Set) destination$iv$iv;
        // Allowed hosts match exactly: an allowed "example.com" does not allow "sub.example.com".
        if (allowedSet.contains(normalized)) {
            return buildDecision(url, action, host, normalized, false, "allowed_host");
        }
        if (normalized.equals("localhost")) {
            return buildDecision(url, action, host, normalized, false, "localhost");
        }
        ignoredSet.contains(normalized);
        // find the first blocked TLD that the host equals or ends with
        Iterator matched$iterator = blockedTlds.iterator();
        Object match;
        String tld1;
        do {
            if (!matched$iterator.hasNext()) {
                match = null;
                break;
            }
            match = matched$iterator.next();
            tld1 = (String) match;
        } while (!normalized.equals(tld1) && !M2.p_2.X0(normalized, "." + tld1));

        String blockedTld = (String) match;
        // The reason is "blocked_tld:" plus the matched entry, for instance "blocked_tld:ru", or
        // "allowed" when the loop found no match.
        return buildDecision(url, action, host, normalized, blockedTld != null, blockedTld != null ? "blocked_tld:".concat(blockedTld) : "allowed");
    }

    public static String extractHost(String url) {
        String raw;
        if (url != null) {
            raw = M2.h_2.A1(url).toString();
        } else {
            raw = null;
        }
        String cleaned = raw;
        if (cleaned == null) {
            cleaned = "";
        }
        if (M2.p_2.Z0(cleaned)) {
            return null;
        }
        Object parsedHost;
        try {
            // URI.getHost returns null when there is no authority, for instance for a bare
            // "example.com" with no scheme, so such input reaches evaluate as null and ends as
            // "missing_host"; a URISyntaxException is caught below.
            parsedHost = new URI(cleaned).getHost();
        } catch (Throwable e) {
            parsedHost = q2.a_2.b(e);
        }
        // a failed parse yields a failure value instead of a host
        return (String) (!(parsedHost instanceof kotlin.Result.Failure) ? parsedHost : null);
    }

    public static boolean isAllowed(String destination, Set<String> allowedHosts, String action) {
        String normalized = M2.h_2.A1(destination).toString();
        String host = extractHost(normalized);
        // The result is the inverse of the blocked flag, so empty destinations, unparsable URLs
        // and hosts without a host part all count as allowed.
        ProxyBlockDecision decision = evaluate(host, allowedHosts, action, normalized);
        return !decision.blocked;
    }
}
