package com.evvirel.mvp.android.proxy

import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * A tun device made of two packet queues, for tests: [write] puts an IP packet where the router reads the tun,
 * [read] takes the next packet the router wrote to the tun. Packet boundaries are kept, as a tun keeps them.
 */
class TunPipe {
    private val toRouter = LinkedBlockingQueue<ByteArray>()
    private val fromRouter = LinkedBlockingQueue<ByteArray>()
    @Volatile private var closed = false

    /**
     * Only the overridden methods are backed by the queues; the blank FileDescriptor is not an
     * open file.
     */
    val input: FileInputStream = object : FileInputStream(FileDescriptor()) {
        override fun read(buffer: ByteArray): Int = read(buffer, 0, buffer.size)

        override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
            while (!closed) {
                // The 50 ms poll lets a close be noticed within about 50 ms, after which read
                // returns -1.
                val packet = toRouter.poll(50, TimeUnit.MILLISECONDS) ?: continue
                // There is one packet per read; a packet longer than length is cut to length and
                // the rest is lost.
                packet.copyInto(buffer, offset, 0, minOf(length, packet.size))
                return minOf(length, packet.size)
            }
            return -1
        }

        override fun close() {
            closed = true
        }
    }

    val output: FileOutputStream = object : FileOutputStream(FileDescriptor()) {
        override fun write(buffer: ByteArray) = write(buffer, 0, buffer.size)

        override fun write(buffer: ByteArray, offset: Int, length: Int) {
            // The slice is copied because the caller may reuse its buffer after write returns.
            fromRouter.put(buffer.copyOfRange(offset, offset + length))
        }

        // Closing is ignored, so packets written afterwards are still queued.
        override fun close() = Unit
    }

    /** The pipe as the service's tun device. */
    fun device(): ProxyVpnService.TunDevice {
        // The temp file only gives TunDevice a real descriptor; packets go through input and
        // output.
        val file = File.createTempFile("tun", ".pipe").apply { deleteOnExit() }
        val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE)
        return ProxyVpnService.TunDevice(descriptor, input, output)
    }

    fun write(packet: ByteArray) = toRouter.put(packet)

    /** The next packet the router wrote, or null after [timeoutMs]. */
    fun read(timeoutMs: Long = 5_000): ByteArray? = fromRouter.poll(timeoutMs, TimeUnit.MILLISECONDS)

    /** The next packet [matching], skipping others, or null after [timeoutMs]. */
    fun readUntil(timeoutMs: Long = 5_000, matching: (ByteArray) -> Boolean): ByteArray? {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            // Each poll waits only for the time left before the deadline.
            val packet = fromRouter.poll(deadline - System.currentTimeMillis(), TimeUnit.MILLISECONDS) ?: return null
            if (matching(packet)) return packet
        }
        return null
    }

    companion object {
        fun ipv4(text: String): Int = text.split('.').fold(0) { acc, part -> (acc shl 8) or part.toInt() }

        fun u16(packet: ByteArray, offset: Int): Int = PacketCodec.readUInt16(offset, packet)

        fun u32(packet: ByteArray, offset: Int): Long =
            (u16(packet, offset).toLong() shl 16) or u16(packet, offset + 2).toLong()

        fun protocol(packet: ByteArray): Int = packet[9].toInt() and 0xFF

        /**
         * Byte 33 is the TCP flags byte behind a 20-byte IPv4 header; the 0x3F mask keeps URG
         * through FIN.
         */
        fun tcpFlags(packet: ByteArray): Int = packet[33].toInt() and 0x3F

        /**
         * The payload is taken up to the IPv4 total length, which assumes 20-byte IP and TCP
         * headers without options.
         */
        fun tcpPayload(packet: ByteArray): ByteArray = packet.copyOfRange(40, u16(packet, 2))

        /**
         * The payload starts at 28, after a 20-byte IPv4 header and the 8-byte UDP header.
         */
        fun udpPayload(packet: ByteArray): ByteArray = packet.copyOfRange(28, u16(packet, 2))

        /** A DNS query for [host] with [id] and QTYPE [type] (1 = A), recursion desired. */
        fun dnsQuery(id: Int, host: String, type: Int = 1): ByteArray {
            val out = java.io.ByteArrayOutputStream()
            out.writeUInt16(id)
            // The flags set only RD.
            out.writeUInt16(0x0100)
            // QDCOUNT is 1, and the answer, authority and additional counts are 0.
            out.writeUInt16(1)
            repeat(3) { out.writeUInt16(0) }
            host.split('.').forEach { label ->
                out.write(label.length)
                out.write(label.toByteArray())
            }
            // A zero-length label ends the name.
            out.write(0)
            out.writeUInt16(type)
            // QCLASS is 1, that is IN.
            out.writeUInt16(1)
            return out.toByteArray()
        }
    }
}
