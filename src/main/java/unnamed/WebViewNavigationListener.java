/*
 * Click handler for the web view screen's controls. Variant 0 steps the web view back in its
 * history, 1 steps it forward, 2 sends a contact mail, and others throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import jp.co.pridavia.okuru.ui.webview.WebViewActivity;

public final class WebViewNavigationListener implements View.OnClickListener {
    public final int variant;
    public final Object target;

    public WebViewNavigationListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        if (i == 0) {
            ((WebViewActivity) this.target).getBinding().webView.goBack();
        } else if (i == 1) {
            ((WebViewActivity) this.target).getBinding().webView.goForward();
        } else if (i == 2) {
            ((WebViewActivity) this.target).sendContactMail();
        } else {
            throw null;
        }
    }
}
