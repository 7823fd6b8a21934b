/*
 * Converts ProxyEntitlementResponse to and from kotlinx.serialization formats through a single
 * shared descriptor of eleven elements, each registered as optional. deserialize reads elements in
 * whatever order the decoder reports, keeps a bit per element it saw, and hands the values and
 * mask to PluginMembers.construct. serialize hands the value to PluginMembers.writeSelf between
 * beginStructure and endStructure. Element index i, bit 1 shl i in the mask and position i in
 * childSerializers all refer to the same field, so they must change together.
 */
package com.evvirel.mvp.android.proxy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class ProxyEntitlementResponseSerializer implements GeneratedSerializer {
   public static final int $stable = 0;
   /**
    * The single instance is also passed into the descriptor constructor below, so the descriptor
    * refers back to this serializer.
    */
   public static final ProxyEntitlementResponseSerializer INSTANCE = new ProxyEntitlementResponseSerializer();
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The element count of 11 must match the addElement calls that follow.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.proxy.ProxyEntitlementResponse", INSTANCE, 11);
      // The second argument marks the element optional, so input missing it still decodes here and
      // the field keeps its starting value.
      serialDescriptor.addElement("state", true);
      serialDescriptor.addElement("accessAllowed", true);
      serialDescriptor.addElement("secondsRemaining", true);
      serialDescriptor.addElement("expiringSoon", true);
      serialDescriptor.addElement("subscriptionStatus", true);
      serialDescriptor.addElement("trialStartedAt", true);
      serialDescriptor.addElement("trialExpiresAt", true);
      serialDescriptor.addElement("subscriptionExpiresAt", true);
      serialDescriptor.addElement("serverNow", true);
      serialDescriptor.addElement("testPaymentEnabled", true);
      serialDescriptor.addElement("demoMode", true);
      descriptor = serialDescriptor;
   }

   private ProxyEntitlementResponseSerializer() {
   }

   /**
    * Missing primitives start as false or 0 and missing strings as null; which ones were really
    * present is carried only by seenFields.
    */
   @Override
   public ProxyEntitlementResponse deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String state = null;
      String subscriptionStatus = null;
      String trialStartedAt = null;
      String trialExpiresAt = null;
      String subscriptionExpiresAt = null;
      String serverNow = null;
      // Bit mask of the fields present in the input
      int seenFields = 0;
      boolean accessAllowed = false;
      int secondsRemaining = 0;
      boolean expiringSoon = false;
      boolean testPaymentEnabled = false;
      boolean demoMode = false;
      boolean reading = true;

      while(reading) {
         // The loop ends on -1, meaning no more elements. Any other index outside 0 to 10,
         // including the decoder's code for an unknown name, reaches the default branch.
         int index = composite.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = false;
            continue;
         case 0:
            state = composite.decodeStringElement(descriptor, 0);
            // Each case sets bit 1 shl index, so input with only state and demoMode yields 1 |
            // 1024 = 1025.
            seenFields |= 1;
            continue;
         case 1:
            accessAllowed = composite.decodeBooleanElement(descriptor, 1);
            seenFields |= 2;
            continue;
         case 2:
            secondsRemaining = composite.decodeIntElement(descriptor, 2);
            seenFields |= 4;
            continue;
         case 3:
            expiringSoon = composite.decodeBooleanElement(descriptor, 3);
            seenFields |= 8;
            continue;
         case 4:
            // The current value is passed as the previous one, so a repeated key is decoded again
            // with the earlier value available to the decoder.
            subscriptionStatus = (String)composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, subscriptionStatus);
            seenFields |= 16;
            continue;
         case 5:
            trialStartedAt = (String)composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, trialStartedAt);
            seenFields |= 32;
            continue;
         case 6:
            trialExpiresAt = (String)composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, trialExpiresAt);
            seenFields |= 64;
            continue;
         case 7:
            subscriptionExpiresAt = (String)composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, subscriptionExpiresAt);
            seenFields |= 128;
            continue;
         case 8:
            serverNow = (String)composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, serverNow);
            seenFields |= 256;
            continue;
         case 9:
            testPaymentEnabled = composite.decodeBooleanElement(descriptor, 9);
            seenFields |= 512;
            continue;
         case 10:
            demoMode = composite.decodeBooleanElement(descriptor, 10);
            seenFields |= 1024;
            continue;
         default:
            // Ends decoding with UnknownFieldException for any index the descriptor does not
            // define.
            throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(descriptor);
      // Arguments follow descriptor order after the presence mask, which lets construction tell a
      // missing field from one set to its default.
      return app.data.serializers.PluginMembers.construct(ProxyEntitlementResponse.class, seenFields, state, accessAllowed, secondsRemaining, expiringSoon, subscriptionStatus, trialStartedAt, trialExpiresAt, subscriptionExpiresAt, serverNow, testPaymentEnabled, demoMode);
   }

   public void serialize(Encoder encoder, ProxyEntitlementResponse value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Writing the fields is left to PluginMembers.writeSelf with this descriptor.
      app.data.serializers.PluginMembers.writeSelf(value, composite, descriptor);
      composite.endStructure(descriptor);
   }

   /**
    * Bridge for the untyped interface method; a value that is not a ProxyEntitlementResponse
    * throws ClassCastException here.
    */
   @Override
   public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (ProxyEntitlementResponse)value);
   }

   /**
    * One serializer per element in index order: a plain string, boolean, int and boolean, then
    * five nullable strings, then two booleans.
    */
   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer subscriptionStatus = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer trialStartedAt = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer trialExpiresAt = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer subscriptionExpiresAt = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer serverNow = BuiltinSerializersKt.getNullable(stringSerializer);
      return new KSerializer[]{stringSerializer, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, subscriptionStatus, trialStartedAt, trialExpiresAt, subscriptionExpiresAt, serverNow, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * ProxyEntitlementResponse has no type parameters, so the array is empty.
    */
   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
