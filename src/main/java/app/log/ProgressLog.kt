/*
 * Keeps shared progress and status text and times successive log calls; each timing call measures
 * the milliseconds since the previous one and then resets that mark.
 */
package app.log

object ProgressLog {
    var progressText = ""
    var statusText = ""

    /**
     * Starts at zero, so the first elapsed value is the full epoch millisecond count.
     */
    var lastTimeMillis: Long = 0L

    fun logWithThread(value: Any?) {
        val currentTime: Long = System.currentTimeMillis()
        val timeAndThread: StringBuilder = StringBuilder().append('[')
        timeAndThread.append(Thread.currentThread().name).append(':').append(currentTime - lastTimeMillis).append("] ").append(value).toString()
        lastTimeMillis = currentTime
    }

    fun logElapsed(value: Any?) {
        val currentTime: Long = System.currentTimeMillis()
        StringBuilder().append('[').append(currentTime - lastTimeMillis).append("] ").append(value).toString()
        lastTimeMillis = currentTime
    }

    @Synchronized
    fun addProgress(progress: String) {
        // Example: empty text plus "a" gives "(a)", then adding "b" gives "(a) .. (b)".
        progressText += if (progressText.isEmpty()) "($progress)" else " .. ($progress)"
    }

    @Synchronized
    fun appendDots() {
        progressText += ".."
    }
}
