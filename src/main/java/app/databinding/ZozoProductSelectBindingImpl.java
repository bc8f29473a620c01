/*
 * Concrete binding for one PhotoSourceType choice. checkView shows a background for the item's
 * type, and thumbView shows an on or off image depending on whether the view model's selected type
 * is this item. A click on rootLayout makes this item the selected type. Dirty bits are 0x1 for
 * setProductItem, 0x2 for setViewModel and 0x4 for invalidateAll, and executeBindings updates only
 * the views whose bits are set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ixritra.page.PhotoSourceType;
import app.data.repository.OkuruApi.BindingAdapters;
import app.talretix.click.IndexedClickListener;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.campaign.zozo.select.ZozoProductSelectViewModel;

import kotlin.NoWhenBranchMatchedException;

public class ZozoProductSelectBindingImpl extends ZozoProductSelectBinding3 implements IndexedClickListener.IndexedClickHandler {

    // listeners
    @NonNull
    public final View.OnClickListener mCallback1;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1;

    public ZozoProductSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: slot 0 is rootLayout, and slots 2 and 1 go to the superclass in that
        // order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ZozoProductSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.thumbView.setTag(null);
        this.checkView.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // mCallback1 is assigned first so that it exists when the full rebind requested here sets
        // it on rootLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setProductItem(@Nullable PhotoSourceType ProductItem) {
        this.mProductItem = ProductItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ZozoProductSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoSourceType productItem = mProductItem;
        Drawable viewModelSelectedBothEmptyProductItemThumbViewAndroidDrawableZozoOmakeProductSelectBtnOnThumbViewAndroidDrawableZozoOmakeProductSelectBtnOff = null;
        ZozoProductSelectViewModel viewModel = mViewModel;
        boolean viewModelSelectedBoth = false;
        int productItemBothZeroProductItem = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                int productItemBothZeroProductItem1;
                // background image for the product type
                if ((dirtyFlags & 0x5L) != 0 && productItem != null) {
                    // Ordinals 0 and 1 each pick their own background drawable; any other ordinal
                    // throws NoWhenBranchMatchedException.
                    int ordinal = productItem.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        productItemBothZeroProductItem1 = R.drawable.zozo_omake_product_select_bg_zozo;
                    } else {
                        productItemBothZeroProductItem1 = R.drawable.zozo_omake_product_select_bg_useroriginal;
                    }
                } else {
                    // A null item, or a bind where bit 0x5 is clear, leaves the id at 0. In the
                    // second case it is also not applied below.
                    productItemBothZeroProductItem1 = 0;
                }

                // selected when the view model's current type is this item
                if (viewModel != null) {
                    // Compares by reference, so a null item counts as selected when the selected
                    // value is also null. For example, if selectedType holds this same item, the
                    // result is true and thumbView gets the btn_on drawable.
                    if (viewModel.selectedType.getValue() == productItem) {
                        viewModelSelectedBoth = true;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelSelectedBoth) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                        // The drawable is resolved with thumbView's context through
                        // AppCompatResources, which also loads vector drawables on older
                        // platforms.
                        viewModelSelectedBothEmptyProductItemThumbViewAndroidDrawableZozoOmakeProductSelectBtnOnThumbViewAndroidDrawableZozoOmakeProductSelectBtnOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(thumbView.getContext(), viewModelSelectedBoth ? R.drawable.zozo_omake_product_select_btn_on : R.drawable.zozo_omake_product_select_btn_off);
        productItemBothZeroProductItem = productItemBothZeroProductItem1;
            }
        if ((dirtyFlags & 0x7L) != 0) {
            this.thumbView.setImageDrawable(viewModelSelectedBothEmptyProductItemThumbViewAndroidDrawableZozoOmakeProductSelectBtnOnThumbViewAndroidDrawableZozoOmakeProductSelectBtnOff);
        }
        // Only a product change or a full rebind resets checkView; setViewModel alone leaves its
        // background untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setImageResource(this.checkView, productItemBothZeroProductItem);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onIndexedClick(int idx, View callbackArg_0) {
        // localize variables for thread safety
        // productItem
        PhotoSourceType productItem = mProductItem;
        // viewModel
        ZozoProductSelectViewModel viewModel = mViewModel;


        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // idx and the clicked view are ignored. With no view model the click does nothing;
        // otherwise the selected type becomes this item, possibly null, and this binding shows
        // that only after its next bind.
        if (viewModelJavaLangObjectNull) {




            viewModel.selectedType.setValue(productItem);
        }
    }
}
