package com.evvirel.mvp.android.proxy;

import android.util.Log;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.Map;

/**
 * One function class whose behaviour is chosen by kind. Each constant below fixes one kind, and
 * any kind above 14 falls through to the map-entry formatter.
 */
public final class ProxyLogFunction extends E2.Lambda implements D2.Function1 {
    public static final ProxyLogFunction SELF_SIGNED_HOST_LOGGER = new ProxyLogFunction(1, 0);
    public static final ProxyLogFunction JSON_BUILDER_CONFIG = new ProxyLogFunction(1, 1);
    public static final ProxyLogFunction BYTE_TO_HEX = new ProxyLogFunction(1, 2);
    public static final ProxyLogFunction NO_OP_STRING_CONSUMER = new ProxyLogFunction(1, 3);
    public static final ProxyLogFunction TLS_HOST_LOGGER = new ProxyLogFunction(1, 4);
    public static final ProxyLogFunction ADDRESS_TO_TEXT = new ProxyLogFunction(1, 5);
    public static final ProxyLogFunction LOG_FIELD_FORMATTER = new ProxyLogFunction(1, 6);
    public static final ProxyLogFunction TAB_RESET = new ProxyLogFunction(1, 7);
    public static final ProxyLogFunction RESOLVED_ADDRESS_TO_TEXT = new ProxyLogFunction(1, 8);
    public static final ProxyLogFunction PEER_ADDRESS_TO_TEXT = new ProxyLogFunction(1, 9);
    public static final ProxyLogFunction UNCHECKED_ADDRESS_TO_TEXT = new ProxyLogFunction(1, 10);
    public static final ProxyLogFunction NO_OP_ERROR_CONSUMER = new ProxyLogFunction(1, 11);
    public static final ProxyLogFunction GATEWAY_HEALTH_SUMMARY = new ProxyLogFunction(1, 12);
    public static final ProxyLogFunction OBSERVABILITY_EVENT_LABEL = new ProxyLogFunction(1, 13);
    public static final ProxyLogFunction IPV4_INT_TO_TEXT = new ProxyLogFunction(1, 14);
    public static final ProxyLogFunction MAP_ENTRY_FORMATTER = new ProxyLogFunction(1, 15);
    public final int kind;

    public ProxyLogFunction(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            switch (this.kind) {
                case 0:
                    String normalizedHost = (String) p0;
                    E2.Intrinsics.e(normalizedHost, "normalizedHost");
                    Log.d("SmartInternetVpn", "[DEBUG TLS ENABLED] Self-signed certificate allowed for host: " + normalizedHost);
                    return q2.Unit.a;
                case 1:
                    kotlinx.serialization.json.JsonBuilder builder = (kotlinx.serialization.json.JsonBuilder) p0;
                    E2.Intrinsics.e(builder, "$this$Json");
                    builder.setIgnoreUnknownKeys(true);
                    return q2.Unit.a;
                case 2:
                    Number number = (Number) p0;
                    Object[] args = {Integer.valueOf(number.byteValue() & 255)};
                    // Masking with 255 turns a negative byte into 0 to 255. For example, -1
                    // becomes "ff".
                    return String.format("%02x", Arrays.copyOf(args, args.length));
                case 3:
                    E2.Intrinsics.e((String) p0, "it");
                    return q2.Unit.a;
                case 4:
                    String tlsHost = (String) p0;
                    E2.Intrinsics.e(tlsHost, "normalizedHost");
                    Log.d("SmartInternetVpn", "[DEBUG TLS ENABLED] Self-signed certificate allowed for host: " + tlsHost);
                    return q2.Unit.a;
                case 5:
                    InetAddress resolved = (InetAddress) p0;
                    E2.Intrinsics.e(resolved, "it");
                    String resolvedText = resolved.getHostAddress();
                    if (resolvedText == null) {
                        resolvedText = resolved.getHostName();
                    }
                    // Falls back from the address to the host name, and then to "unknown", so the
                    // result is never null.
                    return resolvedText == null ? "unknown" : resolvedText;
                case 6:
                    Map.Entry entry = (Map.Entry) p0;
                    E2.Intrinsics.e(entry, "<name for destructuring parameter 0>");
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    String text = value != null ? value.toString() : null;
                    if (text == null) {
                        text = "null";
                    }
                    // CR and LF are both replaced with spaces so that one entry stays on a single
                    // log line.
                    String noNewlines = text.replace('\n', ' ');
                    E2.Intrinsics.d(noNewlines, "replace(...)");
                    String singleLine = noNewlines.replace('\r', ' ');
                    E2.Intrinsics.d(singleLine, "replace(...)");
                    return key + "=" + singleLine;
                case 7:
                    ProxyBrowserTabState tab = (ProxyBrowserTabState) p0;
                    E2.Intrinsics.e(tab, "tab");
                    // 1461 is passed as the mask that selects which arguments copyWithDefaults
                    // fills from its defaults.
                    return ProxyBrowserTabState.copy$default(tab, "", null, false, false, false, null, false, 0L, null, null, 1461);
                case 8:
                    InetAddress resolvedAddress = (InetAddress) p0;
                    E2.Intrinsics.e(resolvedAddress, "it");
                    String resolvedAddressText = resolvedAddress.getHostAddress();
                    if (resolvedAddressText == null) {
                        resolvedAddressText = resolvedAddress.getHostName();
                    }
                    return resolvedAddressText == null ? "unknown" : resolvedAddressText;
                case 9:
                    InetAddress peerAddress = (InetAddress) p0;
                    E2.Intrinsics.e(peerAddress, "it");
                    String peerText = peerAddress.getHostAddress();
                    if (peerText == null) {
                        peerText = peerAddress.getHostName();
                    }
                    return peerText == null ? "unknown" : peerText;
                case 10:
                    InetAddress inetAddress = (InetAddress) p0;
                    String inetText = inetAddress.getHostAddress();
                    if (inetText == null) {
                        inetText = inetAddress.getHostName();
                    }
                    return inetText == null ? "unknown" : inetText;
                case 11:
                    E2.Intrinsics.e((Throwable) p0, "it");
                    return q2.Unit.a;
                case 12:
                    GatewayHealthMemory gatewayHealthMemory = (GatewayHealthMemory) p0;
                    E2.Intrinsics.e(gatewayHealthMemory, "gateway");
                    int successes = gatewayHealthMemory.successCount;
                    int total = gatewayHealthMemory.failureCount + successes;
                    // The success rate is integer percent, and 0 when there are no samples. For
                    // example, 3 successes out of 4 gives 75. mod is twice recoverySuccessCount
                    // minus cooldownCount and degradationCount, clamped to the range -12 to 12.
                    return gatewayHealthMemory.gatewayUrl + " sr=" + (total > 0 ? (successes * 100) / total : 0) + "% mod=" + Math.min(12, Math.max(-12, (gatewayHealthMemory.recoverySuccessCount * 2) - gatewayHealthMemory.cooldownCount - gatewayHealthMemory.degradationCount)) + " fail=" + gatewayHealthMemory.failureCount + " cool=" + gatewayHealthMemory.cooldownCount;
                case 13:
                    ObservabilityEvent observabilityEvent = (ObservabilityEvent) p0;
                    // Only the last five digits of at are kept. For example, 1234567 gives 34567.
                    return observabilityEvent.event + "@" + (observabilityEvent.at % 100000);
                case 14:
                    int intValue = ((Number) p0).intValue();
                    // The int is split big-endian, so 0x0A000001 becomes 10.0.0.1.
                    byte[] address = {(byte) ((intValue >>> 24) & 255), (byte) ((intValue >>> 16) & 255), (byte) ((intValue >>> 8) & 255), (byte) (intValue & 255)};
                    String ipv4Text = InetAddress.getByAddress(address).getHostAddress();
                    return ipv4Text == null ? "0.0.0.0" : ipv4Text;
                default:
                    Map.Entry mapEntry = (Map.Entry) p0;
                    E2.Intrinsics.e(mapEntry, "it");
                    Object entryKey = mapEntry.getKey();
                    Object entryValue = mapEntry.getValue();
                    return entryKey + "=" + entryValue;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from InetAddress.getByAddress) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
