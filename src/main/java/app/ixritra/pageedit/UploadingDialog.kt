package app.ixritra.pageedit

import android.app.AlertDialog

/** The dialog shown while the photo book's files are uploaded for an order. */
class UploadingDialog(val dialog: AlertDialog)
