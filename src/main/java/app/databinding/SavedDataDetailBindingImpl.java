/*
 * Concrete binding that fills an item from a SavedDataViewModel.SavedVariant: an icon image, the
 * product name, a container's dimension ratio, an image loaded by URL and a formatted update date.
 * setViewModel sets bit 0x1 and invalidateAll sets bit 0x2, and each requests a rebind.
 * executeBindings then reads and clears the bits under the lock. Bit 0x2 also triggers the alpha
 * effect on the root layout, so that effect runs only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import p.a.a.a.a.effect.EffectType;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.config.ProductType;
import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataViewModel;

public class SavedDataDetailBindingImpl extends SavedDataDetailBinding {

    /**
     * updatedAtLabelTextView is the one view found by id, at slot 6; the others are located
     * through their tags.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.updatedAtLabelTextView, 6);
    }

    public SavedDataDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root ConstraintLayout, and slots 1 to 6 go to the
        // superclass's six views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SavedDataDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Clears the tags of the tagged views, leaving the id-mapped view at slot 6 alone.
        // Registering under R.id.dataBinding lets DataBindingUtil find this binding from its root.
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.badgeView.setTag(null);
        this.dateText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SavedDataViewModel.SavedVariant ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during the bind sets
        // fresh bits and another pass follows instead of the change being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SavedDataViewModel.SavedVariant viewModel = this.viewModel;
        int viewModelProductTypeSavedDataIconImageResIdViewModelProductTypeShapeDimensionRatioViewModelProductTypeOrdinal0 = 0;
        String viewModelUpdatedAtToString;
        String viewModelProductTypeShapeDimensionRatioViewModelProductTypeOrdinal0;
        String viewModelProductName;
        String viewModelThumbnailImageUrl;

        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read viewModel.updatedAt formatted as "yyyy-MM-dd HH:mm"
            viewModelUpdatedAtToString = BindingAdapters.formatDate(viewModel.getUpdatedAt(), "yyyy-MM-dd HH:mm");
            // read viewModel.productType == null ? "H,1:1" : viewModel.productType.ordinal() == 359 ? "H,2:3" : viewModel.productType.shape().dimensionRatio()
            ProductType viewModelProductType = viewModel.getProductType();
            viewModelProductTypeShapeDimensionRatioViewModelProductTypeOrdinal0 = viewModelProductType != null ? viewModelProductType.ordinal() != 359 ? viewModelProductType.shape().dimensionRatio() : "H,2:3" : "H,1:1";
            // read viewModel.productName
            viewModelProductName = viewModel.getProductName();
            // read viewModel.productType.savedDataIconImageResId()
            ProductType viewModelProductType1 = viewModel.getProductType();
            // ProductType is read a second time here; with no type the icon id stays 0, and
            // setImageResource receives that 0 as it is.
            if (viewModelProductType1 != null) {
                viewModelProductTypeSavedDataIconImageResIdViewModelProductTypeShapeDimensionRatioViewModelProductTypeOrdinal0 = viewModelProductType1.savedDataIconImageResId();
            }
            // read viewModel.thumbnailImageUrl
            viewModelThumbnailImageUrl = viewModel.getThumbnailImageUrl();
        } else {
            // Reached with no view model or with no relevant bit set. All four strings become null
            // and the icon id stays 0, so a rebind hands null or 0 to every adapter below.
            viewModelThumbnailImageUrl = null;
            viewModelUpdatedAtToString = null;
            viewModelProductTypeShapeDimensionRatioViewModelProductTypeOrdinal0 = null;
            viewModelProductName = null;
        }

        // For example, a view model with a null product type gives icon id 0 and ratio "H,1:1",
        // while the name, the URL and the formatted date pass through as read.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageResource(this.imageView, viewModelProductTypeSavedDataIconImageResIdViewModelProductTypeShapeDimensionRatioViewModelProductTypeOrdinal0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelProductName);
            BindingAdapters.setDimensionRatio(this.container, viewModelProductTypeShapeDimensionRatioViewModelProductTypeOrdinal0);
            BindingAdapters.loadImage(this.badgeView, viewModelThumbnailImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelUpdatedAtToString);
        }
        // Bit 0x2 is set only by invalidateAll, including the call in the constructor, so
        // setViewModel alone never reapplies the effect.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.applyEffect(this.mboundView0, EffectType.Alpha);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
