/*
 * Clears the owner's loading flag, then runs the wrapped block's action.
 */
package app.saveddata.detail

class LoadingResetAction(private val outer: LoadingBlock) : () -> Unit {
    override fun invoke() {
        outer.owner.loadingLiveData.setValue(false)
        outer.action()
    }

}
