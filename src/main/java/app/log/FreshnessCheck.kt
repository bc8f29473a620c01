/*
 * Returns true while less than ttlMillis has passed since timestampMillis.
 */
package app.log

class FreshnessCheck(
    private val ttlMillis: Long,
    private val timestampMillis: Long
) : () -> Boolean {
    override operator fun invoke() = System.currentTimeMillis() - timestampMillis < ttlMillis
}
