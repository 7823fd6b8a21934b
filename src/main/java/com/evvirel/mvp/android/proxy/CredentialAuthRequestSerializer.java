/*
 * kotlinx.serialization serializer for CredentialAuthRequest, a seven-field structure whose
 * element order is fixed once in the static descriptor. childSerializers, the deserialize switch
 * and the argument list given to PluginMembers.construct all use that same index order, so a field
 * must be moved in all of them together. Decoding reads elements in whatever order the input
 * gives, records which ones arrived in a bit mask and builds the object once the decoder reports
 * the end. Encoding hands the whole object to PluginMembers.writeSelf between beginStructure and
 * endStructure.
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

public final class CredentialAuthRequestSerializer implements GeneratedSerializer {
   public static final int $stable = 0;
   /**
    * Initialized before the static block runs, which matters because the descriptor constructor
    * receives INSTANCE; static initializers run in textual order, so declaring this below the
    * block would pass null.
    */
   public static final CredentialAuthRequestSerializer INSTANCE = new CredentialAuthRequestSerializer();
   private static final PluginGeneratedSerialDescriptor descriptor;

   private CredentialAuthRequestSerializer() {
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Indexes 0 to 2 are plain non-null strings. Indexes 3 to 6 are wrapped with getNullable,
      // and index 4 uses DeviceFingerprintRequestSerializer.
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DeviceFingerprintRequestSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public CredentialAuthRequest deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      int reading = 1;
      // Bit i is set when element i is read: a payload with only username, password and deviceId
      // ends with seenMask 1 | 2 | 4 = 7.
      int seenMask = 0;
      String referralAttributionToken = null;
      String affiliateAttributionToken = null;
      DeviceFingerprintRequest deviceFingerprint = null;
      String deviceRecoveryKeyHash = null;
      String deviceId = null;
      String password = null;
      String username = null;

      while(reading != 0) {
         int index = composite.decodeElementIndex(descriptor);
         switch(index) {
         // -1 is the decoder's end-of-structure signal and stops the loop.
         case -1:
            reading = 0;
            break;
         case 0:
            username = composite.decodeStringElement(descriptor, 0);
            seenMask |= 1;
            break;
         case 1:
            password = composite.decodeStringElement(descriptor, 1);
            seenMask |= 2;
            break;
         case 2:
            deviceId = composite.decodeStringElement(descriptor, 2);
            seenMask |= 4;
            break;
         case 3:
            // The value read so far is passed in as the previous value, and the result replaces it
            // in the local.
            deviceRecoveryKeyHash = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, deviceRecoveryKeyHash);
            seenMask |= 8;
            break;
         case 4:
            deviceFingerprint = (DeviceFingerprintRequest)composite.decodeNullableSerializableElement(descriptor, 4, DeviceFingerprintRequestSerializer.INSTANCE, deviceFingerprint);
            seenMask |= 16;
            break;
         case 5:
            referralAttributionToken = (String)composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, referralAttributionToken);
            seenMask |= 32;
            break;
         case 6:
            affiliateAttributionToken = (String)composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, affiliateAttributionToken);
            seenMask |= 64;
            break;
         default:
            // Any index beyond the seven declared elements aborts decoding before endStructure, so
            // nothing is built from a partial read.
            throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(descriptor);
      // Values are passed in element-index order, not in the order the locals were declared.
      // seenMask travels with them, and the mask alone tells a missing optional element apart from
      // one read as null.
      return app.data.serializers.PluginMembers.construct(CredentialAuthRequest.class, seenMask, username, password, deviceId, deviceRecoveryKeyHash, deviceFingerprint, referralAttributionToken, affiliateAttributionToken);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   public void serialize(Encoder encoder, CredentialAuthRequest value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      app.data.serializers.PluginMembers.writeSelf(value, composite, descriptor);
      composite.endStructure(descriptor);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // Bridge for the untyped interface method; a value of another type fails here with
      // ClassCastException.
      serialize(encoder, (CredentialAuthRequest)value);
   }

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.proxy.CredentialAuthRequest", INSTANCE, 7);
      // The second argument marks optionality: username, password and deviceId are required, and
      // the four later elements may be absent from the input.
      generated.addElement("username", false);
      generated.addElement("password", false);
      generated.addElement("deviceId", false);
      generated.addElement("deviceRecoveryKeyHash", true);
      generated.addElement("deviceFingerprint", true);
      generated.addElement("referralAttributionToken", true);
      generated.addElement("affiliateAttributionToken", true);
      descriptor = generated;
   }
}
