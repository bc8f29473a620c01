package k3

import java.io.IOException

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

    override fun c(): a0 = d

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

    override fun j(source: e, byteCount: Long) {
        okio.checkOffsetAndCount(source.e, 0L, byteCount)

        var remaining = byteCount
        while (remaining > 0L) {
            // Count how many bytes to write. This loop guarantees we split on a segment boundary.
            var toWrite = 0L
            var s = source.d!!
            while (toWrite < 65536L) {
                val segmentSize = (s.c - s.b).toLong()
                toWrite += segmentSize
                if (toWrite >= remaining) {
                    toWrite = remaining
                    break
                }
                s = s.f!!
            }

            // Emit one write. Only this section is subject to the timeout.
            val timeout = d
            timeout.h()
            try {
                try {
                    e.j(source, toWrite)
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
