package app.calendaredit

/**
 * エラーは無視する
 */
object IgnoreErrorConsumer : h3.a.v.d<Throwable> {
    /**
     * The error is dropped without logging or publishing anything.
     */
    @Throws(Exception::class)
    override fun d(throwable: Throwable) {
    }
}
