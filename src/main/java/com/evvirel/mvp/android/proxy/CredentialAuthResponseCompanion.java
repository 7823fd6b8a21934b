/*
 * Returns the shared CredentialAuthResponseSerializer singleton so callers reuse one instance.
 */
package com.evvirel.mvp.android.proxy;

import kotlinx.serialization.KSerializer;

public final class CredentialAuthResponseCompanion {
   public final KSerializer serializer() {
      return CredentialAuthResponseSerializer.INSTANCE;
   }
}
