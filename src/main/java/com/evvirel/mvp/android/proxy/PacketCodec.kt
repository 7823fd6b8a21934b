package com.evvirel.mvp.android.proxy

import java.io.ByteArrayOutputStream

/**
 * IPv4/TCP/UDP packet building and reading with named and default arguments, as the packet router calls it.
 * The work is PacketBuilder's; this object only gives its methods the router's names and defaults.
 */
object PacketCodec {
    @JvmStatic
    fun formatIpv4(address: Int): String = PacketBuilder.formatIpv4(address)

    @JvmStatic
    fun formatAddress(address: Int): String = PacketBuilder.formatIpv4(address)

    @JvmStatic
    fun readUInt16(offset: Int, bytes: ByteArray): Int = PacketBuilder.readUnsignedShort(offset, bytes)

    @JvmStatic
    fun writeUInt16(offset: Int, value: Int, bytes: ByteArray) = PacketBuilder.writeUnsignedShort(offset, value, bytes)

    /** Unfolded sum of the big-endian 16-bit words of bytes[offset, offset + length). */
    @JvmStatic
    fun checksumSum(offset: Int, length: Int, bytes: ByteArray): Long = PacketBuilder.sum(offset, length, bytes)

    /**
     * This is the overload for Kotlin callers. With the defaults it sends an empty payload, and
     * passing only payload sends all of it; the mask is 0 because every argument is given.
     */
    fun buildTcpPacket(
        sourceAddress: Int,
        destinationAddress: Int,
        sourcePort: Int,
        destinationPort: Int,
        sequence: Long,
        acknowledgment: Long,
        flags: Int,
        payload: ByteArray = ByteArray(0),
        payloadOffset: Int = 0,
        payloadLength: Int = payload.size,
    ): ByteArray = PacketBuilder.buildTcpPacket(
        sourceAddress, destinationAddress, sourcePort, destinationPort, sequence, acknowledgment, flags,
        payload, payloadOffset, payloadLength, 0,
    )

    /** The Java form: bits 0x80, 0x100 and 0x200 of [defaults] take the default payload, offset and length. */
    @JvmStatic
    fun buildTcpPacket(
        sourceAddress: Int,
        destinationAddress: Int,
        sourcePort: Int,
        destinationPort: Int,
        sequence: Long,
        acknowledgment: Long,
        flags: Int,
        payload: ByteArray?,
        payloadOffset: Int,
        payloadLength: Int,
        defaults: Int,
    ): ByteArray = PacketBuilder.buildTcpPacket(
        sourceAddress, destinationAddress, sourcePort, destinationPort, sequence, acknowledgment, flags,
        payload, payloadOffset, payloadLength, defaults,
    )

    @JvmStatic
    fun buildUdpPacket(
        sourceAddress: Int,
        destinationAddress: Int,
        sourcePort: Int,
        destinationPort: Int,
        payload: ByteArray,
    ): ByteArray = PacketBuilder.buildUdpPacket(sourceAddress, destinationAddress, sourcePort, destinationPort, payload)
}

/** Writes a big-endian 16-bit value. */
internal fun ByteArrayOutputStream.writeUInt16(value: Int) {
    // Only the low 16 bits are written and higher bits are dropped: 0x12345 writes 0x23 then 0x45.
    write((value ushr 8) and 0xFF)
    write(value and 0xFF)
}

/** Writes the TTL of a synthesized DNS answer record: 60 seconds, big-endian 32-bit. */
internal fun ByteArrayOutputStream.writeFrameHeader() {
    // A DNS TTL is 32 bits, so a zero high half comes first: 60 goes out as 0x00 0x00 0x00 0x3C.
    writeUInt16(0)
    writeUInt16(DNS_ANSWER_TTL_SECONDS)
}

private const val DNS_ANSWER_TTL_SECONDS = 60
