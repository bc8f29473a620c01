/*
 * Exposes okio Buffer d as an OutputStream: writes append to d, while flush and close do nothing,
 * leaving d usable.
 */
package k3

import okio.Buffer as e

import java.io.OutputStream

class f(@JvmField val d: e) : OutputStream() {
    override fun write(b: Int) {
        d.writeByte(b)
    }

    override fun write(data: ByteArray, offset: Int, byteCount: Int) {
        d.write(data, offset, byteCount)
    }

    override fun flush() {
    }

    override fun close() {
    }

    override fun toString() = "${d}.outputStream()"
}
