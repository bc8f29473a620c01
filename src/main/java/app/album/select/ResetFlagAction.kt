/*
 * Sets GlobalFlags.enabled to false when invoked, serving as the action of the few-photos dialog.
 */
package app.album.select

import app.state.GlobalFlags

class ResetFlagAction(private val owner: FewPhotosErrorObserver<*>) : Function0<Unit> {

    override fun invoke() {
        GlobalFlags.enabled = false
    }
}
