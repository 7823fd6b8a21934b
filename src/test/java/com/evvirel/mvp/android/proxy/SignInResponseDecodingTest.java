package com.evvirel.mvp.android.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInResponseDecodingTest {

    @Test
    public void signInAnswerDecodesIntoItsFieldsThroughTheAppSerializer() {
        // "username" is missing from the body, so it decodes as null while the other fields keep
        // their values.
        String body = "{\"token\":\"tok-9\",\"userId\":\"u-17\",\"recoveryToken\":\"rec-3\","
                + "\"plan\":\"trial\",\"resolvedServerUrl\":\"http://127.0.0.1:8080\"}";

        CredentialAuthResponse response = (CredentialAuthResponse) Json.Default.decodeFromString(CredentialAuthResponseSerializer.INSTANCE, body);

        assertEquals("u-17", response.getUserId());
        assertEquals("tok-9", response.getToken());
        assertEquals("rec-3", response.getRecoveryToken());
        assertEquals("trial", response.getPlan());
        assertNull(response.getUsername());
        assertEquals("http://127.0.0.1:8080", response.getResolvedServerUrl());
        // Encoding then decoding must give an equal response, so nothing read is lost on the way
        // back out.
        assertEquals(response, Json.Default.decodeFromString(CredentialAuthResponseSerializer.INSTANCE,
                Json.Default.encodeToString(CredentialAuthResponseSerializer.INSTANCE, response)));
    }

    @Test
    public void vpnPermissionDeniedStringResolvesByItsNumericId() {
        // The string is looked up by its literal numeric id instead of through R, so the assertion
        // holds only while the string keeps that id.
        assertEquals("VPN permission was denied", RuntimeEnvironment.getApplication().getString(2131690017));
    }
}
