package k3

import java.io.IOException

class d(
    @JvmField val d: b,
    @JvmField val e: z
) : z {

    override fun G(sink: e, byteCount: Long): Long {
        val timeout = d
        timeout.h()
        val result = try {
            try {
                e.G(sink, byteCount)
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
        return result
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

    override fun toString() = "AsyncTimeout.source($e)"
}
