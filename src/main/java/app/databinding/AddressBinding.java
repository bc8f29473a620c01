/*
 * Binds an Address to five text views and sends taps on the root row to the view model. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings later copies
 * and clears those bits under the lock, then updates only the views whose inputs changed. Bit 1
 * marks the address, bit 2 the view model and bit 4 a full invalidation, which also attaches the
 * click listener. onIndexedClick reads the view model when the tap happens, not when the views are
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.talretix.click.IndexedClickListener;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Address;
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmActivity;
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel;

public class AddressBinding extends AddressOrderBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slots 6 and 7 hold views with
     * no binding expressions; they are only handed to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.billTitleTextView, 6);
        sViewsWithIds.put(R.id.arrowView, 7);
    }

    // bits of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public AddressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 is the root LinearLayout, 1 to 5 are the bound text views, and
        // 6 and 7 are the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[2]
        );
        // Clears the tags on the bound views once mapBindings has found them.
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.postalText.setTag(null);
        this.addressText.setTag(null);
        this.memoText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be found again from its
        // view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // Runs last, so every view and the listener exist before the first rebind is queued. It
        // sets only bit 4, so the first pass writes the texts (mask 5) and attaches the listener
        // even before any address is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is pending. The field starts at -1, but the constructor
            // replaces that with 4.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 4 on its own already passes the text mask 5
            // and the listener mask 4.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass is given a count of 0), so no field
        // change ever causes a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setAddress(@Nullable Address Address) {
        this.mAddress = Address;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OrderConfirmViewModel ViewModel) {
        // Bit 2 is set, but no branch in executeBindings tests it on its own; the view model is
        // read only when a tap arrives.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringBillNameMAddress = null;
        String stringCityMAddress = null;
        String stringPostalMAddress = null;
        String stringPhoneMAddress = null;
        String stringAddressMAddress = null;
        Address address = mAddress;

        // Mask 5 matches a new address (1) or a full pass (4). With a null address every string
        // stays null, and each text view is given null.
        if ((dirtyFlags & 5) != 0) {



                if (address != null) {
                    // read address.name
                    stringBillNameMAddress = address.name();
                    // read address.city
                    stringCityMAddress = address.city(this.nameText.getContext());
                    // read address.zipCode
                    stringPostalMAddress = address.zipCode();
                    // read address.phone
                    stringPhoneMAddress = address.phone();
                    // read address.address
                    stringAddressMAddress = address.address();
                }
        }
        if ((dirtyFlags & 5) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so an unchanged value does not redraw the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stringCityMAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, stringAddressMAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalText, stringBillNameMAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, stringPhoneMAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memoText, stringPostalMAddress);
        }
        // The listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // Listeners
    @Override
    public final void onIndexedClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        OrderConfirmViewModel viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);


        // With no view model set, the tap does nothing. Otherwise it switches the view model's
        // activity type to Section2.Bill.
        if (viewModelJavaLangObjectNull) {


            viewModel.setActivityType(OrderConfirmActivity.Section2.Bill);
        }
    }
}
