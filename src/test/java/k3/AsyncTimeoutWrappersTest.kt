/*
 * Calls c, d and f with okio buffers, a SlowSink whose write sleeps before copying, and
 * AsyncTimeout objects built by timeout. The tests pair a 5 second timeout with prompt streams,
 * and a 20 millisecond timeout with a 300 millisecond write. They check the bytes that arrive, an
 * InterruptedIOException with the message "timeout", the same IOException the source throws, and
 * the text written through the stream that f returns.
 */
package k3

import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit
import okio.AsyncTimeout
import okio.Buffer
import okio.Sink
import okio.Source
import okio.Timeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

/** The sink and source wrappers that time each call to the wrapped stream, and the buffer's output stream. */
class AsyncTimeoutWrappersTest {

    /**
     * Sleeps for the given milliseconds on each write, then copies the bytes into received for the
     * test to read back.
     */
    private class SlowSink(private val millis: Long) : Sink {
        val received = Buffer()
        override fun write(source: Buffer, byteCount: Long) {
            Thread.sleep(millis)
            received.write(source, byteCount)
        }
        override fun flush() {}
        override fun timeout() = Timeout.NONE
        override fun close() {}
    }

    /**
     * Each call builds a fresh AsyncTimeout with the given deadline in milliseconds.
     */
    private fun timeout(millis: Long) = AsyncTimeout().apply { timeout(millis, TimeUnit.MILLISECONDS) }

    @Test
    fun sinkWritesEverythingThroughWhenInTime() {
        val target = SlowSink(0)
        // 200,000 bytes counting up and wrapping through the byte range, so any lost or reordered
        // byte shows up in the array comparison.
        val data = ByteArray(200_000) { it.toByte() }
        c(timeout(5_000), target).write(Buffer().write(data), data.size.toLong())
        assertArrayEquals(data, target.received.readByteArray())
    }

    @Test
    fun sinkReportsATimeoutWhenTheWrappedWriteTakesTooLong() {
        val sink = c(timeout(20), SlowSink(300))
        try {
            sink.write(Buffer().writeUtf8("late"), 4)
            fail("no timeout")
        } catch (e: InterruptedIOException) {
            assertEquals("timeout", e.message)
        }
    }

    @Test
    fun sourcePassesTheWrappedFailureOnWhenTheTimeoutDidNotFire() {
        val failure = IOException("broken")
        val broken = object : Source {
            override fun read(sink: Buffer, byteCount: Long): Long = throw failure
            override fun timeout() = Timeout.NONE
            override fun close() {}
        }
        try {
            d(timeout(5_000), broken).read(Buffer(), 10)
            fail("no failure")
        } catch (e: IOException) {
            assertSame(failure, e)
        }
        val data = Buffer().writeUtf8("abc")
        val sink = Buffer()
        assertEquals(3L, d(timeout(5_000), data).read(sink, 10))
        assertEquals("abc", sink.readUtf8())
    }

    @Test
    fun outputStreamWritesIntoTheBuffer() {
        val buffer = Buffer()
        val stream = f(buffer)
        stream.write('a'.code)
        // Offset 1 and length 2 of "xbcx" select "bc", which follows the 'a' to give "abc".
        stream.write("xbcx".toByteArray(), 1, 2)
        assertEquals("abc", buffer.readUtf8())
    }
}
