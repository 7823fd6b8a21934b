/*
 * Gives access to the single SixpEnvelopeSerializer instance used for SixpEnvelope values.
 */
package com.evvirel.mvp.android;

import kotlinx.serialization.KSerializer;

public final class SixpEnvelopeCompanion {
    public final KSerializer serializer() {
        return SixpEnvelopeSerializer.INSTANCE;
    }
}
