package com.evvirel.mvp.android.proxy

import com.evvirel.mvp.android.ProxyBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.DeviceIdentityClient

/** The API client and its stores against the backend stand-in, reached through the server-URL setting. */
@RunWith(RobolectricTestRunner::class)
class ProxyApiLayerTest {
    @get:Rule
    val servers = ProxyBackend()
    private val backend = servers.backend
    private lateinit var store: DeviceIdentityClient
    private lateinit var client: ProxyClient

    @Before
    fun createClient() {
        val context = RuntimeEnvironment.getApplication()
        store = DeviceIdentityClient(context)
        client = ProxyClient(context)
    }

    @Test
    fun runtimeConfigResolvesToTheStandInAndItsUrlIsKept() = runBlocking {
        // Resolving also writes the resolved URL back into the setting, which the last assertion
        // reads.
        val endpoint = client.executeRequest(store.loadConfig().serverUrl, false)

        assertEquals(backend.url(), endpoint.apiBaseUrl)
        assertEquals(backend.wsUrl(), endpoint.wsUrl)
        assertEquals("runtime", endpoint.source)
        // Same host, so the resolved WebSocket URL becomes the setting.
        assertEquals(backend.wsUrl(), store.loadConfig().serverUrl)
    }

    @Test
    fun signInReturnsTheTokenAndTheRecoveryProofSignsInAgain() = runBlocking {
        val serverUrl = store.loadConfig().serverUrl
        val deviceId = store.readDeviceId()
        // The email is passed as " Alice " while the answer is expected as "alice", so sign-in
        // trims and lower-cases it.
        val auth = client.executeAuth(
            serverUrl = serverUrl,
            reuseSession = false,
            email = " Alice ",
            password = "secret",
            deviceId = deviceId,
            deviceRecoveryKeyHash = store.sessionKeyOf(deviceId, "recovery-key-1"),
            deviceFingerprint = client.deviceFingerprint(),
        )
        assertTrue(auth.token.isNotBlank())
        assertEquals("alice", auth.username)
        assertEquals(backend.wsUrl(), auth.resolvedServerUrl)
        // Unpaid until the stand-in grants access.
        assertFalse(client.fetchEntitlement(serverUrl, false, auth.token, deviceId).accessAllowed)

        // The proof comes from the same device id and recovery key as the hash sent at sign-in, so
        // it must lead back to the same user.
        val recovered = client.recoverTrustedDevice(serverUrl, false, deviceId, store.deriveRecoveryProof(deviceId, "recovery-key-1"))
        assertEquals(auth.userId, recovered.userId)

        // No recovery hash or fingerprint is sent here. The refusal must carry both the HTTP
        // status and the server's error code.
        try {
            client.executeAuth(serverUrl, false, "alice", "wrong", deviceId, null, null)
            fail("a wrong password signs in")
        } catch (refused: ProxyStateException) {
            assertEquals(401, refused.statusCode)
            assertEquals("INVALID_CREDENTIALS", refused.errorCode)
        }
    }

    @Test
    fun secretsAreStoredEncryptedAndReadBack() {
        store.storeSecret("hunter2-secret", "proxy_account_password", "proxy_account_password_encrypted", 16)
        store.commit()

        val stored = store.prefs.all
        assertNotNull(stored["proxy_account_password_encrypted"])
        assertFalse(stored.values.any { it.toString().contains("hunter2-secret") })
        // A new client instance reads from the preferences, not from the writer's memory, so this
        // checks decryption of what was stored.
        val fresh = DeviceIdentityClient(RuntimeEnvironment.getApplication())
        assertEquals("hunter2-secret", fresh.readEncrypted("proxy_account_password", "proxy_account_password_encrypted", false))
    }
}
