package com.evvirel.mvp.android.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProxyRulesTest {

    @Test
    public void serverUrlsBecomeTheTunnelWebSocketUrl() {
        assertEquals("ws://127.0.0.1:8080/v2/proxy", ProxyUrlUtils.normalizeServerUrl(" http://127.0.0.1:8080/ws "));
        assertEquals("ws://10.0.2.2:3000/v2/proxy", ProxyUrlUtils.normalizeServerUrl("ws://10.0.2.2:3000/v2/proxy"));
        assertEquals("wss://192.168.1.10/v2/proxy", ProxyUrlUtils.normalizeServerUrl("https://192.168.1.10/v1/ws"));
        // ws to a public address is raised to wss, while the loopback and private addresses above
        // keep ws.
        assertEquals("wss://203.0.113.5/v2/proxy", ProxyUrlUtils.normalizeServerUrl("ws://203.0.113.5/"));
        // A path already under /v2/proxy is kept, the query is dropped, and the bracketed IPv6
        // host and its port survive.
        assertEquals("wss://[2001:db8::1]:9443/v2/proxy/edge", ProxyUrlUtils.normalizeServerUrl("http://[2001:db8::1]:9443/v2/proxy/edge?x=1"));
    }

    @Test
    public void hostPolicyBlocksRuHostsUnlessAllowed() {
        ProxyBlockDecision blocked = HostPolicy.evaluate("WWW.News.RU.", Collections.emptySet(), "navigate", null);
        assertTrue(blocked.blocked);
        assertEquals("news.ru", blocked.normalizedHost);
        assertEquals("blocked_tld:ru", blocked.reason);

        ProxyBlockDecision open = HostPolicy.evaluate("example.com", Collections.emptySet(), "navigate", null);
        assertFalse(open.blocked);
        assertEquals("allowed", open.reason);
        // Only the last label counts: "ru" in the middle of a host does not block it.
        assertFalse(HostPolicy.evaluate("forum.ru.example.com", Collections.emptySet(), "navigate", null).blocked);

        ProxyBlockDecision allowed = HostPolicy.evaluate("mirror.ru", Set.of("www.mirror.ru"), "navigate", null);
        assertFalse(allowed.blocked);
        assertEquals("allowed_host", allowed.reason);
        assertEquals("localhost", HostPolicy.evaluate("localhost", Collections.emptySet(), "navigate", null).reason);
        assertEquals("missing_host", HostPolicy.evaluate("  ", Collections.emptySet(), "navigate", null).reason);
    }

    @Test
    public void referralLinkUsesTheNormalizedTokenAndTheBaseUrl() throws Exception {
        assertEquals("http://127.0.0.1:8080/r/AB12", ProxyAuthUtils.buildProxyUrl(" http://127.0.0.1:8080/ ", "ab-12"));
        assertEquals("https://service.example/r/ZX9", ProxyAuthUtils.buildProxyUrl("", "zx 9"));
        assertNull(ProxyAuthUtils.buildProxyUrl("http://127.0.0.1:8080", "--"));
    }

    @Test
    public void usernamesAreNormalizedThenChecked() {
        // Normalising trims and lower-cases. The pattern then takes 3 to 32 characters, and
        // rejects an inner space and "@".
        assertEquals("alice.b_1", ProxyInputKt.normalizeUsername("  Alice.B_1 "));
        assertTrue(ProxyInputKt.USERNAME_PATTERN.matches(ProxyInputKt.normalizeUsername(" Bob-42 ")));
        assertTrue(ProxyInputKt.USERNAME_PATTERN.matches("abc"));
        assertTrue(ProxyInputKt.USERNAME_PATTERN.matches("a".repeat(32)));
        assertFalse(ProxyInputKt.USERNAME_PATTERN.matches("ab"));
        assertFalse(ProxyInputKt.USERNAME_PATTERN.matches("a".repeat(33)));
        assertFalse(ProxyInputKt.USERNAME_PATTERN.matches(ProxyInputKt.normalizeUsername("al ice")));
        assertFalse(ProxyInputKt.USERNAME_PATTERN.matches("al@ce"));
    }

    @Test
    public void serverErrorCodesMapToRecoveryOutcomes() {
        // Codes match case-insensitively. Without a code, the message text decides.
        // DEVICE_ALREADY_REGISTERED depends on the last flag. Unrelated codes give null.
        assertEquals(RecoveryReason.NO_DEVICE_BINDING, ProxyAuthUtils.mapRecoveryFailure("no_device_binding", "locked", true));
        assertEquals(RecoveryReason.NO_DEVICE_BINDING, ProxyAuthUtils.mapRecoveryFailure(null, "Device not bound yet", true));
        assertEquals(RecoveryReason.RECOVERY_UNAVAILABLE, ProxyAuthUtils.mapRecoveryFailure("NO_RECOVERY_KEY", null, true));
        assertEquals(RecoveryReason.RECOVERY_AVAILABLE, ProxyAuthUtils.mapRecoveryFailure("DEVICE_ALREADY_REGISTERED", null, true));
        assertEquals(RecoveryReason.RECOVERY_UNAVAILABLE, ProxyAuthUtils.mapRecoveryFailure("DEVICE_ALREADY_REGISTERED", null, false));
        assertNull(ProxyAuthUtils.mapRecoveryFailure("INVALID_CREDENTIALS", "wrong password", true));
    }
}
