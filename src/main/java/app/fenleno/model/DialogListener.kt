package app.fenleno.model

/**
 * The two-button listener of the confirm dialog, under the name its implementers import it by.
 */
typealias DialogListener = ConfirmDialogState.DialogListener
