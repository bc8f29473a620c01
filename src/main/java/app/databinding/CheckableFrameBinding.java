/*
 * Binds a checkable thumbnail item in which the Boolean checked decides whether thumbnailView is
 * shown. setChecked sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings takes and clears the mask under the lock and updates visibility when either bit
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;

public class CheckableFrameBinding extends CheckableBinding {

	/**
	 * Places image_view_thumbnail in slot 2 and frame_select in slot 3, both handed to the
	 * superclass. Slot 1 becomes this class's thumbnailView.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.image_view_thumbnail, 2);
		sViewsWithIds.put(R.id.frame_select, 3);
	}

	// views
	public final ConstraintLayout rootLayout;

	public final ImageView thumbnailView;

	/**
	 * Bits: 0x1 checked, 0x2 full refresh.
	 */
	public long dirtyFlags = -1;

	public CheckableFrameBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private CheckableFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (FrameLayout) bindings[3], (ImageView) bindings[2]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.thumbnailView = (ImageView) bindings[1];
		this.thumbnailView.setTag(null);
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
	public void setChecked(Boolean checked) {
		this.checked = checked;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(43);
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
		boolean checkedInverse = false;
		java.lang.Boolean checked = this.checked;

		// Example: checked=true gives false, so thumbnailView is gone. A false or null checked
		// gives true, since safeUnbox maps null to false.
		if ((dirtyFlags & 0x3L) != 0) {
			// read checked
			checkedInverse = ViewDataBinding.safeUnbox(checked);
			// read !checked
			checkedInverse = !checkedInverse;
		}
		// batch finished
		if ((dirtyFlags & 0x3L) != 0) {
			BindingAdapters.setVisibleOrGone(this.thumbnailView, checkedInverse);
		}
	}

}
