/*
 * Binds one tile of a product category picker. setCategoryItem supplies the item whose image
 * resource the tile shows, and setProductCategoryViewModel supplies the view model that receives
 * taps. The dirty bits are 1 for the view model, 2 for the item and 4 for a full invalidation. A
 * tap runs provide, which posts the item's category to one of two view model events depending on
 * the category's type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import p.a.a.a.a.effect.EffectType;
import app.data.repository.OkuruApi.BindingAdapters;
import app.marker.empty.PhotoProduct;
import app.talretix.click.IndexedSupplier;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.productcategory.ProductCategorySelectViewModel;

@SuppressWarnings("unchecked")
public class ProductCategorySelectItemBinding extends ProductCategoryBinding
        implements IndexedSupplier.IndexedProvider {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    // listeners
    public final kotlin.jvm.functions.Function0 mCallback1;

    public ProductCategorySelectItemBinding(@NonNull final DataBindingComponent bindingComponent,
                                            @NonNull final View root) {
        // Two slots: the root layout and the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProductCategorySelectItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Wraps this binding with source id 1 as the Function0 that executeBindings hands to
        // setOnClick.
        this.mCallback1 = new IndexedSupplier(ProductCategorySelectItemBinding.this, 1);
        // Sets bit 4 so that the first pass installs the click handler and the touch effect.
        this.invalidateAll();
    }

    @Override
    public void setCategoryItem(@Nullable final ProductCategorySelectViewModel.ProductCategoryItem CategoryItem) {
        this.mCategoryItem = CategoryItem;
        synchronized (this) {
            // The view is only redrawn for bit 2 or bit 4, so changing the item triggers a redraw
            // while changing the view model does not.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(15);
        this.requestRebind();
    }

    @Override
    public void setProductCategoryViewModel(@Nullable final ProductCategorySelectViewModel ProductCategoryViewModel) {
        this.productCategoryViewModel = ProductCategoryViewModel;
        synchronized (this) {
            // Bit 1 is outside every mask in executeBindings, so a new view model changes no view.
            // provide reads it at tap time instead.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(93);
        this.requestRebind();
    }

    /**
     * Called on click. Does nothing unless both the view model and the item are set. Also does
     * nothing for a category that is neither a PhotoProduct nor a SpecialCategory. Always returns null.
     */
    @Override
    public final kotlin.Unit provide(int sourceId) {
        // localize variables for thread safety
        final ProductCategorySelectViewModel productCategoryViewModel = this.productCategoryViewModel;
        // The raw MutableLiveData casts let setValue be called on the events that the view model
        // exposes. setValue must run on the main thread, which is where view clicks are delivered.
        final ProductCategorySelectViewModel.ProductCategoryItem categoryItem = this.mCategoryItem;
        if (productCategoryViewModel != null && categoryItem != null) {
            final Object categoryItemCategory = categoryItem.getCategory();
            // a product and a special category are reported through separate events
            if (categoryItemCategory instanceof PhotoProduct) {
                ((androidx.lifecycle.MutableLiveData) productCategoryViewModel.getCategoryEvent()).setValue(categoryItemCategory);
            } else if (categoryItemCategory instanceof ProductCategorySelectViewModel.SpecialCategory) {
                ((androidx.lifecycle.MutableLiveData) productCategoryViewModel.getSpecialEvent()).setValue(categoryItemCategory);
            }
        }
        return null;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int categoryItemImageResId = 0;
        final ProductCategorySelectViewModel.ProductCategoryItem categoryItem = this.mCategoryItem;
        // Mask 6 covers bits 2 and 4: a new item or a full invalidation.
        final long itemDirtyFlags = dirtyFlags & 6L;
        // A null item leaves the resource id at 0, and that 0 is still passed to setImageResource.
        if (itemDirtyFlags != 0L && categoryItem != null) {
            categoryItemImageResId = categoryItem.getImageResId();
        }
        if ((dirtyFlags & 4L) != 0L) {
            // The click handler and the alpha touch effect are installed only on a full
            // invalidation, so a later rebind leaves them in place.
            BindingAdapters.setOnClick(this.mboundView0, this.mCallback1);
            BindingAdapters.setTouchEffect(this.mboundView0, EffectType.Alpha);
        }
        if (itemDirtyFlags != 0L) {
            BindingAdapters.setImageResource(this.mboundView1, categoryItemImageResId);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone drives every branch, so overwriting the bits is enough.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }
}
