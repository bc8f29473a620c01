/*
 * Declares the binding for the web view screen. It exposes the WebView, the back, forward and
 * close buttons, a bottom bar container and an included main toolbar binding, and subclasses bind
 * a WebViewViewModel through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.webview.WebViewViewModel;

public abstract class WebViewBinding extends ViewDataBinding {
    public WebViewViewModel viewModel;
    public final ImageButton backButton;
    public final Button closeButton;
    public final LinearLayout bottomBar;
    public final ImageButton forwardButton;
    public final ToolbarMainBinding bottomBinding;
    public final WebView webView;

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ImageButton backButton, Button closeButton, LinearLayout bottomBar, ImageButton forwardButton,
                          ToolbarMainBinding bottomBinding, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.bottomBar = bottomBar;
        this.forwardButton = forwardButton;
        this.bottomBinding = bottomBinding;
        // Each view argument is kept as given, and the fields are final, so the views cannot be
        // replaced after construction.
        this.webView = webView;
    }

    public abstract void setViewModel(WebViewViewModel viewModel);
}
