package com.evvirel.mvp.android.proxy

import java.io.IOException
import java.io.InputStream
import java.io.InterruptedIOException
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketAddress
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * A client socket whose connection is one stream of the tunnel: connect opens proxy.stream.open to the
 * address's host and port, the output stream writes stream data, the input stream reads what the remote end
 * sends. Used for requests the service itself sends through the tunnel (the routed /health check); plain or
 * layered under TLS with SSLSocketFactory.createSocket(socket, host, port, true).
 */
class TunnelSocket(private val transport: TransportClient) : Socket() {
    /**
     * Released once, by the stream's open event, by its error event or by close; connect waits on
     * it.
     */
    private val opened = CountDownLatch(1)
    /**
     * Chunks from the remote end, in order. The empty EOF array marks the end; send drops empty
     * data, so no real chunk can look like it.
     */
    private val incoming = LinkedBlockingQueue<ByteArray>()
    /**
     * Stays -1 until openStream returns; writes, shutdownOutput and close reach the transport only
     * with a positive id.
     */
    @Volatile private var streamId = -1
    @Volatile private var failure: String? = null
    @Volatile private var connected = false
    @Volatile private var closed = false
    @Volatile private var timeoutMs = 0
    @Volatile private var remote: InetSocketAddress? = null

    override fun connect(endpoint: SocketAddress, timeout: Int) {
        val address = endpoint as? InetSocketAddress ?: throw IllegalArgumentException("unsupported address $endpoint")
        remote = address
        val host = address.hostString
        streamId = try {
            transport.openStream(host, address.port, host, events)
        } catch (error: RuntimeException) {
            throw IOException(error.message ?: "tunnel stream failed", error)
        }
        // A timeout of zero or less waits 20 seconds, never forever.
        val wait = if (timeout > 0) timeout.toLong() else 20_000L
        if (!opened.await(wait, TimeUnit.MILLISECONDS)) {
            // Closing here releases the stream the transport has already opened.
            close()
            throw SocketTimeoutException("tunnel stream to $host:${address.port} did not open")
        }
        // An error event also releases the latch, so a released latch alone does not mean the
        // stream opened.
        failure?.let { throw IOException(it) }
        connected = true
    }

    override fun connect(endpoint: SocketAddress) = connect(endpoint, 0)

    override fun getInputStream(): InputStream = input

    override fun getOutputStream(): OutputStream = output

    override fun isConnected(): Boolean = connected

    override fun isClosed(): Boolean = closed

    override fun isInputShutdown(): Boolean = closed

    override fun isOutputShutdown(): Boolean = closed

    override fun getInetAddress() = remote?.address

    override fun getPort(): Int = remote?.port ?: 0

    override fun setSoTimeout(timeout: Int) {
        timeoutMs = timeout
    }

    override fun getSoTimeout(): Int = timeoutMs

    override fun shutdownOutput() {
        if (streamId > 0) transport.endStream(streamId)
    }

    override fun close() {
        // Repeated calls do nothing. The EOF wakes a blocked reader and the countdown wakes a
        // connect still waiting.
        if (closed) return
        closed = true
        incoming.offer(EOF)
        opened.countDown()
        if (streamId > 0) transport.closeStream("socket closed", streamId)
    }

    /** The stream's events: opened, data, remote end, closed; pause and resume need nothing here. */
    private val events = object : TunnelConnection {
        override fun connect(mode: String?, quota: ProxyQuotaSnapshot?) = opened.countDown()

        override fun send(data: ByteArray) {
            if (data.isNotEmpty()) incoming.offer(data)
        }

        // The remote end finished sending: chunks already queued are still read, then reads return
        // -1.
        override fun connectWithFallback(mode: String?, quota: ProxyQuotaSnapshot?) {
            incoming.offer(EOF)
        }

        override fun setListener(error: StreamError) {
            // The failure is recorded only before the open; an error after it just ends the input.
            if (opened.count > 0) failure = error.reason
            incoming.offer(EOF)
            opened.countDown()
        }

        override fun open() = Unit

        override fun close() = Unit
    }

    private val input = object : InputStream() {
        private var current: ByteArray? = null
        private var position = 0

        override fun read(): Int {
            val one = ByteArray(1)
            return if (read(one, 0, 1) < 0) -1 else one[0].toInt() and 0xFF
        }

        override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
            if (length == 0) return 0
            var chunk = current
            if (chunk == null || position >= chunk.size) {
                chunk = try {
                    // With no read timeout, take blocks until data or EOF arrive; poll returns
                    // null when the timeout passes.
                    if (timeoutMs > 0) incoming.poll(timeoutMs.toLong(), TimeUnit.MILLISECONDS) else incoming.take()
                } catch (error: InterruptedException) {
                    throw InterruptedIOException("interrupted")
                } ?: throw SocketTimeoutException("read timed out")
                // EOF is matched by identity and put back, so every later read also returns -1.
                if (chunk === EOF) {
                    incoming.offer(EOF)
                    return -1
                }
                current = chunk
                position = 0
            }
            val count = minOf(length, chunk.size - position)
            System.arraycopy(chunk, position, buffer, offset, count)
            position += count
            return count
        }
    }

    private val output = object : OutputStream() {
        override fun write(b: Int) = write(byteArrayOf(b.toByte()), 0, 1)

        override fun write(buffer: ByteArray, offset: Int, length: Int) {
            if (closed || streamId <= 0) throw SocketException("tunnel socket is closed")
            if (length == 0) return
            // The copy lets the caller reuse its buffer at once; a false from the transport
            // becomes a SocketException.
            if (!transport.writeStream(streamId, buffer.copyOfRange(offset, offset + length))) {
                throw SocketException("tunnel stream refused data")
            }
        }
    }

    private companion object {
        val EOF = ByteArray(0)
    }
}
