/*
 * kotlinx.serialization serializer for the plan catalog response, which has two optional elements:
 * a nullable defaultPlanId string and a plans list. deserialize reads the elements in any order,
 * records which ones appeared in a bitmask and hands the values and the mask to
 * PluginMembers.construct. serialize delegates the field writing to PluginMembers.writeSelf
 * between beginStructure and endStructure.
 */
package com.evvirel.mvp.android.proxy;

import java.util.List;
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

public final class ProxyBillingPlanCatalogResponseSerializer implements GeneratedSerializer {

   public static final ProxyBillingPlanCatalogResponseSerializer INSTANCE = new ProxyBillingPlanCatalogResponseSerializer();

   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The true argument marks each element optional, so input missing either field still
      // decodes; 2 is the element count.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
            "com.evvirel.mvp.android.proxy.ProxyBillingPlanCatalogResponse", INSTANCE, 2);
      serialDescriptor.addElement("defaultPlanId", true);
      serialDescriptor.addElement("plans", true);
      descriptor = serialDescriptor;
   }

   @Override
   public ProxyBillingPlanCatalogResponse deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      // The plans element uses the class's own child serializer at index 1, the same one that
      // childSerializers returns.
      KSerializer[] childSerializers = app.data.serializers.PluginMembers.childSerializers(ProxyBillingPlanCatalogResponse.class);
      boolean reading = true;
      // Bit 0 marks defaultPlanId as read and bit 1 marks plans as read: input holding only plans
      // gives 2, both give 3 and neither gives 0.
      int bitMask = 0;
      String defaultPlanId = null;
      List plans = null;

      while (reading) {
         int index = compositeDecoder.decodeElementIndex(descriptor);
         switch (index) {
         // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
         case -1:
            reading = false;
            break;
         case 0:
            // An explicit null is accepted for defaultPlanId.
            defaultPlanId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, defaultPlanId);
            bitMask |= 1;
            break;
         case 1:
            plans = (List) compositeDecoder.decodeSerializableElement(descriptor, 1, childSerializers[1], plans);
            bitMask |= 2;
            break;
         default:
            // Any index above 1 is rejected rather than skipped.
            throw new UnknownFieldException(index);
         }
      }

      // endStructure must come after the loop so the decoder finishes reading the object.
      compositeDecoder.endStructure(descriptor);
      return app.data.serializers.PluginMembers.construct(ProxyBillingPlanCatalogResponse.class, bitMask, defaultPlanId, plans);
   }

   public void serialize(Encoder encoder, ProxyBillingPlanCatalogResponse value) {
       Intrinsics.checkNotNullParameter(encoder, "encoder");
       Intrinsics.checkNotNullParameter(value, "value");
       SerialDescriptor descriptor = this.getDescriptor();
       CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
       app.data.serializers.PluginMembers.writeSelf(value, compositeEncoder, descriptor);
       compositeEncoder.endStructure(descriptor);
    }

   @Override
   public void serialize(Encoder encoder, Object value) {
      this.serialize(encoder, (ProxyBillingPlanCatalogResponse) value);
   }

   private ProxyBillingPlanCatalogResponseSerializer() {
   }

   @Override
   public KSerializer[] childSerializers() {
      KSerializer[] childSerializers = app.data.serializers.PluginMembers.childSerializers(ProxyBillingPlanCatalogResponse.class);
      // The order must match the descriptor indexes: index 0 is the nullable string and index 1 is
      // the plans serializer.
      return new KSerializer[] {BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), childSerializers[1]};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
