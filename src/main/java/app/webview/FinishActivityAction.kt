/*
 * Gives the web view screen a no-argument callable that closes that activity when invoked.
 */
package app.webview

import jp.co.pridavia.okuru.ui.webview.WebViewActivity

class FinishActivityAction(private val activity: WebViewActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}
