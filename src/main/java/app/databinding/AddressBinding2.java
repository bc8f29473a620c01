/*
 * Binds a shipping address and an order-confirmation view model to a row layout. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose inputs changed. Bit 0x4
 * marks a full pass, which also attaches the click listener. A click goes to onIndexedClick, which
 * tells the view model to switch to the shipment section.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import jp.co.pridavia.okuru.R;

public class AddressBinding2 extends OrderConfirmShipmentBinding implements app.talretix.click.IndexedClickListener.IndexedClickHandler {

    /**
     * Slots 6 and 7 of the bindings array are filled by looking up these view ids when mapBindings
     * walks the layout, since these views carry no binding expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shipmentTitleTextView, 6);
        sViewsWithIds.put(R.id.arrowView, 7);
    }
    public final LinearLayout rootLayout;
    public final View.OnClickListener clickListener;

    public AddressBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 8 slots: slots 0 to 5 are views tagged for binding, and slots 6 and
        // 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private AddressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views by slot index, so the order here must match its parameter order.
        // The leading 0 means no observable fields are tracked, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing these tags removes the markers that mapBindings used to find the views.
        this.rootLayout.setTag(null);
        this.thumbnailIcon.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.priceText.setTag(null);
        // Registering this instance under R.id.dataBinding lets the root view be mapped back to
        // its binding.
        root.setTag(R.id.dataBinding, this);
        // The 1 comes back as sourceId in onIndexedClick. There is only one clickable source, so
        // that value is never inspected.
        clickListener = new app.talretix.click.IndexedClickListener(this, 1);
        // Sets the full-pass bit, so the first executeBindings fills every view and installs the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already covers every view; this also
                // replaces the all-ones initial field value during construction.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAddress(jp.co.pridavia.okuru.data.api.response.Address Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter running during the pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.pridavia.okuru.data.api.response.Address address = mAddress;
        java.lang.String addressName = null;
        java.lang.String addressZipCode = null;
        java.lang.String addressPhone = null;
        java.lang.String addressAddress = null;
        java.lang.String addressCityThumbnailIconContext = null;

        // True when the address changed or on a full pass. For example, after only setViewModel
        // the flags are 0x2 and this block is skipped. A null address leaves all five strings
        // null, which clears the texts below.
        if ((dirtyFlags & 0x5L) != 0) {
                if (address != null) {
                    // read address.name()
                    addressName = address.name();
                    // read address.zipCode()
                    addressZipCode = address.zipCode();
                    // read address.phone()
                    addressPhone = address.phone();
                    // read address.address()
                    addressAddress = address.address();
                    // read address.city(thumbnailIcon.context)
                    addressCityThumbnailIconContext = address.city(thumbnailIcon.getContext());
                }
        }
        // The listener never changes, so it is attached only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thumbnailIcon, addressCityThumbnailIconContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, addressAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, addressPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, addressZipCode);
        }
    }
    @Override
    public final void onIndexedClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setActivityType(jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmActivity.Section2.Shipment);
        }
    }
    // dirty flags: 0x1 address, 0x2 viewModel, 0x4 everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
