/*
 * Binds one tile of an order preview list: a photo, a label image, a spacer and a divider line. It
 * is driven by an item index, three nullable Boolean flags and a NorvaRoOrderPreviewViewModel.
 * Each setter marks a bit and requests a rebind. executeBindings looks up the PreviewData at
 * mIndex in the view model's preview list for the photo URL and label image, and derives the
 * visibility of the label, spacer and line from the flags. A click on the photo stores that same
 * list entry as the selected preview data. No LiveData is observed, so a change to the preview
 * list alone does not rebind the tile.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.talretix.click.IndexedClickListener;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel;

public class NorvaRoOrderPreviewItemBinding extends NorvaRoOrderPreviewBinding2 implements IndexedClickListener.IndexedClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // topPadding is found by id into slot 5 and passed to the superclass as a Space.
        sViewsWithIds.put(R.id.topPadding, 5);
    }
    public final ConstraintLayout mboundView0;
    public final ImageView labelImageView;
    public final Space spacerView;
    public final View vLine;
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags;

    public NorvaRoOrderPreviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NorvaRoOrderPreviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (Space) bindings[5]
        );
        this.mDirtyFlags = -1L;
        this.photo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelImageView = (ImageView) bindings[1];
        this.labelImageView.setTag(null);
        this.spacerView = (Space) bindings[3];
        this.spacerView.setTag(null);
        this.vLine = (View) bindings[4];
        this.vLine.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int index = this.mIndex;
        java.lang.Boolean hasBadge = this.mHasBadge;
        java.lang.Boolean hasShadow = this.mHasShadow;
        java.lang.Boolean hasBorder = this.mHasBorder;
        NorvaRoOrderPreviewViewModel viewModel = this.mViewModel;
        int labelImageResId;
        String printThumbnailImageUrl;

        // 0x31 is index, viewModel or the first pass. Example: setIndex(2) marks 0x1, and the tile
        // reloads entry 2 of the preview list.
        if ((dirtyFlags & 0x31L) != 0) {
            NorvaRoOrderPreviewViewModel.PreviewData previewData;
            if (viewModel != null) {
                // The list's current value is read directly and not observed, so index must be
                // within its current size.
                previewData = (NorvaRoOrderPreviewViewModel.PreviewData) ((List) viewModel.getSilverPhotosPreviewList().getValue()).get(index);
            } else {
                previewData = null;
            }
            if (previewData != null) {
                labelImageResId = previewData.getLabelImageResId();
                printThumbnailImageUrl = previewData.getPrintThumbnailImageUrl();
            } else {
                printThumbnailImageUrl = null;
                // Without a view model, resource id 0 and a null URL are still passed to the
                // adapters below.
                labelImageResId = 0;
            }
        } else {
            printThumbnailImageUrl = null;
            labelImageResId = 0;
        }
        // 0x26 covers hasBadge, hasShadow and the first pass.
        long badgeFlags = dirtyFlags & 0x26L;
        boolean noBadge;
        boolean showLine;
        if (badgeFlags != 0) {
            // A null hasBadge unboxes to false, so a missing value counts as no badge.
            noBadge = !ViewDataBinding.safeUnbox(hasBadge);
            if (badgeFlags != 0) {
                if (noBadge) {
                    // 0x80 (no badge) is the only bit that lets noShadow be computed below; with a
                    // badge noShadow stays false.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {
                // The line shows exactly when there is no badge. Only hasBadge or the first pass
                // (0x22) refresh it, not hasShadow.
                showLine = ViewDataBinding.safeUnbox(noBadge);
            } else {
                showLine = false;
            }
        } else {
            noBadge = false;
            showLine = false;
        }
        long borderFlags = dirtyFlags & 0x28L;
        // The label image is shown only when hasBorder is false or null.
        boolean showLabel = borderFlags != 0 ? ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(hasBorder))) : false;
        boolean noShadow = (dirtyFlags & 0x80L) != 0 ? !ViewDataBinding.safeUnbox(hasShadow) : false;
        // Example: hasBadge null and hasShadow false give noBadge true, 0x80 set and noShadow
        // true, so the spacer shows. With hasBadge true, the spacer is hidden whatever hasShadow
        // is.
        long spacerFlags = 0x26L & dirtyFlags;
        // the spacer is shown only without badge and without shadow
        boolean showSpacer = spacerFlags != 0 ? noBadge ? noShadow : false : false;
        if ((0x20L & dirtyFlags) != 0) {
            // The click listener is attached once, on the first pass.
            this.photo.setOnClickListener(mCallback1);
        }
        if ((0x31L & dirtyFlags) != 0) {
            app.data.repository.OkuruApi.BindingAdapters.bindImageUrl(this.photo, printThumbnailImageUrl, null);
            app.data.repository.OkuruApi.BindingAdapters.bindImageResource(this.labelImageView, labelImageResId);
        }
        if (borderFlags != 0) {
            app.data.repository.OkuruApi.BindingAdapters.setVisibleOrGone(this.labelImageView, showLabel);
        }
        if (spacerFlags != 0) {
            app.data.repository.OkuruApi.BindingAdapters.setVisibleOrGone(this.spacerView, showSpacer);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            app.data.repository.OkuruApi.BindingAdapters.setVisibleOrInvisible(this.vLine, showLine);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 remains. It is in every mask tested above except the derived 0x80, so the
            // first pass binds everything.
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The superclass was given 0 observable fields and nothing is registered, so there is
        // never a change to react to.
        return false;
    }

    /**
     * Each setter stores its value, ORs in its bit from the flag mapping, notifies listeners on
     * this binding, then requests a rebind.
     */
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void setHasBadge(java.lang.Boolean HasBadge) {
        this.mHasBadge = HasBadge;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public void setHasShadow(java.lang.Boolean HasShadow) {
        this.mHasShadow = HasShadow;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public void setHasBorder(java.lang.Boolean HasBorder) {
        this.mHasBorder = HasBorder;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public void setViewModel(NorvaRoOrderPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void onIndexedClick(int sourceId, View view) {
        int index = this.mIndex;
        NorvaRoOrderPreviewViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // Uses the same index lookup as executeBindings, so the click selects the entry the
            // tile shows, provided the list has not been replaced since the last pass.
            viewModel.getSelectedPreviewData().setValue((NorvaRoOrderPreviewViewModel.PreviewData) ((List) viewModel.getSilverPhotosPreviewList().getValue()).get(index));
        }
    }
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): hasBadge
        flag 2 (0x4L): hasShadow
        flag 3 (0x8L): hasBorder
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
        flag 6 (0x40L): hasBadge set
        flag 7 (0x80L): hasBadge not set
    flag mapping end*/
}
