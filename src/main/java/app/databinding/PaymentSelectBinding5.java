/*
 * Binds one credit-card row in a payment selection list. brandText shows the card type and last
 * digits, and brandImage shows a check-on or check-off drawable depending on whether the view
 * model reports this row's position as selected. numberText shows a fee string. setPosition,
 * setCreditCard and setViewModel each OR a bit into mDirtyFlags (1, 2 and 4) and request a rebind;
 * executeBindings then updates only the views whose inputs changed. A tap on selectLayout reaches
 * onIndexedClick through IndexedClickListener id 1.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.talretix.click.IndexedClickListener;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.PaymentMethods;
import jp.co.pridavia.okuru.ui.paymentselect.PaymentSelectViewModel;

public class PaymentSelectBinding5 extends PaymentSelectBinding4 implements IndexedClickListener.IndexedClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectLayout, 4);
        sViewsWithIds.put(R.id.creditCardSelectTextView, 5);
    }

    public final View.OnClickListener mCallback;
    // views
    public final FrameLayout selectLayout;
    /**
     * Bit 0x1 means position, 0x2 creditCard, 0x4 view model and 0x8 full rebind. Bits 0x10 and
     * 0x20 only mark the check branch in executeBindings' local copy.
     */
    public long mDirtyFlags;

    public PaymentSelectBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PaymentSelectBinding5(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // There are no local observable fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.brandText.setTag(null);
        this.selectLayout = (FrameLayout) bindings[0];
        this.selectLayout.setTag(null);
        this.numberText.setTag(null);
        this.brandImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback = new IndexedClickListener(this, 1);
        // Replaces the -1 set above with 8, so the first pass runs every section, including the
        // listener and the fee text.
        invalidateAll();
    }


    @Override
    public void setCreditCard(PaymentMethods.CreditCard creditCard) {
        this.creditCard = creditCard;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void setViewModel(PaymentSelectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void onIndexedClick(int id, View view) {
        PaymentSelectViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.getSelectedPosition().setValue(0);
        }
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a setter called during this pass
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // field creditCard
        PaymentMethods.CreditCard creditCard = this.creditCard;
        // field position
        int position = this.position;
        int someIntValue = 0;
        // field viewModel
        PaymentSelectViewModel viewModel = this.viewModel;
        boolean someBooleanValue = false;

        String creditCard_lastDigits = null;
        Drawable brandImageViewDraw = null;
        String creditCardCcType = null;
        String brandTextResourcesGetStringPaymentSe = null;

        // 0xd covers position, view model or full rebind; selection depends on both position and
        // model, so a change to either rechecks it.
        if ((dirtyFlags & 0xdL) != 0) {


            // Without a view model the row reads as unselected and shows check_off.
            someBooleanValue = (viewModel!=null ? viewModel.isSelected(position) : false);
            if((dirtyFlags & 0xdL) != 0) {
                if(someBooleanValue) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }


            brandImageViewDraw = someBooleanValue ?
                    AppCompatResources.getDrawable(brandImage.getContext(), R.drawable.shipment_select_btn_check_on)
                    :
                    AppCompatResources.getDrawable(brandImage.getContext(), R.drawable.shipment_select_btn_check_off);
        }
        // 0xa covers creditCard or full rebind. With a null card, both values passed to the format
        // string are null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (creditCard != null) {
                    // read creditCard.ccType
                    creditCardCcType = creditCard.getCcType();
                    // read creditCard.lastDigits
                    creditCard_lastDigits = creditCard.getLastDigits();
                }
            brandTextResourcesGetStringPaymentSe = this.brandText.getResources().getString(R.string.payment_select_credit_card_format, creditCardCcType, creditCard_lastDigits);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandText, brandTextResourcesGetStringPaymentSe);
        }
        // The listener and the fee text are set only on full rebind. The fee is built by
        // formatting someIntValue with the price format, then inserting that string into the
        // fee-with-tax format.
        if ((dirtyFlags & 8L) != 0) {

            this.selectLayout.setOnClickListener(mCallback);

            String numberTextResourcesGetStringPaymentSe = null;

            numberTextResourcesGetStringPaymentSe = this.numberText.getResources().getString(R.string.payment_select_price_with_en, someIntValue);

            numberTextResourcesGetStringPaymentSe = this.numberText.getResources().getString(R.string.payment_select_payment_fee_with_tax, numberTextResourcesGetStringPaymentSe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, numberTextResourcesGetStringPaymentSe);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.brandImage.setImageDrawable(brandImageViewDraw);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced; 8 falls inside every mask
            // used in executeBindings.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

	@Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
            default:
            return false;
        }
    }
}
