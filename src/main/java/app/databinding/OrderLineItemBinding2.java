/*
 * Binds one order line item row. A LineItem supplies the text, image and count views. The minus
 * and plus buttons take their look and state from four LiveData values on a FenneTroViewModel.
 * Setters and LiveData callbacks set bits in mDirtyFlags. executeBindings takes a snapshot of the
 * bits, re-registers the LiveData it reads, computes drawables, padding and visibility, and then
 * updates only the views whose bits are set. Button taps go through IndexedClickListener into
 * onIndexedClick, which calls decreaseQuantity or increaseQuantity on the view model with the
 * current line item.
 */
package app.databinding;

import android.content.Context;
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

import p.a.a.a.a.effect.EffectType;
import app.talretix.click.IndexedClickListener;
import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.LineItem;
import jp.co.pridavia.okuru.data.api.response.Orders;
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel;

public class OrderLineItemBinding2 extends LineItemQuantityBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Indexes given to IndexedClickListener and matched in onIndexedClick to tell the two buttons
     * apart.
     */
    private static final int REBIND_INDEX_CLICK_DECREASE = 1;
    private static final int REBIND_INDEX_CLICK_INCREASE = 2;

    /**
     * Ids of views that have no bound expression; they take slots 9 to 12, after the tagged views
     * in slots 0 to 8.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lineItemTitleTextView, 9);
        sViewsWithIds.put(R.id.lineItemNameTitleTextView, 10);
        sViewsWithIds.put(R.id.lineItemImageViewAmount, 11);
        sViewsWithIds.put(R.id.quentityTitleTextView, 12);
    }

    /**
     * Bits: 0x1 quantityEditable, 0x2 canDecrease, 0x4 buttonsEnabled, 0x8 canIncrease, 0x10
     * lineItem, 0x40 viewModel, 0x80 full invalidate.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mTopRow;
    @NonNull
    public final LinearLayout mQuantityLayout;
    // listeners
    public final View.OnClickListener mDecreaseClickListener;
    public final View.OnClickListener mIncreaseClickListener;

    public OrderLineItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 8 are tagged views and 9 to 12 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private OrderLineItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, matching local ids 0 to 3 used in onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 4
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (ImageButton) bindings[6]
                , (TextView) bindings[7]
                , (ImageButton) bindings[8]
                , (TextView) bindings[12]
        );
        this.nameView.setTag(null);
        this.quantityView.setTag(null);
        this.thumbnailView.setTag(null);
        this.subtotalView.setTag(null);
        this.mTopRow = (LinearLayout) bindings[0];
        this.mTopRow.setTag(null);
        this.mQuantityLayout = (LinearLayout) bindings[5];
        this.mQuantityLayout.setTag(null);
        this.minusButton.setTag(null);
        this.countView.setTag(null);
        this.plusButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Both listeners route into onIndexedClick. They are created before invalidateAll so the
        // first rebind can attach them.
        mDecreaseClickListener = new IndexedClickListener(this, REBIND_INDEX_CLICK_DECREASE);
        mIncreaseClickListener = new IndexedClickListener(this, REBIND_INDEX_CLICK_INCREASE);
        invalidateAll();
    }

    @Override
    public void setLineItem(@Nullable LineItem lineItem) {
        this.lineItem = lineItem;
        synchronized (this) {
            // Sets 0x10, which only the 0x90 mask includes, so a new line item redraws the text
            // and image views but reads no LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FenneTroViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is in every LiveData mask (0xC1, 0xC2, 0xC4, 0xC8), so a new view model causes
            // all four values to be re-registered and re-read.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void setOrders(@Nullable Orders orders) {
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x80 alone. Every mask tested in executeBindings includes it, so the next pass
            // recomputes everything and attaches the click listeners.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateLiveDataRegistration calls in executeBindings: 0
        // quantityEditable, 1 canDecrease, 2 buttonsEnabled, 3 canIncrease. Returning true makes
        // the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuantityEditable((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelCanDecrease((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelButtonsEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelCanIncrease((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuantityEditable(androidx.lifecycle.MutableLiveData viewModelQuantityEditable, int fieldId) {
        // Only field id 0, the id a LiveData change reports, marks the value dirty; any other id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanDecrease(androidx.lifecycle.MutableLiveData viewModelCanDecrease, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonsEnabled(androidx.lifecycle.MutableLiveData viewModelButtonsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanIncrease(androidx.lifecycle.MutableLiveData viewModelCanIncrease, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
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
        // Fields are read into locals once, after the flags are cleared, so one pass works with a
        // consistent item and view model.
        LineItem lineItem = this.lineItem;
        FenneTroViewModel viewModel = this.viewModel;

        String lineItemName;
        String lineItemImageUrl;
        String lineItemDiscountDescription;
        String lineItemQuantityText;
        // Texts are read only when the line item or a full invalidate is pending. With a null line
        // item all four stay null, and the views below are cleared.
        if ((dirtyFlags & 0x90L) != 0 && lineItem != null) {
            lineItemName = lineItem.getName();
            lineItemImageUrl = lineItem.getImageUrl();
            lineItemDiscountDescription = lineItem.getDiscountDescription();
            lineItemQuantityText = lineItem.quantityText();
        } else {
            lineItemName = null;
            lineItemImageUrl = null;
            lineItemDiscountDescription = null;
            lineItemQuantityText = null;
        }

        boolean buttonsGone;
        Drawable minusButtonDrawable;
        Drawable plusButtonDrawable;
        Drawable countViewBackground;
        float quantityLayoutMargin;
        boolean buttonsEnabled;
        // 0xCF covers the four LiveData bits, the view model bit and full invalidate; without any
        // of these, none of the button values need computing.
        if ((dirtyFlags & 0xCFL) != 0) {
            long quantityEditableFlags = dirtyFlags & 0xC1L;
            if (quantityEditableFlags != 0) {
                LiveData viewModelQuantityEditable;
                if (viewModel != null) {
                    viewModelQuantityEditable = viewModel.quantityEditable;
                } else {
                    viewModelQuantityEditable = null;
                }
                // Watches this LiveData under local id 0 and replaces whatever was watched there
                // before; passing null stops watching.
                updateLiveDataRegistration(0, viewModelQuantityEditable);

                // safeUnbox turns a missing view model, missing LiveData or null value into false.
                boolean quantityEditable = ViewDataBinding.safeUnbox(viewModelQuantityEditable != null ? (Boolean) viewModelQuantityEditable.getValue() : null);

                if (quantityEditableFlags != 0) {
                    if (quantityEditable) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                // When the quantity is editable, the count view gets a background drawable;
                // otherwise the background is set to null.
                if (quantityEditable) {
                    countViewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(countView.getContext(), R.drawable.order_quantity_select_bg_number);
                } else {
                    countViewBackground = null;
                }
                // Left padding comes from one of two dimension resources, chosen by editability.
                quantityLayoutMargin = mQuantityLayout.getResources()
                        .getDimension(quantityEditable ? R.dimen.order_quantity_button_left_margin
                        : R.dimen.order_quantity_button_no_left_margin);
                // Both buttons are hidden when the quantity is not editable.
                buttonsGone = ViewDataBinding.safeUnbox(!quantityEditable);
            } else {
                // Reached only when some other bit of 0xCF is set. These defaults are never
                // applied, because the block below that uses them runs under the same 0xC1 mask.
                countViewBackground = null;
                quantityLayoutMargin = 0.0F;
                buttonsGone = false;
            }

            // Example: a canDecrease change sets 0x2, and 0x2 & 0xC2 is nonzero, while 0x2 masked
            // with 0xC1, 0xC4 and 0xC8 is 0. Only this block and the minus-button image update
            // run.
            long canDecreaseFlags = dirtyFlags & 0xC2L;
            if (canDecreaseFlags != 0) {
                LiveData viewModelCanDecrease;
                if (viewModel != null) {
                    viewModelCanDecrease = viewModel.canDecrease;
                } else {
                    viewModelCanDecrease = null;
                }
                updateLiveDataRegistration(1, viewModelCanDecrease);

                boolean canDecrease = ViewDataBinding.safeUnbox(viewModelCanDecrease != null ? (Boolean) viewModelCanDecrease.getValue() : null);

                if (canDecreaseFlags != 0) {
                    if (canDecrease) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                Context context;
                int drawableId;
                // The image reflects canDecrease only; whether the button accepts taps is set
                // separately from buttonsEnabled.
                if (canDecrease) {
                    context = minusButton.getContext();
                    drawableId = R.drawable.order_quantity_select_btn_decrease_on;
                } else {
                    context = minusButton.getContext();
                    drawableId = R.drawable.order_quantity_select_btn_decrease_off;
                }
                minusButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
            } else {
                minusButtonDrawable = null;
            }

            // buttonsEnabled enables or disables both buttons together; a null anywhere along the
            // way counts as false.
            if ((dirtyFlags & 0xC4L) != 0) {
                LiveData viewModelButtonsEnabled;
                if (viewModel != null) {
                    viewModelButtonsEnabled = viewModel.buttonsEnabled;
                } else {
                    viewModelButtonsEnabled = null;
                }
                updateLiveDataRegistration(2, viewModelButtonsEnabled);

                buttonsEnabled = ViewDataBinding.safeUnbox(viewModelButtonsEnabled != null ? (Boolean) viewModelButtonsEnabled.getValue() : null);
            } else {
                buttonsEnabled = false;
            }

            long canIncreaseFlags = dirtyFlags & 0xC8L;
            // Follows the same pattern as canDecrease, using the plus button's on and off images.
            if (canIncreaseFlags != 0) {
                LiveData viewModelCanIncrease;
                if (viewModel != null) {
                    viewModelCanIncrease = viewModel.canIncrease;
                } else {
                    viewModelCanIncrease = null;
                }
                updateLiveDataRegistration(3, viewModelCanIncrease);

                boolean canIncrease = ViewDataBinding.safeUnbox(viewModelCanIncrease != null ? (Boolean) viewModelCanIncrease.getValue() : null);

                if (canIncreaseFlags != 0) {
                    if (canIncrease) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                plusButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(plusButton.getContext(),
                        canIncrease ? R.drawable.order_quantity_select_btn_increase_on
                        : R.drawable.order_quantity_select_btn_increase_off);
            } else {
                plusButtonDrawable = null;
            }
        } else {
            minusButtonDrawable = null;
            plusButtonDrawable = null;
            quantityLayoutMargin = 0.0F;
            countViewBackground = null;
            buttonsEnabled = false;
            buttonsGone = false;
        }

        // nameView receives the whole item through bindLineItem. quantityView gets the discount
        // description, subtotalView the name and countView the quantity text, all null when no
        // item is set.
        if ((dirtyFlags & 0x90L) != 0) {
            BindingAdapters.bindLineItem(this.nameView, lineItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityView, lineItemDiscountDescription);
            BindingAdapters.loadImage(this.thumbnailView, lineItemImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalView, lineItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, lineItemQuantityText);
        }
        // Padding, button visibility and count background change together whenever editability may
        // have changed.
        if ((dirtyFlags & 0xC1L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mQuantityLayout, quantityLayoutMargin);
            BindingAdapters.setGone(this.minusButton, buttonsGone);
            this.countView.setBackground(countViewBackground);
            BindingAdapters.setGone(this.plusButton, buttonsGone);
        }
        if ((dirtyFlags & 0xC4L) != 0) {
            this.minusButton.setEnabled(buttonsEnabled);
            this.plusButton.setEnabled(buttonsEnabled);
        }
        // Listeners and the alpha touch effect are attached only on a full invalidate. The
        // listeners read the current fields at tap time, so later setter calls need no
        // reattachment.
        if ((dirtyFlags & 0x80L) != 0) {
            this.minusButton.setOnClickListener(mDecreaseClickListener);
            BindingAdapters.setTouchEffect(this.minusButton, EffectType.Alpha);
            this.plusButton.setOnClickListener(mIncreaseClickListener);
            BindingAdapters.setTouchEffect(this.plusButton, EffectType.Alpha);
        }
        // Image drawables are swapped only when their own LiveData, the view model or a full
        // invalidate is pending.
        if ((dirtyFlags & 0xC2L) != 0) {
            this.minusButton.setImageDrawable(minusButtonDrawable);
        }
        if ((dirtyFlags & 0xC8L) != 0) {
            this.plusButton.setImageDrawable(plusButtonDrawable);
        }
    }
    @Override
    public final void onIndexedClick(int position, @NonNull View currentView) {
        // A null view model makes the tap a no-op; the line item is passed on even when it is
        // null.
        switch (position) {
            case REBIND_INDEX_CLICK_DECREASE: {
                // localize variables for thread safety
                LineItem lineItem = this.lineItem;
                FenneTroViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.decreaseQuantity(lineItem);
                }
                break;
            }
            case REBIND_INDEX_CLICK_INCREASE: {
                // localize variables for thread safety
                LineItem lineItem = this.lineItem;
                FenneTroViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.increaseQuantity(lineItem);
                }
                break;
            }
        }
    }
}
