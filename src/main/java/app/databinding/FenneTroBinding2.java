/*
 * Binds a quantity-selector row to a line item and a view model. The setters store a value, set
 * its dirty bit and request a rebind, and executeBindings later reads those bits to decide which
 * views to refresh. Four Boolean LiveData values on the view model are observed under local field
 * ids 0 to 3. A change to one of them arrives through onFieldChange, which sets the matching low
 * bit so the next pass re-reads only that value. The decrease and increase buttons report clicks
 * through onIndexedClick, which forwards the current line item to the view model, and every read
 * or write of the dirty bits happens under a lock on this binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.data.repository.OkuruApi.BindingAdapters;
import app.talretix.click.IndexedClickListener;
import p.a.a.a.a.effect.EffectType;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.LineItem;
import jp.co.pridavia.okuru.data.api.response.Orders;
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel;

/**
 * Extends the layout's abstract binding, which holds the lineItem, viewModel and view fields used
 * here, and handles the indexed clicks coming from its own two listeners.
 */
public class FenneTroBinding2 extends FenneTroBinding implements IndexedClickListener.IndexedClickHandler {
    /**
     * Maps the two views that carry no binding expressions to their slots, 7 and 8, in the array
     * filled by mapBindings; the other slots are located by their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 1-8: observed live data, 16: line item, 64: view model, 128: initial binding
    public long mDirtyFlags = -1;
    public final LinearLayout mboundView0;
    /**
     * Its left padding follows quantityEditable: the margin dimension when editable, the no-margin
     * dimension otherwise.
     */
    public final LinearLayout quantityContainer;
    /**
     * Both listeners are built once in the constructor and attached to the buttons only on a pass
     * that carries bit 128.
     */
    public final View.OnClickListener increaseClickListener;
    public final View.OnClickListener decreaseClickListener;

    static {
        sViewsWithIds.put(R.id.lineItemTitleTextView, 7);
        sViewsWithIds.put(R.id.quentityTitleTextView, 8);
    }

    public FenneTroBinding2(@NonNull androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // mapBindings is asked for 9 slots, indices 0 to 8, which matches the largest index read
        // in the private constructor.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 9, null, sViewsWithIds));
    }

    private FenneTroBinding2(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindings1) {
        // The 4 given to the base is the number of observable fields, matching local ids 0 to 3
        // used with updateLiveDataRegistration. Each array slot is cast to a fixed view type, so
        // moving a view in the layout breaks these casts.
        super(bindings, root, 4, (ImageView) bindings1[1], (TextView) bindings1[2], (TextView) bindings1[7], (ImageButton) bindings1[4], (TextView) bindings1[5], (ImageButton) bindings1[6], (TextView) bindings1[8]);
        // The tags that marked bound views for mapBindings are cleared once the views are held in
        // fields.
        this.lineItemImageView.setTag(null);
        this.nameTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings1[0];
        this.mboundView0.setTag(null);
        this.quantityContainer = (LinearLayout) bindings1[3];
        this.quantityContainer.setTag(null);
        this.decreaseButton.setTag(null);
        this.quantityTextView.setTag(null);
        this.increaseButton.setTag(null);
        // Lets a later lookup by the root view, such as DataBindingUtil.getBinding, return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // Index 2 matches the increment branch of onIndexedClick and index 1 the decrement branch;
        // swapping them would swap what the two buttons do.
        this.increaseClickListener = new IndexedClickListener(this, 2);
        this.decreaseClickListener = new IndexedClickListener(this, 1);
        // Replaces the -1 field value with bit 128 alone, so the first pass runs every block,
        // including listener setup.
        invalidateAll();
    }

    @Override
    public void setOrders(@Nullable Orders orders) {
    }

    @Override
    public void setLineItem(@Nullable LineItem lineItem) {
        // Bit 16 falls only in mask 144, so a new line item refreshes just the image, name and
        // quantity text. A null item leaves those three values null.
        this.lineItem = lineItem;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FenneTroViewModel viewModel) {
        // Bit 64 is in every view-model mask (193, 194, 196, 200), so a new view model re-reads
        // all four LiveData values and moves each observer to the new instance's LiveData.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public final void onIndexedClick(int index, View src) {
        boolean hasViewModel = true;
        switch (index) {
            case 1:
                LineItem lineItem = this.lineItem;
                FenneTroViewModel fenneTroViewModel = this.viewModel;
                if (fenneTroViewModel == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    fenneTroViewModel.decrementQuantity(lineItem);
                    return;
                }
                return;
            case 2:
                LineItem lineItem2 = this.lineItem;
                FenneTroViewModel fenneTroViewModel2 = this.viewModel;
                if (fenneTroViewModel2 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    fenneTroViewModel2.incrementQuantity(lineItem2);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        float quantityPadding = 0.0f;
        Drawable quantityBackground = null;
        Drawable buttonIncrease = null;
        boolean buttonVisible = false;
        String name = null;
        String imageUrl = null;
        boolean buttonsEnabled = false;
        String quantityTitle = null;
        Drawable buttonDecrease = null;
        synchronized (this) {
            // The flags are taken and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LineItem lineItem = this.lineItem;
        FenneTroViewModel fenneTroViewModel = this.viewModel;
        // 144 is bits 16 and 128, a new line item or a full rebind. With a null item the three
        // strings stay null and the views are given null text and a null URL.
        if ((dirtyFlags & 144) != 0 && lineItem != null) {
            name = lineItem.getName();
            imageUrl = lineItem.getImageUrl();
            quantityTitle = lineItem.quantityText();
        }
        // 207 combines bits 1, 2, 4, 8, 64 and 128, so this whole block is skipped when only the
        // line item changed.
        if ((207 & dirtyFlags) != 0) {
            if ((dirtyFlags & 193) != 0) {
                // Registering under id 0 routes later changes of this LiveData to onFieldChange
                // with localFieldId 0. Passing null when there is no view model drops the earlier
                // observer.
                LiveData<Boolean> quantityEditableLiveData = fenneTroViewModel != null ? fenneTroViewModel.quantityEditable : null;
                updateLiveDataRegistration(0, quantityEditableLiveData);
                // safeUnbox turns a missing or null value into false. With no view model the
                // buttons are therefore hidden and disabled and show the off drawables.
                boolean quantityEditable = ViewDataBinding.safeUnbox(quantityEditableLiveData != null ? quantityEditableLiveData.getValue() : null);
                if ((dirtyFlags & 193) != 0) {
                    if (quantityEditable) {
                        dirtyFlags |= 512;
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 256;
                        dirtyFlags |= 1024;
                    }
                }
                // Example: editable true gives the numbered background, the left-margin dimension
                // and visible buttons. False gives no background, the no-margin dimension and
                // hidden buttons.
                if (quantityEditable) {
                    quantityBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.quantityTextView.getContext(), R.drawable.order_quantity_select_bg_number);
                }
                if (quantityEditable) {
                    quantityPadding = this.quantityContainer.getResources().getDimension(R.dimen.order_quantity_button_left_margin);
                } else {
                    quantityPadding = this.quantityContainer.getResources().getDimension(R.dimen.order_quantity_button_no_left_margin);
                }
                buttonVisible = quantityEditable;
            }
            // 194 is bits 2, 64 and 128, so a change to canDecrease alone redraws only the
            // decrease icon.
            if ((dirtyFlags & 194) != 0) {
                LiveData<Boolean> canDecreaseLiveData = fenneTroViewModel != null ? fenneTroViewModel.canDecrease : null;
                updateLiveDataRegistration(1, canDecreaseLiveData);
                boolean canDecrease = ViewDataBinding.safeUnbox(canDecreaseLiveData != null ? canDecreaseLiveData.getValue() : null);
                if ((dirtyFlags & 194) != 0) {
                    dirtyFlags |= canDecrease ? 32768 : 16384;
                }
                buttonDecrease = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.decreaseButton.getContext(),
                        canDecrease ? R.drawable.order_quantity_select_btn_decrease_on
                                : R.drawable.order_quantity_select_btn_decrease_off);
            }
            if ((dirtyFlags & 196) != 0) {
                // One value enables or disables both buttons together, unlike the separate
                // per-button icon flags.
                LiveData<Boolean> buttonsEnabledLiveData = fenneTroViewModel != null ? fenneTroViewModel.buttonsEnabled : null;
                updateLiveDataRegistration(2, buttonsEnabledLiveData);
                buttonsEnabled = ViewDataBinding.safeUnbox(buttonsEnabledLiveData != null ? buttonsEnabledLiveData.getValue() : null);
            }
            if ((dirtyFlags & 200) != 0) {
                LiveData<Boolean> canIncreaseLiveData = fenneTroViewModel != null ? fenneTroViewModel.canIncrease : null;
                updateLiveDataRegistration(3, canIncreaseLiveData);
                boolean canIncrease = ViewDataBinding.safeUnbox(canIncreaseLiveData != null ? canIncreaseLiveData.getValue() : null);
                if ((dirtyFlags & 200) != 0) {
                    dirtyFlags |= canIncrease ? 8192 : 4096;
                }
                int increaseDrawable;
                if (canIncrease) {
                    increaseDrawable = R.drawable.order_quantity_select_btn_increase_on;
                } else {
                    increaseDrawable = R.drawable.order_quantity_select_btn_increase_off;
                }
                buttonIncrease = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.increaseButton.getContext(), increaseDrawable);
            }
        }
        if ((dirtyFlags & 144) != 0) {
            BindingAdapters.loadImage(this.lineItemImageView, imageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityTextView, quantityTitle);
        }
        // Example: a change to quantityEditable alone sets bit 1. 1 & 193 is nonzero while 1 &
        // 144, 194, 196 and 200 are all zero, so only padding, visibility and background are
        // rewritten.
        if ((dirtyFlags & 193) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.quantityContainer, quantityPadding);
            BindingAdapters.setButtonVisible(this.decreaseButton, buttonVisible);
            this.quantityTextView.setBackground(quantityBackground);
            BindingAdapters.setButtonVisible(this.increaseButton, buttonVisible);
        }
        if ((dirtyFlags & 196) != 0) {
            this.decreaseButton.setEnabled(buttonsEnabled);
            this.increaseButton.setEnabled(buttonsEnabled);
        }
        // Bit 128 is set only by invalidateAll, so the listeners and the alpha press effect are
        // attached on the first pass and again after any full invalidation.
        if ((dirtyFlags & 128) != 0) {
            this.decreaseButton.setOnClickListener(this.decreaseClickListener);
            EffectType effect = EffectType.Alpha;
            BindingAdapters.setEffect(this.decreaseButton, effect);
            this.increaseButton.setOnClickListener(this.increaseClickListener);
            BindingAdapters.setEffect(this.increaseButton, effect);
        }
        if ((dirtyFlags & 194) != 0) {
            this.decreaseButton.setImageDrawable(buttonDecrease);
        }
        if ((dirtyFlags & 200) != 0) {
            this.increaseButton.setImageDrawable(buttonIncrease);
        }
    }

    /**
     * A fieldId other than 0 is not a change of the LiveData value itself. It is ignored, and
     * returning false tells the base class that no rebind is needed.
     */
    private boolean onChangeViewModelQuantityEditable(androidx.lifecycle.MutableLiveData quantityEditable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelCanDecrease(androidx.lifecycle.MutableLiveData canDecrease, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelButtonsEnabled(androidx.lifecycle.MutableLiveData buttonsEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelCanIncrease(androidx.lifecycle.MutableLiveData canIncrease, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelQuantityEditable((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelCanDecrease((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelButtonsEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelCanIncrease((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR'd because 128 is in every mask in
            // executeBindings, so any other bit would add nothing.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }
}
