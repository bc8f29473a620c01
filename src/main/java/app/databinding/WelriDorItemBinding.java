/*
 * Binds one back design item in a selection list. It shows the item's name, description and
 * thumbnail, hides an overlay image when the item is the one currently selected in the view model,
 * and on tap makes the item at its position the selected one. Position, item and view model arrive
 * through setters that set dirty bits 1, 2 and 4, and invalidateAll sets 8. The click handler
 * reads the position field directly, so the position setter's bit drives no view update here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import app.talretix.click.IndexedClickListener;
import p.a.a.a.a.effect.EffectType;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.ProductBack;
import jp.co.pridavia.okuru.ui.backdesignselect.WelriDorSelectViewModel;
import java.util.List;

public class WelriDorItemBinding extends WelriDorSelectBinding3 implements IndexedClickListener.IndexedClickHandler {

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public final ImageView mboundView1;
    public long mDirtyFlags;

    /**
     * Click listener reporting index 1 to onIndexedClick; it is attached to the root only on full
     * invalidation.
     */
    public final View.OnClickListener mCallback1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 are found by id, slots 0 to 4 are tagged views, and no layouts are
        // included.
        sViewsWithIds.put(R.id.welriDor, 5);
        sViewsWithIds.put(R.id.designImageLayout, 6);
    }

    public WelriDorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private WelriDorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[4], (ConstraintLayout) bindings[6], (ImageView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.priceText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void setProductBack(ProductBack back) {
        this.productBack = back;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public void setViewModel(WelriDorSelectViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void onIndexedClick(int index, View view) {
        int position = this.position;
        WelriDorSelectViewModel state = this.viewModel;
        if (state != null) {
            // select the back design shown at this item's position
            androidx.lifecycle.MutableLiveData selected = state.getSelectedProductBack();
            Object backs = state.getProductBacks().getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNull(backs);
            selected.setValue(((List) backs).get(position));
        }
    }

    @Override
    public void executeBindings() {
        long item;
        synchronized (this) {
            item = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductBack back = this.productBack;
        WelriDorSelectViewModel vm = this.viewModel;
        boolean isSelected = false;
        // Mask 14 is item (2), view model (4) or full (8); mask 10 is item or full. For instance,
        // setPosition alone leaves the flags at 1, so 1 & 14 = 0 and nothing is rebound.
        long changed = item & 14;
        String description;
        String name;
        String thumbnailUrl;
        if (changed != 0) {
            // The texts and the thumbnail come from the item only when bit 2 or 8 is set; a null
            // item gives null for all three.
            if ((item & 10) != 0 && back != null) {
                description = back.getDescription();
                name = back.getName();
                thumbnailUrl = back.getThumbnailUrl();
            } else {
                description = null;
                name = null;
                thumbnailUrl = null;
            }
            if (vm != null) {
                // With a view model present and a null item this check throws, so the item must be
                // set whenever the view model is.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(back, "back");
                ProductBack current = vm.getSelectedProductBack().getValue();
                if (current != null) {
                    // The selection is read once here and not observed, so it is rechecked only
                    // when bit 2, 4 or 8 marks this item dirty.
                    isSelected = current.equals(back);
                }
            }
        } else {
            description = null;
            name = null;
            thumbnailUrl = null;
        }
        if ((item & 10) != 0) {
            // The price view shows the description string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, description);
            BindingAdapters.loadImage(this.thumbnailImage, thumbnailUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((item & 8) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback1);
            BindingAdapters.applyEffect(this.mboundView0, EffectType.Alpha);
        }
        if (changed != 0) {
            // The overlay shows when the item is not the selected one. With no view model or no
            // selection, isSelected stays false and the overlay shows.
            BindingAdapters.setVisible(this.mboundView1, !isSelected);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else return false;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

}
