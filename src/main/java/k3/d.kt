/*
 * Wraps source e so that each read and close runs between d.h() and d.i(), the same bracketing
 * that c gives a sink.
 */
package k3

import okio.AsyncTimeout as b
import okio.Buffer as e
import okio.Source as z
import okio.Timeout as a0

import java.io.IOException

class d(
    @JvmField val d: b,
    @JvmField val e: z
) : z {

    override fun read(sink: e, byteCount: Long): Long {
        val timeout = d
        timeout.h()
        val result = try {
            try {
                e.read(sink, byteCount)
            } catch (ioe: IOException) {
                throw if (timeout.i()) timeout.j(ioe) else ioe
            }
        } catch (t: Throwable) {
            timeout.i()
            throw t
        }
        // When d.i() returns true, even a successful read is discarded and d.j(null) is thrown.
        // Otherwise e's count is returned, which okio defines as -1 at end of stream.
        if (timeout.i()) {
            throw timeout.j(null)
        }
        return result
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

    override fun toString() = "AsyncTimeout.source($e)"
}
