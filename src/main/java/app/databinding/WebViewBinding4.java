/*
 * Binds a WebView to a url variable. setUrl sets bit 0x1 and requests a rebind, and invalidateAll
 * sets 0x2. executeBindings loads the current url whenever either bit is set. On a full refresh it
 * also changes the WebView's cache settings, after the load call in that same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;

public class WebViewBinding4 extends WebViewBinding3 {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.dummyView, 2);
	}

	// views
	public final ConstraintLayout rootLayout;

	/**
	 * Bits: 0x1 url, 0x2 full refresh.
	 */
	public long dirtyFlags = -1;

	public WebViewBinding4(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	private WebViewBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 2 is dummyView, placed by sViewsWithIds; slot 1 is the WebView.
		super(bindingComponent, root, 0, (View) bindings[2], (WebView) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.webView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setUrl(String url) {
		this.url = url;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(91);
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String url = this.url;

		// batch finished
		if ((dirtyFlags & 0x3L) != 0) {

			// Reloads on every setUrl, including a call with the same url, because only the dirty
			// bit is checked.
			this.webView.loadUrl(url);
		}
		if ((dirtyFlags & 0x2L) != 0) {

			// turn off the WebView cache
			WebSettings settings = this.webView.getSettings();
			// Runs only on a full refresh, meaning the first pass after construction or a later
			// invalidateAll; a url change alone does not reapply it.
			settings.setCacheMode(2);
			settings.setAppCacheEnabled(false);
		}
	}

}
