package app.media.util

/**
 * SAM wrapper for secondary callback.
 */
public class SecondaryCallback(
    private val first: Function0<*>,
    private val second: Function0<*>,
    public val callback: Function1<*, *>
) : AlertDialogHelper.Action {

    /**
     * Runs the second function.
     */
    override fun run() {
        // Only second is invoked and its result is discarded; first and callback are not called
        // here.
        this.second()
    }
}
