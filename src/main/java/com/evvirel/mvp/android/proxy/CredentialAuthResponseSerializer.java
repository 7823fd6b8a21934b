/*
 * kotlinx.serialization serializer for CredentialAuthResponse with seven elements. userId and
 * token are required strings, and the other five are optional and nullable. Element indexes come
 * from the static descriptor and must stay aligned with childSerializers, the deserialize switch
 * and the construct argument list. Decoding loops over the elements the input supplies, marks each
 * one in seenMask and builds the object after the end signal. Encoding delegates the field writes
 * to PluginMembers.writeSelf inside one structure.
 */
package com.evvirel.mvp.android.proxy;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CredentialAuthResponseSerializer implements GeneratedSerializer {
   public static final int $stable = 0;
   /**
    * Declared before the static block, which passes INSTANCE into the descriptor; because static
    * initializers run top to bottom, this order keeps that reference non-null.
    */
   public static final CredentialAuthResponseSerializer INSTANCE = new CredentialAuthResponseSerializer();
   private static final PluginGeneratedSerialDescriptor descriptor;

   private CredentialAuthResponseSerializer() {
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Indexes 0 and 2 are plain strings, while index 1 and indexes 3 to 6 are nullable. This
      // matches the descriptor order: userId, username, token, recoveryToken, plan, createdAt,
      // resolvedServerUrl.
      return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public CredentialAuthResponse deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      int reading = 1;
      // Example: a reply with only userId, token and plan yields seenMask 1 | 4 | 16 = 21.
      int seenMask = 0;
      String resolvedServerUrl = null;
      String createdAt = null;
      String plan = null;
      String recoveryToken = null;
      String token = null;
      String username = null;
      String userId = null;

      while(reading != 0) {
         int index = composite.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = 0;
            break;
         case 0:
            // Required elements use the non-null string decoder. Optional ones below go through
            // the nullable serializer and pass their earlier local value as the previous value.
            userId = composite.decodeStringElement(descriptor, 0);
            seenMask |= 1;
            break;
         case 1:
            username = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, username);
            seenMask |= 2;
            break;
         case 2:
            token = composite.decodeStringElement(descriptor, 2);
            seenMask |= 4;
            break;
         case 3:
            recoveryToken = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, recoveryToken);
            seenMask |= 8;
            break;
         case 4:
            plan = (String)composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, plan);
            seenMask |= 16;
            break;
         case 5:
            createdAt = (String)composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, createdAt);
            seenMask |= 32;
            break;
         case 6:
            resolvedServerUrl = (String)composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, resolvedServerUrl);
            seenMask |= 64;
            break;
         default:
            // Reached only when the decoder reports an index that the seven-element descriptor
            // does not define.
            throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(descriptor);
      // Values go to construct in index order with seenMask first, so absent optional elements
      // stay distinguishable from explicit nulls.
      return app.data.serializers.PluginMembers.construct(CredentialAuthResponse.class, seenMask, userId, username, token, recoveryToken, plan, createdAt, resolvedServerUrl);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   public void serialize(Encoder encoder, CredentialAuthResponse value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      app.data.serializers.PluginMembers.writeSelf(value, composite, descriptor);
      composite.endStructure(descriptor);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // Bridge from the untyped interface; anything that is not a CredentialAuthResponse throws
      // ClassCastException on the cast.
      serialize(encoder, (CredentialAuthResponse)value);
   }

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.proxy.CredentialAuthResponse", INSTANCE, 7);
      generated.addElement("userId", false);
      // true marks an element optional, so only userId and token must be present in the input.
      generated.addElement("username", true);
      generated.addElement("token", false);
      generated.addElement("recoveryToken", true);
      generated.addElement("plan", true);
      generated.addElement("createdAt", true);
      generated.addElement("resolvedServerUrl", true);
      descriptor = generated;
   }
}
