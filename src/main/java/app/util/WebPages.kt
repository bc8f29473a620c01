package app.util

import android.app.Activity
import android.content.Intent
import app.ui.util.TransitionType
import jp.co.pridavia.okuru.ui.webview.WebViewActivity

/**
 * Opens the page in the app's web view. With shouldNotifyInAdvance the page opens in contact mode,
 * whose contact link writes a mail to the support address.
 */
fun Activity.openWebPage(
    url: String,
    shouldNotifyInAdvance: Boolean = false,
    transitionType: TransitionType = TransitionType.Slide
) {
    val intent = Intent(this, WebViewActivity::class.java)
        .putExtra("url", url)
        .putExtra("contact", shouldNotifyInAdvance)
    startActivityWithTransition(intent, transitionType)
}
