/*
 * Dialog fragment base whose onDestroyView override only calls the superclass.
 */
package jp.co.pridavia.okuru.ui.base

import androidx.fragment.app.DialogFragment

open class BaseDialogFragment: DialogFragment() {

  override fun onDestroyView() {
    super.onDestroyView()
  }

}
