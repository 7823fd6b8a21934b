/*
 * Builds the intent that stops ProxyVpnService, and rewrites a user-entered server URL into a
 * WebSocket URL with a fixed proxy path. normalizeServerUrl picks ws or wss from the input scheme
 * and from whether the host is loopback, unspecified, site-local or link-local. It keeps an
 * explicit port and replaces any path that does not start with /v2/proxy. The two methods share no
 * state.
 */
package com.evvirel.mvp.android.proxy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.InetAddress;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class ProxyUrlUtils {
    /**
     * Creates an intent to stop the proxy VPN service.
     *
     * @param context Application or activity context
     * @return Intent to stop the service
     */
    public static Intent createStopIntent(Context context) {
        Intent intent = new Intent(context, ProxyVpnService.class);
        intent.setAction("com.evvirel.mvp.android.proxy.STOP");
        return intent;
    }

    /**
     * Normalizes a user-facing server URL into a v2 WebSocket URL.
     *
     * Examples:
     * - `https://api.example.com` -> `wss://api.example.com/v2/proxy`
     * - `ws://10.0.2.2:3000/v2/proxy` -> unchanged
     *
     * @param rawValue Raw URL string
     * @return Normalized URL
     */
    public static String normalizeServerUrl(String rawValue) {
        // Blank input comes back as the trimmed string, and input with no parsable host, such as
        // text without a scheme, comes back trimmed but otherwise unchanged.
        String trimmed = StringsKt.trim((CharSequence) rawValue).toString();
        if (StringsKt.isBlank(trimmed)) {
            return trimmed;
        }
        Uri uri = Uri.parse(trimmed);
        String host = uri.getHost();
        if (host == null) {
            return trimmed;
        }
        String trimmedHost = StringsKt.trim((CharSequence) host).toString();

        // Loopback and private/link-local hosts stay on cleartext ws by default.
        boolean loopbackLike = false;
        String normalizedHost = StringsKt.removeSuffix(StringsKt.removePrefix(trimmedHost, "["), "]")
                .toLowerCase(Locale.ROOT);
        if (!StringsKt.isBlank(normalizedHost)) {
            if (normalizedHost.equals("localhost")) {
                loopbackLike = true;
            } else {
                InetAddress address;
                try {
                    // getByName takes IP literals directly and may resolve names through DNS, so a
                    // name that resolves to a private address also counts as local; a failed
                    // lookup counts as not local.
                    address = InetAddress.getByName(normalizedHost);
                } catch (Throwable e) {
                    address = null;
                }
                if (address != null && (address.isLoopbackAddress() || address.isAnyLocalAddress()
                        || address.isSiteLocalAddress() || address.isLinkLocalAddress())) {
                    loopbackLike = true;
                }
            }
        }
        boolean shouldUseSecure = !loopbackLike;

        String rawScheme = uri.getScheme();
        String lowerScheme = rawScheme != null ? rawScheme.toLowerCase(Locale.ROOT) : null;
        String scheme;
        // https always becomes wss, and http becomes ws only for a local host; ws and wss keep
        // their scheme, and any other or missing scheme follows locality.
        if ("https".equals(lowerScheme)) {
            scheme = "wss";
        } else if ("http".equals(lowerScheme)) {
            scheme = shouldUseSecure ? "wss" : "ws";
        } else if ("ws".equals(lowerScheme) || "wss".equals(lowerScheme)) {
            scheme = uri.getScheme().toLowerCase(Locale.ROOT);
        } else {
            scheme = shouldUseSecure ? "wss" : "ws";
        }
        // A ws URL to a host that is not local is upgraded here, so cleartext is produced only for
        // local hosts.
        if (shouldUseSecure && scheme.equals("ws")) {
            scheme = "wss";
        }

        // An explicit port is kept; a missing one is left out, since getPort returns -1.
        String portSuffix = uri.getPort() > 0 ? ":" + uri.getPort() : "";
        String path = uri.getPath();
        String effectivePath = "/v2/proxy";
        // The path is kept only when it already starts with /v2/proxy, compared case-sensitively;
        // anything else, such as /ws or /api, becomes /v2/proxy.
        if (path != null && !StringsKt.isBlank(path) && !path.equals("/") && !path.equals("/v1/ws")
                && !path.equals("/ws") && StringsKt.startsWith(path, "/v2/proxy", false)) {
            effectivePath = path;
        }

        // Query and fragment are dropped, and the host is the parsed one, not the lowercased form
        // used for the checks.
        return scheme + "://" + host + portSuffix + effectivePath;
    }
}
