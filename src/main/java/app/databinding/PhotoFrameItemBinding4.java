/*
 * Binding for a photo frame item whose variables (size, view model, page, preview size) are stored
 * but never drive a view. The setters set no dirty bit, send no property change and request no
 * rebind, and executeBindings only clears the mask. Construction is its only bound work: it
 * assigns the root and the two mapped views and tags the root.
 */
package app.databinding;

import android.util.Size;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.db.Frame;
import jp.co.pridavia.okuru.data.db.Page;
import app.frame.render.FrameDrawListener;

public class PhotoFrameItemBinding4 extends PhotoFrameListBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.photoFrameLayout, 1);
		sViewsWithIds.put(R.id.baseImageView, 2);
	}

	// views
	public final RelativeLayout rootLayout;

	/**
	 * invalidateAll sets it to 16, and executeBindings clears it without doing any view work.
	 */
	public long dirtyFlags = -1;

	public PhotoFrameItemBinding4(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	private PhotoFrameItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[2], (FrameLayout) bindings[1]);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/**
	 * Inflates R.layout.view_calendar_layout through DataBindingUtil, which infers the binding
	 * type from this method's return type.
	 */
	public static PhotoFrameItemBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_calendar_layout, root, attachToRoot);
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 16;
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
	public void setSize(Size size) {
		// Stores the value only; executeBindings never reads it, so no view changes. The same
		// holds for the other three setters.
		this.size = size;
	}

	@Override
	public void setViewModel(FrameDrawListener viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void setPage(Page<Frame> page) {
		this.page = page;
	}

	@Override
	public void setPreviewSize(Size previewSize) {
		this.previewSize = previewSize;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

}
