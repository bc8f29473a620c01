/*
 * RxJava error consumer that casts the value to Throwable and only prints its stack trace.
 */
package app.photocrop.bitmap

import io.reactivex.functions.Consumer

object MaskErrorObserver : Consumer<Any?> {

    override fun accept(it: Any?) {

        val e = it as Throwable
        e.printStackTrace()
    }
}
