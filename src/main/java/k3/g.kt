/*
 * Declares an okio Sink that is also a java.nio WritableByteChannel. Nine of its twelve members
 * return a g, so their calls can be chained.
 */
package k3

import okio.Buffer as e
import okio.ByteString as i
import okio.Sink as x
import okio.Source as z

import java.nio.channels.WritableByteChannel

/**
 * A [x] that keeps an internal buffer, returned by [b].
 */
interface g : x, WritableByteChannel {

    fun C(source: ByteArray): g

    fun E(byteString: i): g

    fun M(string: String): g

    fun N(value: Long): g

    fun b(): e

    fun e(source: ByteArray, offset: Int, byteCount: Int): g

    override fun flush()

    fun o(source: z): Long

    fun p(value: Long): g

    fun r(value: Int): g

    fun t(value: Int): g

    fun z(value: Int): g
}
