package app.media.util

/**
 * SAM wrapper for primary callback.
 */
public class PrimaryCallback(
    private val first: Function0<*>,
    private val second: Function0<*>,
    public val callback: Function1<*, *>
) : AlertDialogHelper.Action {

    /**
     * Runs the first function.
     */
    override fun run() {
        // Only first is invoked and its result is discarded; second and callback are not called
        // here.
        this.first()
    }
}
