/*
 * States of the order status dialog: needShow asks the observer to show it, Progress carries
 * upload counts, and Dismiss records whether an error occurred.
 */
package app.orderconfirm

sealed class DialogState(open val needShow: Boolean) {
    object Initial : DialogState(false)
    data class Loading(override val needShow: Boolean) : DialogState(needShow)
    data class Progress(
        val max: Int,
        val progress: Int,
        override val needShow: Boolean
    ) : DialogState(needShow)
    data class Dismiss(val errorOccurred: Boolean, override val needShow: Boolean) : DialogState(needShow)
}
