package com.evvirel.mvp.android.proxy;

/**
 * Companion of {@link ErrorResponse} that exposes its serializer.
 */
public final class ErrorResponseCompanion {
    public final X2.a_2 serializer() {
        return ErrorResponseSerializer.INSTANCE;
    }
}
