package app.main.shared.common.util.ext

import app.orderconfirm2.BaseActivity

/** A message with no title and the one OK button that closes it. */
fun BaseActivity.showAlertDialog(message: String?) = showAlert(null, message)
