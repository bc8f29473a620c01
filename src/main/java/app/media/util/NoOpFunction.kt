package app.media.util

/**
 * Function that does nothing.
 */
internal object NoOpFunction : () -> Unit {

    /**
     * Returns Unit with no side effects, so it fits any () -> Unit parameter.
     */
    override fun invoke() {
    }
}
