package k3

import java.io.OutputStream

class f(@JvmField val d: e) : OutputStream() {
    override fun write(b: Int) {
        d.j0(b)
    }

    override fun write(data: ByteArray, offset: Int, byteCount: Int) {
        d.i0(data, offset, byteCount)
    }

    override fun flush() {
    }

    override fun close() {
    }

    override fun toString() = "${d}.outputStream()"
}
