// Reads okio's internal Buffer.head, Segment and checkOffsetAndCount as the AsyncTimeout sink it copies does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k3

import okio.AsyncTimeout as b
import okio.Buffer as e
import okio.Sink as x
import okio.Timeout as a0

import java.io.IOException

/**
 * Wraps sink e so that each write, flush and close runs between d.h() and d.i(). When d.i()
 * returns true, an IOException is replaced by d.j(ioe), and a call that succeeded still throws
 * d.j(null).
 */
class c(
    @JvmField val d: b,
    @JvmField val e: x
) : x {
    override fun flush() {
        val timeout = d
        timeout.h()
        try {
            try {
                e.flush()
            } catch (ioe: IOException) {
                throw if (timeout.i()) timeout.j(ioe) else ioe
            }
        } catch (t: Throwable) {
            timeout.i()
            throw t
        }
        if (timeout.i()) {
            throw timeout.j(null)
        }
    }

    override fun timeout(): a0 = d

    override fun close() {
        val timeout = d
        timeout.h()
        try {
            try {
                e.close()
            } catch (ioe: IOException) {
                throw if (timeout.i()) timeout.j(ioe) else ioe
            }
        } catch (t: Throwable) {
            timeout.i()
            throw t
        }
        if (timeout.i()) {
            throw timeout.j(null)
        }
    }

    override fun toString() = "AsyncTimeout.sink($e)"

    override fun write(source: e, byteCount: Long) {
        // Throws unless byteCount lies between 0 and source.size. A byteCount of 0 skips the loop,
        // so d is never called.
        okio.checkOffsetAndCount(source.size, 0L, byteCount)

        var remaining = byteCount
        while (remaining > 0L) {
            // Count how many bytes to write. This loop guarantees we split on a segment boundary.
            var toWrite = 0L
            // Scanning restarts at head on each pass because e.write removes the written bytes
            // from source, so head is always the first unwritten segment.
            var s = source.head!!
            // Whole segments are summed until they reach 65536 bytes or the remaining count. With
            // 8192-byte segments and 100000 bytes, the first pass writes eight segments (65536
            // bytes), and the second pass caps 40960 at the remaining 34464.
            while (toWrite < 65536L) {
                val segmentSize = (s.limit - s.pos).toLong()
                toWrite += segmentSize
                if (toWrite >= remaining) {
                    toWrite = remaining
                    break
                }
                s = s.next!!
            }

            // Emit one write. Only this section is subject to the timeout.
            val timeout = d
            timeout.h()
            try {
                try {
                    e.write(source, toWrite)
                } catch (ioe: IOException) {
                    throw if (timeout.i()) timeout.j(ioe) else ioe
                }
            } catch (t: Throwable) {
                timeout.i()
                throw t
            }
            if (timeout.i()) {
                throw timeout.j(null)
            }
            remaining -= toWrite
        }
    }
}
