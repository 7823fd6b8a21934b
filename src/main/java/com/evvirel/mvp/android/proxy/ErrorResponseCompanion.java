package com.evvirel.mvp.android.proxy;

/**
 * Companion of {@link ErrorResponse} that exposes its serializer.
 */
public final class ErrorResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ErrorResponseSerializer.INSTANCE;
    }
}
