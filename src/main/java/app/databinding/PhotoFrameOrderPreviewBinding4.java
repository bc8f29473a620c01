/*
 * Binds one item of a photo-frame order preview. Label and thumbnail come from the view model's
 * preview list at position, and title, spacer and divider visibility come from three Boolean
 * flags. Setters set bits 0x1 flagB, 0x2 position, 0x4 flagA, 0x8 flagC and 0x10 viewModel, and
 * invalidateAll sets 0x20. executeBindings copies and clears the mask, derives each value only
 * when its inputs' bits are set, then applies it. The two IndexedClickListeners carry ids 1 and 2,
 * which onIndexedClick switches on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.data.repository.OkuruApi.BindingAdapters;
import app.talretix.click.IndexedClickListener;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewViewModel;

public class PhotoFrameOrderPreviewBinding4 extends PhotoFrameOrderPreviewBinding3 implements IndexedClickListener.IndexedClickHandler {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.topPadding, 6);
	}

	// views
	public final ConstraintLayout rootLayout;

	public final TextView titleView;

	public final Space spacer;

	public final View divider;

	public final View.OnClickListener nextClickListener;

	public final View.OnClickListener previousClickListener;

	/**
	 * Bits 0x40 and 0x80 are set only on executeBindings's local copy.
	 */
	public long dirtyFlags = -1;

	public PhotoFrameOrderPreviewBinding4(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}

	private PhotoFrameOrderPreviewBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[1], (Space) bindings[6]);
		this.thumbnailImage.setTag(null);
		this.labelImage.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleView = (TextView) bindings[2];
		this.titleView.setTag(null);
		this.spacer = (Space) bindings[4];
		this.spacer.setTag(null);
		this.divider = (View) bindings[5];
		this.divider.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Id 1 goes on titleView and id 2 on thumbnailImage (see the 0x20 branch).
		this.previousClickListener = new IndexedClickListener(this, 1);
		this.nextClickListener = new IndexedClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 32;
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
		this.position = position;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(35);
		requestRebind();
	}

	@Override
	public void setFlagA(Boolean flagA) {
		this.flagA = flagA;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(37);
		requestRebind();
	}

	@Override
	public void setFlagB(Boolean flagB) {
		this.flagB = flagB;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(38);
		requestRebind();
	}

	@Override
	public void setFlagC(Boolean flagC) {
		this.flagC = flagC;
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(41);
		requestRebind();
	}

	@Override
	public void setViewModel(PhotoFrameOrderPreviewViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x10L;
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
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String thumbnailImageJavaLangObjectNullModelPrintThumbnailImageUrl = null;
		int periodJavaLangObjectNullInverseModelLabelImageResId = 0;
		java.lang.Boolean flagB = this.flagB;
		int position = this.position;
		java.lang.Boolean flagA = this.flagA;
		java.lang.Boolean flagC = this.flagC;
		boolean visibleInverseVisibleFalseDefault = false;
		boolean visibleFlagC = false;
		boolean visibleInverseDefault = false;
		boolean visibleFlagA = false;
		PhotoFrameOrderPreviewViewModel viewModel = this.viewModel;

		// 0x21 = flagB | full refresh. A null flagB unboxes to false and hides the title.
		if ((dirtyFlags & 0x21L) != 0) {

			// read flagB
			visibleInverseVisibleFalseDefault = ViewDataBinding.safeUnbox(flagB);
		}
		// 0x32 = position | viewModel | full refresh. When a view model is set, its list LiveData
		// must hold a non-null list with an entry at position.
		if ((dirtyFlags & 0x32L) != 0) {

			// read the preview at position
			PhotoFrameOrderPreviewViewModel.PreviewData previewData = (viewModel != null) ? (PhotoFrameOrderPreviewViewModel.PreviewData) ((List<?>) viewModel.getSilverPhotosPreviewList().getValue()).get(position) : null;
			// read previewData.getLabelImageResId()
			periodJavaLangObjectNullInverseModelLabelImageResId = (previewData != null) ? previewData.getLabelImageResId() : 0;
			// read previewData.getPrintThumbnailImageUrl()
			thumbnailImageJavaLangObjectNullModelPrintThumbnailImageUrl = (previewData != null) ? previewData.getPrintThumbnailImageUrl() : null;
		}
		// 0x2c = flagA | flagC | full refresh. visibleFlagA becomes !flagA, and bit 0x80 then
		// records flagA as off, which gates the flagC read below.
		if ((dirtyFlags & 0x2cL) != 0) {

			// read flagA
			visibleFlagA = ((ViewDataBinding.safeUnbox(flagA) ? View.VISIBLE : View.GONE) == View.VISIBLE);
			// read !flagA
			visibleFlagA = !visibleFlagA;
			if ((dirtyFlags & 0x2cL) != 0) {
				if (visibleFlagA) {
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x40L;
				}
			}

			// 0x24 = flagA | full refresh, so a flagC change alone leaves the divider untouched.
			if ((dirtyFlags & 0x24L) != 0) {

				// read !flagA
				visibleInverseDefault = (ViewDataBinding.safeUnbox(visibleFlagA) ? View.VISIBLE : View.GONE) == View.VISIBLE;
			}
		}
		// Runs only when flagA is off, the one case where flagC affects the spacer.
		if ((dirtyFlags & 0x80L) != 0) {

			// read flagC
			visibleFlagC = ((ViewDataBinding.safeUnbox(flagC) ? View.VISIBLE : View.GONE) == View.VISIBLE);
			// read !flagC
			visibleFlagC = !visibleFlagC;
		}

		boolean viewVisibleIsLastItemPositionVisibleViewGoneViewVisible = false;
		// Example: flagA=false and flagC=false give true, so the spacer shows. flagA=false and
		// flagC=true give false. flagA=true gives false whatever flagC is.
		if ((dirtyFlags & 0x2cL) != 0) {
			// read !flagA ? !flagC : false
			viewVisibleIsLastItemPositionVisibleViewGoneViewVisible = visibleFlagA;
			if (viewVisibleIsLastItemPositionVisibleViewGoneViewVisible) {
				viewVisibleIsLastItemPositionVisibleViewGoneViewVisible = visibleFlagC;
			}
		}
		// batch finished
		if ((dirtyFlags & 0x20L) != 0) {

			// Attached on a full refresh only; the handler reads viewModel and position at tap
			// time.
			this.thumbnailImage.setOnClickListener(nextClickListener);
			this.titleView.setOnClickListener(previousClickListener);
		}
		if ((dirtyFlags & 0x32L) != 0) {

			BindingAdapters.loadImage(this.thumbnailImage, thumbnailImageJavaLangObjectNullModelPrintThumbnailImageUrl, null);
			BindingAdapters.setImageResId(this.labelImage, periodJavaLangObjectNullInverseModelLabelImageResId);
		}
		if ((dirtyFlags & 0x21L) != 0) {

			BindingAdapters.setVisibleOrGone(this.titleView, visibleInverseVisibleFalseDefault);
		}
		if ((dirtyFlags & 0x2cL) != 0) {

			BindingAdapters.setVisibleOrGone(this.spacer, viewVisibleIsLastItemPositionVisibleViewGoneViewVisible);
		}
		if ((dirtyFlags & 0x24L) != 0) {

			// The divider follows !flagA through setVisibleOrInvisible, while the title and spacer
			// use setVisibleOrGone.
			BindingAdapters.setVisibleOrInvisible(this.divider, visibleInverseDefault);
		}
	}

	@Override
	public final void onIndexedClick(int _l, View view) {
		// Id 1 (title tap) sets previousClicked to true. Id 2 (thumbnail tap) publishes the list
		// entry at position as selectedPreviewData. Both do nothing when viewModel is null.
		switch (_l) {
			case 1: {
				// localize variables for thread safety
				// viewModel
				PhotoFrameOrderPreviewViewModel viewModel = this.viewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;


				viewModelJavaLangObjectNull = (viewModel) != null;
				if (viewModelJavaLangObjectNull) {
					viewModel.getPreviousClicked().setValue(true);
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				// viewModel
				PhotoFrameOrderPreviewViewModel viewModel = this.viewModel;
				// position
				int position = this.position;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;


				viewModelJavaLangObjectNull = (viewModel) != null;
				if (viewModelJavaLangObjectNull) {
					viewModel.getSelectedPreviewData().setValue((PhotoFrameOrderPreviewViewModel.PreviewData) ((List<?>) viewModel.getSilverPhotosPreviewList().getValue()).get(position));
				}
				break;
			}
		}
	}
}
