/*
 * Shows one description image of one product in an ImageView. The gift index picks a product from
 * the view model's product list, the selected index picks one of that product's description image
 * assets, and the asset's URL goes to the image loader. Each setter stores its value, sets its own
 * dirty bit and asks for a rebind. executeBindings later takes and clears the bits under the lock
 * and reloads the image when any bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.DescriptionImageAssets;
import jp.co.pridavia.okuru.data.api.response.Product;
import jp.co.pridavia.okuru.ui.dalroria.select.DalroRiaSelectViewModel;
import kotlin.jvm.internal.Intrinsics;

public class DalroRiaImageBinding extends DalroRiaSelectBinding {
    /**
     * Bits are 1 for the gift index, 2 for the selected index, 4 for the view model and 8 for a
     * full rebind. The field starts with every bit set, and the constructor's invalidateAll then
     * replaces that with 8.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ConstraintLayout root;

    public DalroRiaImageBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private DalroRiaImageBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.DalroRiaSelectBinding
    public void setSelectedIndex(int i) {
        this.mSelectedIndex = i;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override // app.databinding.DalroRiaSelectBinding
    public void setGiftIndex(int i) {
        this.mGiftIndex = i;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override // app.databinding.DalroRiaSelectBinding
    public void setViewModel(@Nullable DalroRiaSelectViewModel dalroRiaSelectViewModel) {
        this.mViewModel = dalroRiaSelectViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String url;
        synchronized (this) {
            // Because the bits are copied and cleared under the lock, a setter that runs during
            // the rest of this pass sets a fresh bit and gets a pass of its own.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int giftIndex = this.mGiftIndex;
        int selectedIndex = this.mSelectedIndex;
        DalroRiaSelectViewModel dalroRiaSelectViewModel = this.mViewModel;
        // Mask 15 covers all four bits, so any setter or a full rebind reloads the image. For
        // example, setSelectedIndex alone leaves 2, and 2 & 15 is non-zero.
        if ((15 & dirtyFlags) != 0 && dalroRiaSelectViewModel != null) {
            ArrayList<Product> products = dalroRiaSelectViewModel.products;
            if (products == null) {
                // An unset product list throws an exception here instead of binding. An index
                // outside either list, or a null asset list, also throws on the next lines.
                Intrinsics.throwUninitializedPropertyAccessException("products");
                throw null;
            }
            List<DescriptionImageAssets> descriptionImageAssets = products.get(giftIndex).getDescriptionImageAssets();
            Intrinsics.checkNotNull(descriptionImageAssets);
            url = descriptionImageAssets.get(selectedIndex).getUrl();
        } else {
            // Without a view model, the loader is given a null URL.
            url = null;
        }
        if ((15 & dirtyFlags) != 0) {
            BindingAdapters.loadImage(this.image, url, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}
