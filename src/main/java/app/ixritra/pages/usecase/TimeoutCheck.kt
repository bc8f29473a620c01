package app.ixritra.pages.usecase

/**
 * Keeps the start time; each call checks it against the clock.
 */
internal class TimeoutCheck(private val createdAt: Long) : () -> Boolean {

    override fun invoke(): Boolean {
        // True while less than 5 minutes have passed since createdAt
        return System.currentTimeMillis() - createdAt < 5 * 60 * 1000
    }
}
