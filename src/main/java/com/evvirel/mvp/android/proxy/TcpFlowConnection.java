/*
 * One class serves three roles, chosen by constructor. It can wrap a Paint with id-based setters
 * for blend mode, stroke cap, stroke join and style. It can act as a keyframe animation spec over
 * a map from millisecond times to value-and-easing pairs. It can also listen to one proxied TCP
 * flow: connect flushes bytes queued during setup to the transport, send turns downstream chunks
 * into TCP segments for the client, connectWithFallback answers the remote end with a FIN, and
 * setListener resets or closes the flow when the transport stream closes. The four fields take a
 * different meaning in each role.
 */
package com.evvirel.mvp.android.proxy;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/*
 * Shared holder for a paint wrapper, a keyframe animation spec and a TCP stream
 * listener; what each field holds depends on the constructor used.
 */
public final class TcpFlowConnection implements TunnelConnection, t.k0_2 {
    /**
     * Holds a Paint, a keyframe map or a TcpConnectionState, depending on the constructor; each
     * method casts it to its own role's type, so calling a method of another role throws
     * ClassCastException.
     */
    public final Object state;
    /**
     * Holds the blend mode id in the Paint role, the total duration in milliseconds in the
     * keyframe role and the destination port in the flow role.
     */
    public int port;
    /**
     * Holds the router in the flow role, the shader in the Paint role and the reused value vector
     * in the keyframe role.
     */
    public Object owner;
    /**
     * Holds the destination host in the flow role, the color filter in the Paint role and the
     * reused velocity vector in the keyframe role.
     */
    public Object destination;

    public TcpFlowConnection(Paint state) {
        this.state = state;
        // porterDuffMode has no entry for 3 and returns SRC_OVER for it, and a first
        // setBlendMode(3) changes nothing.
        port = 3;
    }

    public TcpFlowConnection(LinkedHashMap state, int port) {
        this.state = state;
        this.port = port;
    }

    public TcpFlowConnection(TcpConnectionState state, VpnPacketRouter owner, String destination, int port) {
        this.state = state;
        this.owner = owner;
        this.destination = destination;
        this.port = port;
    }

    /**
     * Table index 2 yields 1 and index 3 yields 2; index 1, any other index and a null cap (index
     * -1) yield 0.
     */
    public int getStrokeCap() {
        Paint.Cap strokeCap = ((Paint) state).getStrokeCap();
        int i;
        if (strokeCap == null) {
            i = -1;
        } else {
            i = d0.f_2.$SwitchMap$android$graphics$Paint$Cap[strokeCap.ordinal()];
        }
        int cap = 0;
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    cap = 2;
                }
            } else {
                cap = 1;
            }
        }
        return cap;
    }

    @Override
    public void connect(String var1, ProxyQuotaSnapshot var2) throws UnknownHostException {
        TcpConnectionState var3 = (TcpConnectionState) this.state;
        // A flow that is already reset ignores a late connect.
        if (var3.reset) {
            return;
        }

        var3.finSent = true;
        Integer var8 = var3.pendingAckValue;
        // -1 is logged when no stream id is set.
        int var9 = var8 != null ? var8.intValue() : -1;
        TcpFlowKey key = var3.key;
        int sourceAddress = key.sourceAddress;
        // The int address is split big-endian into four bytes: 0x0A000002 becomes 10.0.0.2.
        String address = InetAddress.getByAddress(new byte[]{(byte) (sourceAddress >>> 24), (byte) (sourceAddress >>> 16), (byte) (sourceAddress >>> 8), (byte) sourceAddress}).getHostAddress();
        String var15 = address != null ? address : "0.0.0.0";
        int var12 = key.sourcePort;
        String message = "tcp connect success streamId=" + var9 + " destination=" + (String) destination + ":" + port + " client=" + var15 + ":" + var12;
        VpnPacketRouter owner = (VpnPacketRouter) this.owner;
        VpnPacketRouter.logFor(owner, message);
        owner.onStreamConnected(var3);
        HealthProbeFactory transportClient;
        // Drains the chunks queued before the connect finished, oldest first, onto the stream id
        // held in pendingAckValue. Without an id the loop stops and the chunks stay queued. Each
        // write result is logged, and a false result does not stop the drain.
        while (true) {
            kotlin.collections.ArrayDeque var10 = var3.pendingSend;
            boolean hasPending = !var10.isEmpty();
            transportClient = owner.transportClient;
            if (!hasPending) {
                break;
            }
            Integer var13 = var3.pendingAckValue;
            if (var13 == null) {
                break;
            }
            int id = var13;
            byte[] var18 = (byte[]) var10.removeFirst();
            boolean var11 = transportClient.writeStream(id, var18);
            VpnPacketRouter.logDebug("tcp upstream flush streamId=" + id + " bytes=" + var18.length + " sent=" + var11, null);
        }

        // A close requested while connecting is carried out only after the flush, so queued data
        // goes out before the stream is ended.
        if (var3.closeRequested) {
            Number pending = var3.pendingAckValue;
            if (pending != null) {
                transportClient.endStream(pending.intValue());
            }
        }
    }

    @Override
    public void open() {

    }

    // The stream resumed after a pause; nothing is held back here.
    @Override
    public void close() {

    }

    /**
     * Clamps the play time to 0..n() ms and returns initialVelocity at 0. Otherwise it samples i
     * one millisecond apart and writes each component's difference times 1000 into the vector
     * reused in destination, so the next call overwrites the returned object.
     */
    @Override
    public t.q_2 f(long playTimeNanos, t.q_2 initialValue, t.q_2 targetValue, t.q_2 initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000L;
        int index = 0;
        long clampedMillis = kotlin.ranges.RangesKt.coerceIn(playTimeMillis - 0, 0L, (long) n());
        if (clampedMillis <= 0L) {
            return initialVelocity;
        }
        t.q_2 previous = i((clampedMillis - 1L) * 1000000L, initialValue, targetValue, initialVelocity);
        t.q_2 current = i(clampedMillis * 1000000L, initialValue, targetValue, initialVelocity);
        // Both reused vectors are made from initialValue the first time either method needs them.
        if ((t.q_2) this.owner == null) {
            this.owner = initialValue.c();
            this.destination = initialValue.c();
        }
        int size = previous.b();
        for (; index < size; index++) {
            t.q_2 velocityVector = (t.q_2) this.destination;
            if (velocityVector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            velocityVector.e(index, (previous.a(index) - current.a(index)) * 1000.0F);
        }
        t.q_2 velocityVector = (t.q_2) this.destination;
        if (velocityVector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        return velocityVector;
    }

    /**
     * Table index 2 yields 2 and index 3 yields 1; index 1, any other index and a null join yield
     * 0.
     */
    public int getStrokeJoin() {
        Paint.Join strokeJoin = ((Paint) state).getStrokeJoin();
        int i;
        if (strokeJoin == null) {
            i = -1;
        } else {
            i = d0.f_2.$SwitchMap$android$graphics$Paint$Join[strokeJoin.ordinal()];
        }
        int join = 0;
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    join = 1;
                }
            } else {
                join = 2;
            }
        }
        return join;
    }

    /**
     * Sends downstream bytes from the transport to the client as TCP segments, with source and
     * destination swapped; empty chunks and reset flows are ignored.
     */
    @Override
    public void send(byte[] chunk) {
        Intrinsics.checkNotNullParameter(chunk, "chunk");
        TcpConnectionState state = (TcpConnectionState) this.state;
        if (!state.reset && chunk.length != 0) {
            Integer pendingAckValue = state.pendingAckValue;
            int streamId = pendingAckValue != null ? pendingAckValue.intValue() : -1;
            int length = chunk.length;
            String message = new StringBuilder("tcp downstream data streamId=").append(streamId).append(" destination=")
                    .append((String) destination).append(":").append(port).append(" bytes=").append(length).toString();
            VpnPacketRouter owner = (VpnPacketRouter) this.owner;
            VpnPacketRouter.logFor(owner, message);
            // Split into segments of at most maxSegmentSize bytes, advancing the sequence number per segment.
            int end;
            // With a maxSegmentSize of 1400, a 3000-byte chunk goes out as 1400, 1400 and 200
            // bytes.
            for (int offset = 0; offset < chunk.length; offset = end) {
                int limit = owner.maxSegmentSize + offset;
                end = chunk.length;
                if (limit <= end) {
                    end = limit;
                }
                int size = end - offset;
                TcpFlowKey key = state.key;
                int destinationAddress = key.destinationAddress;
                long seq = state.ackedSeq;
                long ack = state.nextSendSeq;
                int sourcePort = key.sourcePort;
                // 24 = PSH | ACK
                owner.sendTcpPacket(PacketCodec.buildTcpPacket(destinationAddress, key.sourceAddress, key.destinationPort, sourcePort,
                        seq, ack, 24, chunk, offset, size, 1024));
                // The addition happens before the mask, which keeps the sequence number within 32
                // bits: 0xFFFFFF00 plus 512 gives 0x100.
                state.ackedSeq = state.ackedSeq + size & 0xffffffffL;
            }
        }
    }

    /**
     * Clamps the play time to 0..n() ms. A time that is itself a key takes its value from that
     * keyframe, a time at or past the duration returns targetValue, and 0 returns initialValue.
     * Otherwise the nearest key below gives the start value and easing, and the nearest key above
     * gives the end value, or the duration with targetValue when there is none. Each component is
     * then blended linearly by the eased fraction into the vector reused in owner, which the next
     * call overwrites.
     */
    @Override
    public t.q_2 i(long playTimeNanos, t.q_2 initialValue, t.q_2 targetValue, t.q_2 initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000L;
        int index = 0;
        int clampedMillis = (int) kotlin.ranges.RangesKt.coerceIn(playTimeMillis - 0, 0L, (long) n());
        Integer clampedKey = clampedMillis;
        Map keyframes = (Map) this.state;
        if (keyframes.containsKey(clampedKey)) {
            return (t.q_2) ((kotlin.Pair) r2.x_2.k(clampedMillis, keyframes)).getFirst();
        }
        int endTime = this.port;
        if (clampedMillis >= endTime) {
            return targetValue;
        }
        if (clampedMillis <= 0) {
            return initialValue;
        }
        t.x_2 easing = t.z_2.c;
        Iterator iterator = keyframes.entrySet().iterator();
        t.q_2 startValue = initialValue;
        int startTime = 0;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            int time = ((Number) entry.getKey()).intValue();
            kotlin.Pair keyframe = (kotlin.Pair) entry.getValue();
            // These checks pick the latest key below and the earliest key above the time, whatever
            // order the map is in; since startTime < clampedMillis < endTime, the division below
            // is never by zero.
            if (clampedMillis > time && time >= startTime) {
                startValue = (t.q_2) keyframe.getFirst();
                easing = (t.x_2) keyframe.getSecond();
                startTime = time;
                continue;
            }
            if (clampedMillis < time && time <= endTime) {
                targetValue = (t.q_2) keyframe.getFirst();
                endTime = time;
            }
        }
        // Example: with keys 100 and 200 and a play time of 150 ms, the raw fraction is
        // (150-100)/(200-100) = 0.5 before easing.
        float fraction = easing.a((float) (clampedMillis - startTime) / (endTime - startTime));
        if ((t.q_2) this.owner == null) {
            this.owner = initialValue.c();
            destination = initialValue.c();
        }
        int size = startValue.b();
        for (; index < size; index++) {
            t.q_2 valueVector = (t.q_2) this.owner;
            if (valueVector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
            float start = startValue.a(index);
            float end = targetValue.a(index);
            Object converter = t.i0_2.a;
            valueVector.e(index, end * fraction + (1 - fraction) * start);
        }
        t.q_2 valueVector = (t.q_2) this.owner;
        if (valueVector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
        }
        return valueVector;
    }

    /**
     * Handles the transport closing the stream, and is ignored once the flow is reset. If the
     * remote end was not seen yet, the client gets a reset built from the flow's sequence numbers
     * and the flow is closed. Otherwise the flow is closed when finReceived, synReceived and
     * readable are all set, and a flow task is scheduled if the flow is still not reset.
     */
    @Override
    public void setListener(StreamError var1) {
        TcpConnectionState var2 = (TcpConnectionState) this.state;
        if (var2.reset) {
            return;
        }

        Integer var9 = var2.pendingAckValue;
        int fallbackId = -1;
        int var10 = var9 != null ? var9.intValue() : -1;
        boolean var3 = var2.finReceived;
        int statusCode = var1.statusCode;
        String reason = var1.reason;
        String var12 = "tcp connect close streamId=" + var10 + " destination=" + (String) destination + ":" + port + " statusCode=" + statusCode + " remoteEnded=" + var3 + " reason=" + reason;
        VpnPacketRouter owner = (VpnPacketRouter) this.owner;
        VpnPacketRouter.logFor(owner, var12);
        if (!var2.finReceived) {
            TcpFlowKey key = var2.key;
            int destinationAddress = key.destinationAddress;
            long nextSendSeq = var2.nextSendSeq;
            int destinationPort = key.destinationPort;
            int sourcePort = key.sourcePort;
            owner.sendReset(destinationAddress, key.sourceAddress, destinationPort, sourcePort, nextSendSeq, var2.ackedSeq);
            owner.closeFlow(var2, "transport close before remote end: " + reason);
            return;
        }

        Integer var6 = var2.pendingAckValue;
        VpnPacketRouter.logDebug("tcp upstream close after remote end streamId=" + (var6 != null ? var6.intValue() : fallbackId) + " statusCode=" + statusCode
                + " reason=" + reason, null);
        if (!var2.reset && var2.finReceived && var2.synReceived && var2.readable) {
            owner.closeFlow(var2, "transport close after remote end");
        }

        if (!var2.reset) {
            VpnPacketRouter.scheduleFlowTask(owner, var2, "transport close after remote end");
        }
    }

    /**
     * Maps 0..1 to 0..255 with rint, which rounds halves to even: 0.5 gives 127.5, which becomes
     * 128.
     */
    public void setAlpha(float alpha) {
        int value = (int) (float) Math.rint(alpha * 255.0F);
        ((Paint) state).setAlpha(value);
    }

    /**
     * The id is cached in port, so repeating the same id skips the Paint update; on API 29 and up
     * it is passed on directly, and older versions map it through porterDuffMode.
     */
    public void setBlendMode(int blendMode) {
        if (this.port != blendMode) {
            this.port = blendMode;
            int sdk = Build.VERSION.SDK_INT;
            Paint paint = (Paint) this.state;
            if (sdk >= 29) {
                d0.J_2.a.a(paint, blendMode);
            } else {
                paint.setXfermode(new PorterDuffXfermode(porterDuffMode(blendMode)));
            }
        }
    }

    // Compose BlendMode (ids 0 Clear .. 17 Lighten) to the PorterDuff mode used before API 29; others draw SrcOver.
    private static PorterDuff.Mode porterDuffMode(int blendMode) {
        switch (blendMode) {
            case 0: return PorterDuff.Mode.CLEAR;
            case 1: return PorterDuff.Mode.SRC;
            case 2: return PorterDuff.Mode.DST;
            case 4: return PorterDuff.Mode.DST_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 6: return PorterDuff.Mode.DST_IN;
            case 7: return PorterDuff.Mode.SRC_OUT;
            case 8: return PorterDuff.Mode.DST_OUT;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 10: return PorterDuff.Mode.DST_ATOP;
            case 11: return PorterDuff.Mode.XOR;
            case 12: return PorterDuff.Mode.ADD;
            case 13: return PorterDuff.Mode.MULTIPLY;
            case 14: return PorterDuff.Mode.SCREEN;
            case 15: return PorterDuff.Mode.OVERLAY;
            case 16: return PorterDuff.Mode.DARKEN;
            case 17: return PorterDuff.Mode.LIGHTEN;
            default: return PorterDuff.Mode.SRC_OVER;
        }
    }

    /**
     * Uses the top 32 bits of the long as the ARGB int: 0xFFFF0000_00000000 gives 0xFFFF0000,
     * opaque red.
     */
    public void setColor(long color) {
        int argb = (int) (color >>> 32);
        ((Paint) state).setColor(argb);
    }

    @Override
    public int n() {
        return this.port;
    }

    @Override
    public void onIdle() {

    }

    /**
     * The wrapper is kept in destination; null clears the paint's filter.
     */
    public void setColorFilter(d0.j colorFilter) {
        this.destination = colorFilter;
        ColorFilter filter = colorFilter != null ? colorFilter.a : null;
        ((Paint) state).setColorFilter(filter);
    }

    /**
     * Kept in owner; null clears the paint's shader.
     */
    public void setShader(Shader shader) {
        this.owner = shader;
        ((Paint) state).setShader(shader);
    }

    /**
     * 2 maps to SQUARE, 1 to ROUND, and 0 or any other value to BUTT.
     */
    public void setStrokeCap(int strokeCap) {
        Paint.Cap cap = strokeCap == 2 ? Paint.Cap.SQUARE
                : strokeCap == 1 ? Paint.Cap.ROUND : strokeCap == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT;
        ((Paint) state).setStrokeCap(cap);
    }

    /**
     * Handles the remote side ending, and is ignored once the flow is reset. It marks finReceived,
     * sends FIN|ACK to the client and sets writable. It then advances ackedSeq by one, because a
     * FIN uses one sequence number (1000 becomes 1001, and 0xFFFFFFFF wraps to 0), and schedules a
     * flow task.
     */
    @Override
    public void connectWithFallback(String var1, ProxyQuotaSnapshot var2) {
        TcpConnectionState var3 = (TcpConnectionState) this.state;
        if (var3.reset) {
            return;
        }

        var3.finReceived = true;
        Integer var8 = var3.pendingAckValue;
        int fallbackId = -1;
        int var9 = var8 != null ? var8.intValue() : -1;
        boolean clientEnded = var3.synReceived;
        String message = "tcp remote end streamId=" + var9 + " destination=" + (String) destination + ":" + port + " clientEnded=" + clientEnded;
        VpnPacketRouter owner = (VpnPacketRouter) this.owner;
        VpnPacketRouter.logFor(owner, message);
        TcpFlowKey key = var3.key;
        int destinationAddress = key.destinationAddress;
        long seq = var3.ackedSeq;
        long ack = var3.nextSendSeq;
        // 17 = FIN | ACK
        owner.sendTcpPacket(PacketCodec.buildTcpPacket(destinationAddress, key.sourceAddress, key.destinationPort, key.sourcePort,
                seq, ack, 17, null, 0, 0, 1920));
        var3.writable = true;
        var3.ackedSeq = var3.ackedSeq + 1L & 0xffffffffL;
        Integer var16 = var3.pendingAckValue;
        int var10 = var16 != null ? var16.intValue() : fallbackId;
        String var11 = PacketCodec.formatAddress(key.sourceAddress);
        String var12 = PacketCodec.formatAddress(key.destinationAddress);
        VpnPacketRouter.logDebug("tcp flow FIN sent streamId=" + var10 + " client=" + var11 + ":" + key.sourcePort + " upstream=" + var12 + ":" + key.destinationPort, null);
        VpnPacketRouter.scheduleFlowTask(owner, var3, "remote end");
    }

    /**
     * 0 maps to MITER, 2 to BEVEL, 1 to ROUND, and any other value to MITER.
     */
    public void setStrokeJoin(int strokeJoin) {
        Paint.Join join = strokeJoin == 0 ? Paint.Join.MITER
                : strokeJoin == 2 ? Paint.Join.BEVEL : strokeJoin == 1 ? Paint.Join.ROUND : Paint.Join.MITER;
        ((Paint) state).setStrokeJoin(join);
    }

    /**
     * 1 maps to STROKE; every other value maps to FILL.
     */
    public void setStyle(int style) {
        Paint.Style paintStyle = style == 1 ? Paint.Style.STROKE : Paint.Style.FILL;
        ((Paint) state).setStyle(paintStyle);
    }

    @Override
    public int w() {
        return 0;
    }
}
