// Stand-in for the R8-merged static class n3.l_2; here its kotlinx members (ChannelKt.Channel, buildSerialDescriptor). Its Compose members come with the Compose stand-ins.
package n3;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

public final class l_2 {
    private l_2() {
    }

    // Channel$default without its onBufferOverflow argument (always the default, SUSPEND). Mask bits: 1 capacity
    // (RENDEZVOUS), 4 onUndeliveredElement (null); a set bit takes the default.
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <E> Channel<E> B(int capacity, int mask, Function1 onUndeliveredElement) {
        return ChannelKt.Channel((mask & 1) != 0 ? Channel.RENDEZVOUS : capacity, BufferOverflow.SUSPEND,
                (mask & 4) != 0 ? null : onUndeliveredElement);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static SerialDescriptor M(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builder) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder);
    }
}
