/*
 * Copies the current frame state into the photo state and ignores its Boolean argument.
 */
package app.photoframe.edit

import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaViewModel

class ModelRefreshLambda(private val model: BelmeLiaViewModel) : (Boolean) -> Unit {
  override fun invoke(unused: Boolean) {
    model.photoState.setValue(model.frameState.value)
  }

}
