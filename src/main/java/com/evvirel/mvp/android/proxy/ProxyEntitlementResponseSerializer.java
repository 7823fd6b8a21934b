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

/**
 * Serializer for ProxyEntitlementResponse. Field indices 0 to 10 follow the order of the names
 * registered below. The switch in deserialize, childSerializers and the constructor call all
 * depend on that same order.
 */
public final class ProxyEntitlementResponseSerializer implements GeneratedSerializer {
   public static final int $stable = 0;
   public static final ProxyEntitlementResponseSerializer INSTANCE = new ProxyEntitlementResponseSerializer();
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The count 11 must equal the number of names registered after it.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvirel.mvp.android.proxy.ProxyEntitlementResponse", INSTANCE, 11);
      serialDescriptor.m("state", true);
      serialDescriptor.m("accessAllowed", true);
      serialDescriptor.m("secondsRemaining", true);
      serialDescriptor.m("expiringSoon", true);
      serialDescriptor.m("subscriptionStatus", true);
      serialDescriptor.m("trialStartedAt", true);
      serialDescriptor.m("trialExpiresAt", true);
      serialDescriptor.m("subscriptionExpiresAt", true);
      serialDescriptor.m("serverNow", true);
      serialDescriptor.m("testPaymentEnabled", true);
      serialDescriptor.m("demoMode", true);
      descriptor = serialDescriptor;
   }

   private ProxyEntitlementResponseSerializer() {
   }

   @Override
   public ProxyEntitlementResponse deserialize(Decoder decoder) {
      Intrinsics.e(decoder, "decoder");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.b(descriptor);
      String state = null;
      String subscriptionStatus = null;
      String trialStartedAt = null;
      String trialExpiresAt = null;
      String subscriptionExpiresAt = null;
      String serverNow = null;
      // Bit mask of the fields present in the input
      int seenFields = 0;
      // Fields missing from the input keep these starting values: false, 0, or null for the
      // strings.
      boolean accessAllowed = false;
      int secondsRemaining = 0;
      boolean expiringSoon = false;
      boolean testPaymentEnabled = false;
      boolean demoMode = false;
      boolean reading = true;

      while(reading) {
         int index = composite.d(descriptor);
         switch(index) {
         // -1 ends the loop. Any index outside 0 to 10 throws UnknownFieldException.
         case -1:
            reading = false;
            continue;
         case 0:
            state = composite.A(descriptor, 0);
            // Bit i marks field i. state alone gives 1; state plus demoMode gives 1 | 1024 = 1025.
            seenFields |= 1;
            continue;
         case 1:
            accessAllowed = composite.s(descriptor, 1);
            seenFields |= 2;
            continue;
         case 2:
            secondsRemaining = composite.q(descriptor, 2);
            seenFields |= 4;
            continue;
         case 3:
            expiringSoon = composite.s(descriptor, 3);
            seenFields |= 8;
            continue;
         case 4:
            // Fields 4 to 8 pass their current value into the call.
            subscriptionStatus = (String)composite.r(descriptor, 4, StringSerializer.a, subscriptionStatus);
            seenFields |= 16;
            continue;
         case 5:
            trialStartedAt = (String)composite.r(descriptor, 5, StringSerializer.a, trialStartedAt);
            seenFields |= 32;
            continue;
         case 6:
            trialExpiresAt = (String)composite.r(descriptor, 6, StringSerializer.a, trialExpiresAt);
            seenFields |= 64;
            continue;
         case 7:
            subscriptionExpiresAt = (String)composite.r(descriptor, 7, StringSerializer.a, subscriptionExpiresAt);
            seenFields |= 128;
            continue;
         case 8:
            serverNow = (String)composite.r(descriptor, 8, StringSerializer.a, serverNow);
            seenFields |= 256;
            continue;
         case 9:
            testPaymentEnabled = composite.s(descriptor, 9);
            seenFields |= 512;
            continue;
         case 10:
            demoMode = composite.s(descriptor, 10);
            seenFields |= 1024;
            continue;
         default:
            throw new UnknownFieldException(index);
         }
      }

      // This runs once after the loop ends, before the response is built.
      composite.a(descriptor);
      // The seen mask travels with the values, so the constructor can tell an absent field from
      // one that was sent with its default value.
      return new ProxyEntitlementResponse(seenFields, state, accessAllowed, secondsRemaining, expiringSoon, subscriptionStatus, trialStartedAt, trialExpiresAt, subscriptionExpiresAt, serverNow, testPaymentEnabled, demoMode, null);
   }

   public void serialize(Encoder encoder, ProxyEntitlementResponse value) {
      Intrinsics.e(encoder, "encoder");
      Intrinsics.e(value, "value");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.b(descriptor);
      // write$Self$app_release decides which fields get written.
      ProxyEntitlementResponse.write$Self$app_release(value, composite, descriptor);
      composite.a(descriptor);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // Bridges the untyped interface method. A value of any other type throws ClassCastException.
      serialize(encoder, (ProxyEntitlementResponse)value);
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.a;
      KSerializer subscriptionStatus = BuiltinSerializersKt.C(stringSerializer);
      KSerializer trialStartedAt = BuiltinSerializersKt.C(stringSerializer);
      KSerializer trialExpiresAt = BuiltinSerializersKt.C(stringSerializer);
      KSerializer subscriptionExpiresAt = BuiltinSerializersKt.C(stringSerializer);
      KSerializer serverNow = BuiltinSerializersKt.C(stringSerializer);
      // The order must match the indices: 0 String, 1 Boolean, 2 Int, 3 Boolean, 4 to 8 the
      // wrapped String serializers, 9 and 10 Boolean.
      return new KSerializer[]{stringSerializer, BooleanSerializer.a, IntSerializer.a, BooleanSerializer.a, subscriptionStatus, trialStartedAt, trialExpiresAt, subscriptionExpiresAt, serverNow, BooleanSerializer.a, BooleanSerializer.a};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.b;
   }
}
