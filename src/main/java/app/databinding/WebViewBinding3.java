/*
 * Base for the video row's generated binding. It keeps the row's dummy view and web view as handed
 * to its constructor. getUrl only returns the protected url field, so it shows whatever an
 * implementation of the abstract setUrl stored there, and null before that.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;

/**
 * Base binding of the product detail's video row: a web view that loads the bound url.
 */
public abstract class WebViewBinding3 extends ViewDataBinding {
    @NonNull
    public final View dummyView;
    @NonNull
    public final WebView webView;
    @Nullable
    protected String url;

    public WebViewBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                           View dummyView, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dummyView = dummyView;
        this.webView = webView;
    }

    public abstract void setUrl(@Nullable String url);

    @Nullable
    public String getUrl() {
        return url;
    }

    /** Inflates product_detail_list_video_item with no parent. */
    @NonNull
    public static WebViewBinding3 inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToParent is false, so the caller must place the returned
        // root itself; the cast fails if the layout yields another binding type.
        return (WebViewBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.product_detail_list_video_item, null, false, null);
    }
}
