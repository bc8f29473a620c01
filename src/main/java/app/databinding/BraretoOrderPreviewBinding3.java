/*
 * Binds one preview item of an order preview list. Each setter stores its value, ORs one bit into
 * dirtyFlags, notifies its property id and requests a rebind. invalidateAll sets 0x10 so the next
 * pass updates every view. executeBindings then applies only the updates whose input bits are set:
 * it reads the entry at position from the view model's preview list for the thumbnail URL and
 * label image, and derives badge, spacer and divider visibility from the flags. A thumbnail tap
 * goes through IndexedClickListener to onIndexedClick, which publishes that same list entry as the
 * selected preview.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.data.repository.OkuruApi.BindingAdapters;
import app.talretix.click.IndexedClickListener;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewViewModel;

public class BraretoOrderPreviewBinding3 extends BraretoOrderPreviewBinding2 implements IndexedClickListener.IndexedClickHandler {

	/**
	 * Puts the topPadding id in slot 6 of the array that mapBindings fills; the constructor passes
	 * slot 6 to the superclass as the Space.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.topPadding, 6);
	}

	// views
	public final ConstraintLayout rootLayout;

	public final ImageView imageView;

	public final Space spacer;

	public final View divider;

	public final View.OnClickListener clickListener;

	/**
	 * Bits: 0x1 flagC, 0x2 position, 0x4 flagB, 0x8 viewModel, 0x10 full refresh. Bits 0x20 to
	 * 0x100 are set only on executeBindings's local copy. After construction it is written only
	 * inside synchronized(this).
	 */
	public long dirtyFlags = -1;

	public BraretoOrderPreviewBinding3(DataBindingComponent bindingComponent, View root) {
		// mapBindings walks the root for 7 views, using sViewsWithIds to place id-only views in
		// their slots.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}

	private BraretoOrderPreviewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2], (Space) bindings[6]);
		this.badgeView.setTag(null);
		this.thumbnailView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.imageView = (ImageView) bindings[1];
		this.imageView.setTag(null);
		this.spacer = (Space) bindings[4];
		this.spacer.setTag(null);
		this.divider = (View) bindings[5];
		this.divider.setTag(null);
		// Lets the binding be looked up from its root view. The setTag(null) calls above clear the
		// layout's binding tags.
		root.setTag(R.id.dataBinding, this);
		this.clickListener = new IndexedClickListener(this, 1);
		// Runs after every view field is assigned, because it marks everything dirty and the first
		// executeBindings touches each view.
		invalidateAll();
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
	public void setPosition(int position) {
		// Example: with a view model whose hasMessagePreview is true, setPosition(0) sets 0x2,
		// which passes the 0x1a mask, so the badge shows and the images reload. The spacer and
		// divider masks (0x15, 0x14) are not hit.
		this.position = position;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(35);
		requestRebind();
	}

	@Override
	public void setFlagB(Boolean flagB) {
		this.flagB = flagB;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(37);
		requestRebind();
	}

	@Override
	public void setFlagC(Boolean flagC) {
		this.flagC = flagC;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(41);
		requestRebind();
	}

	@Override
	public void setViewModel(BraretoOrderPreviewViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(93);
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
			// Copying and clearing under the lock means a setter running during this pass sets its
			// bit for the next pass and is not lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String thumbnailViewJavaLangObjectNullModelPrintThumbnailImageUrl = null;
		int positionZeroJavaLangObjectNullInverseModelLabelImageResId = 0;
		java.lang.Boolean flagC = this.flagC;
		boolean positionZero = false;
		int position = this.position;
		boolean flagCInverseVisibleFalseDefault = false;
		java.lang.Boolean flagB = this.flagB;
		boolean viewModelJavaLangObjectNull = false;
		boolean visibleFlagB = false;
		boolean visibleInverseDefault = false;
		BraretoOrderPreviewViewModel viewModel = this.viewModel;

		// 0x1a = position | viewModel | full refresh. When viewModel is set, its list LiveData
		// must hold a non-null list with an entry at position.
		if ((dirtyFlags & 0x1aL) != 0) {

			// read viewModel.hasMessagePreview() and the preview at position
			BraretoOrderPreviewViewModel.PreviewData previewData = null;
			if (viewModel != null) {
				viewModelJavaLangObjectNull = viewModel.getHasMessagePreview();
				previewData = (BraretoOrderPreviewViewModel.PreviewData) ((List<?>) viewModel.getSilverPhotosPreviewList().getValue()).get(position);
			}
			if ((dirtyFlags & 0x1aL) != 0) {
				// Records hasMessagePreview as bit 0x100 (true) or 0x80 (false) on the local mask;
				// 0x100 is read below for positionZero.
				if (viewModelJavaLangObjectNull) {
					dirtyFlags |= 0x100L;
				} else {
					dirtyFlags |= 0x80L;
				}
			}
			if (previewData != null) {
				positionZeroJavaLangObjectNullInverseModelLabelImageResId = previewData.getLabelImageResId();
				thumbnailViewJavaLangObjectNullModelPrintThumbnailImageUrl = previewData.getPrintThumbnailImageUrl();
			}
		}
		// 0x15 = flagC | flagB | full refresh. visibleFlagB ends as !flagB, and safeUnbox turns a
		// null flagB into false, which gives true here.
		if ((dirtyFlags & 0x15L) != 0) {

			// read flagB
			visibleFlagB = ((ViewDataBinding.safeUnbox(flagB) ? View.VISIBLE : View.GONE) == View.VISIBLE);
			// read !flagB
			visibleFlagB = !visibleFlagB;
			if ((dirtyFlags & 0x15L) != 0) {
				// 0x40 marks flagB off and enables the flagC read below.
				if (visibleFlagB) {
					dirtyFlags |= 0x40L;
				} else {
					dirtyFlags |= 0x20L;
				}
			}
			// 0x14 = flagB | full refresh, the only inputs of the divider.
			if ((dirtyFlags & 0x14L) != 0) {
				// read !flagB
				visibleInverseDefault = ViewDataBinding.safeUnbox(visibleFlagB);
			}
		}
		// read hasMessagePreview && position == 0
		positionZero = (dirtyFlags & 0x100L) != 0 && position == 0;
		// 0x40 is set only when flagB is off, so flagC is read only in that case.
		if ((dirtyFlags & 0x40L) != 0) {

			// read !flagC
			flagCInverseVisibleFalseDefault = (ViewDataBinding.safeUnbox(flagC) ? View.VISIBLE : View.GONE) != View.VISIBLE ? true : false;
		}
		// the spacer shows only when both flags are off
		if ((dirtyFlags & 0x15L) == 0 || !visibleFlagB) {
			flagCInverseVisibleFalseDefault = false;
		}

		// True only when hasMessagePreview is true and position is 0. For example, position 2
		// gives false even when hasMessagePreview is true.
		boolean positionZeroJavaLangObjectNullInverseModelFalseDefaultVisibleViewGone = false;
		if ((dirtyFlags & 0x1aL) != 0) {
			// read viewModel.hasMessagePreview() ? (position == 0) : false
			positionZeroJavaLangObjectNullInverseModelFalseDefaultVisibleViewGone = viewModelJavaLangObjectNull ? positionZero : false;
		}
		// batch finished
		if ((dirtyFlags & 0x1aL) != 0) {

			// When viewModel or previewData is null, these get a null URL and resource id 0.
			BindingAdapters.setVisibleOrGone(this.badgeView, positionZeroJavaLangObjectNullInverseModelFalseDefaultVisibleViewGone);
			BindingAdapters.loadImage(this.thumbnailView, thumbnailViewJavaLangObjectNullModelPrintThumbnailImageUrl, null);
			BindingAdapters.setImageResId(this.imageView, positionZeroJavaLangObjectNullInverseModelLabelImageResId);
		}
		if ((dirtyFlags & 0x10L) != 0) {

			// Attached only on a full refresh; the handler reads position and viewModel at tap
			// time.
			this.thumbnailView.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 0x15L) != 0) {

			BindingAdapters.setVisibleOrGone(this.spacer, flagCInverseVisibleFalseDefault);
		}
		if ((dirtyFlags & 0x14L) != 0) {

			// The divider follows !flagB through setVisibleOrInvisible, while the spacer and badge
			// use setVisibleOrGone.
			BindingAdapters.setVisibleOrInvisible(this.divider, visibleInverseDefault);
		}
	}

	/**
	 * Copies position and viewModel into locals; a null view model makes the tap do nothing. _l is
	 * ignored because only listener id 1 exists.
	 */
	@Override
	public final void onIndexedClick(int _l, View view) {
		// localize variables for thread safety
		// position
		int position = this.position;
		// viewModel
		BraretoOrderPreviewViewModel viewModel = this.viewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;


		viewModelJavaLangObjectNull = (viewModel) != null;
		if (viewModelJavaLangObjectNull) {
			viewModel.getSelectedPreviewData().setValue((BraretoOrderPreviewViewModel.PreviewData) ((List<?>) viewModel.getSilverPhotosPreviewList().getValue()).get(position));
		}
	}
}
