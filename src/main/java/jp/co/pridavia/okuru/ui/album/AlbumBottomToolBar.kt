package jp.co.pridavia.okuru.ui.album

import androidx.databinding.ObservableField
import app.fenleno.model.ConfirmDialogState

// The album screen's names for the bottom tool bar's state (bottom_tool_bar binds ConfirmDialogState):
// the first button's icon closes (DialogListener.onConfirm), the second's decides (onCancel).

/** Icon of the first button, which closes the screen. */
internal val ConfirmDialogState.close: ObservableField<Int>
  get() = iconResId

/** Icon of the second button, which goes on with the selection. */
internal val ConfirmDialogState.next: ObservableField<Int>
  get() = tintResId

/** The line under the title. */
internal val ConfirmDialogState.subtitle: ObservableField<String>
  get() = message

/** Receives the two buttons' taps. */
internal var ConfirmDialogState.actionHandler: ConfirmDialogState.DialogListener?
  get() = listener
  set(value) {
    listener = value
  }
