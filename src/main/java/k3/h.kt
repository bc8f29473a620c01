/*
 * Declares an okio Source that is also a java.nio ReadableByteChannel, with members that return
 * strings, a ByteString, an InputStream, numbers and booleans.
 */
package k3

import okio.Buffer as e
import okio.ByteString as i
import okio.Options as q
import okio.Sink as x
import okio.Source as z

import java.io.EOFException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset

/**
 * A [z] that reads through an internal buffer, returned by [b].
 */
interface h : z, ReadableByteChannel {

    @Throws(EOFException::class)
    fun H(byteCount: Long): String

    fun I(sink: x): Long

    @Throws(EOFException::class)
    fun L(byteCount: Long)

    @Throws(EOFException::class)
    fun P(): Long

    fun Q(charset: Charset): String

    fun R(): InputStream

    fun S(options: q): Int

    fun b(): e

    @Throws(EOFException::class)
    fun q(byteCount: Long): i

    @Throws(EOFException::class)
    fun readByte(): Byte

    @Throws(EOFException::class)
    fun readInt(): Int

    @Throws(EOFException::class)
    fun readShort(): Short

    fun s(byteCount: Long): Boolean

    @Throws(EOFException::class)
    fun skip(byteCount: Long)

    @Throws(EOFException::class)
    fun w(): String

    fun y(): Boolean
}
