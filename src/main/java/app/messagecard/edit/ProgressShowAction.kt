/*
 * Moves the owning ProgressAction's activity on to its next step, passing true.
 */
package app.messagecard.edit

class ProgressShowAction(val progressAction: ProgressAction) : () -> Unit {
    override fun invoke() {
        progressAction.activity.moveToNext(true)
    }
}
