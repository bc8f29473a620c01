package app.photocrop.bitmap

object MaskErrorObserver : h3.a.v.d<Any?> {

    override fun d(it: Any?) {

        // A value that is not a Throwable fails with ClassCastException.
        val e = it as Throwable
    }
}
