// Stand-in for the R8-merged static class n3.l_2; here its kotlinx members (ChannelKt.Channel, buildSerialDescriptor), O = collectAsState and F = RectKt.Rect(offset, size). Its other Compose members come with the Compose UI stand-ins.
package n3;

import compose.Composition;
import compose.RememberObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

public final class l_2 {
    /** (Compose) KeyEventType equality: a == b. */
    public static boolean a0(int a, int b) {
        return a == b;
    }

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

    /**
     * collectAsState(flow): a remembered state that starts at flow.getValue() and, once remembered, is set from the
     * flow's values by a collector in the composition's scope (main dispatcher); a change asks for a new run.
     */
    public static L.Z_2 O(StateFlow<?> flow, runtime.Composer composer) {
        composer.startReplaceableGroup(COLLECT_AS_STATE);
        Object remembered = composer.rememberedValue();
        CollectedState collected;
        if (remembered instanceof CollectedState && ((CollectedState) remembered).flow == flow) {
            collected = (CollectedState) remembered;
        } else {
            // A different flow instance gets a new state starting at its current value; Compose
            // keeps one state object across flows.
            collected = new CollectedState(flow, composer.composition());
            composer.updateRememberedValue(collected);
        }
        composer.endGroup(false);
        return collected.state;
    }

    /** (Compose) Rect(offset, size) */
    public static c0.d_2 F(long offset, long size) {
        float left = c0.c_2.d(offset);
        float top = c0.c_2.e(offset);
        return new c0.d_2(left, top, left + c0.c_2.d(size), top + c0.c_2.e(size));
    }

    private static final int COLLECT_AS_STATE = -1439883919;

    private static final class CollectedState implements RememberObserver {
        final StateFlow<?> flow;
        final L.h0_2 state;
        private final Composition composition;
        private Job job;

        CollectedState(StateFlow<?> flow, Composition composition) {
            this.flow = flow;
            this.composition = composition;
            this.state = new L.h0_2(flow.getValue(), L.U_2.n);
        }

        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public void onRemembered() {
            Function2 setState = (value, continuation) -> {
                state.setValue(value);
                return Unit.INSTANCE;
            };
            job = FlowKt.launchIn(FlowKt.onEach(flow, setState), composition.scope);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
                job = null;
            }
        }
    }

}
