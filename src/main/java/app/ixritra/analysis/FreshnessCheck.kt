package app.ixritra.analysis

// True while less than five minutes have passed since startTime.
internal class FreshnessCheck(private val startTime: Long) : () -> Boolean {
    /**
     * 300000 ms is five minutes. A clock set backwards still counts as fresh.
     */
    override fun invoke() = (System.currentTimeMillis() - startTime < 300000L)
}
