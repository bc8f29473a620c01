/*
 * Binds one shipment address row: five text views filled from the address, a check icon that shows
 * whether this address is the view model's selected one, and two click targets. setAddress and
 * setViewModel set bits 0x1 and 0x2 and request a rebind, and bit 0x4 is the full rebind from
 * invalidateAll. executeBindings refreshes the texts when the address changes and the check icon
 * when either input changes. Clicks on the row or on the button write this address into one of two
 * fields of the view model through setValue.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Objects;

import app.data.repository.OkuruApi.BindingAdapters;
import app.talretix.click.IndexedClickListener;
import p.a.a.a.a.effect.EffectType;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Addresses;
import jp.co.pridavia.okuru.ui.solrorix.SolroRixViewModel;

public class ShipmentAddressBinding extends AddressSelectBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Three layouts found by id go to slots 9 to 11 of the twelve-slot array; slots 0 to 8 hold
     * the root and the tagged views.
     */
    public static final android.util.SparseIntArray idIndexes = new SparseIntArray();

    static {
        idIndexes.put(R.id.selectLayout, 9);
        idIndexes.put(R.id.shipmentInfoLayout, 10);
        idIndexes.put(R.id.editButtonLayout, 11);
    }

    /**
     * Bits: 0x1 address, 0x2 view model, 0x4 full rebind.
     */
    public long dirtyFlags = -1;
    public final android.widget.FrameLayout selectLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout shipmentInfoLayout;
    public final android.view.View.OnClickListener selectClickListener;
    public final android.view.View.OnClickListener editClickListener;


    public ShipmentAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, idIndexes));
    }

    // The views are mapped once and handed on, since super() has to come first
    private ShipmentAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (FrameLayout) bindings[11]
                , (ImageView) bindings[2]
                , (FrameLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        this.selectButton.setTag(null);
        this.selectLayout = (FrameLayout) bindings[0];
        this.selectLayout.setTag(null);
        this.shipmentInfoLayout = (ConstraintLayout) bindings[1];
        this.shipmentInfoLayout.setTag(null);
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        this.phoneView.setTag(null);
        this.postalCodeView.setTag(null);
        this.addressView.setTag(null);
        this.memoView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // In onIndexedClick, index 1 sets the selected address and index 2 sets the pending one.
        this.selectClickListener = new IndexedClickListener(this, 1);
        this.editClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAddress(Addresses.Address Address) {
        this.address = Address;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setViewModel(SolroRixViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void onIndexedClick(int i, View view) {
        boolean viewModelJavaLangObjectNull = false;
        Addresses.Address clickedAddress = null;
        // The address is read at click time, and nothing happens while no view model is set.
        switch (i) {
            case 1:
                clickedAddress = address;
                SolroRixViewModel selectViewModel = viewModel;
                viewModelJavaLangObjectNull = (selectViewModel) != null;

                if (viewModelJavaLangObjectNull) {
                    selectViewModel.getSelectedAddress().setValue(clickedAddress);
                }
                break;
            case 2:
                clickedAddress = address;
                SolroRixViewModel editViewModel = viewModel;
                viewModelJavaLangObjectNull = (editViewModel) != null;

                if (viewModelJavaLangObjectNull) {
                    editViewModel.getPendingAddress().setValue(clickedAddress);
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock leaves bits set by setters during this pass for
            // the next one.
            this.dirtyFlags = 0;
        }
        boolean viewModelJavaLangObjectNullSelectedAddressGetValueJavaLangObjectNull = false;
        java.lang.String addressCityIconViewContext = null;
        java.lang.String addressZipCode = null;
        Drawable iconViewAndroidDrawableSolroRixBtnCheckOnSolroRixBtnCheckOff = null;
        Addresses.Address address = this.address;
        java.lang.String addressPhone = null;
        java.lang.String addressAddress = null;
        SolroRixViewModel viewModel = this.viewModel;
        java.lang.String addressName = null;

        if ((dirtyFlags & 0x7L) != 0) {





            // The texts depend only on the address, so they use the mask 0x5.
            if ((dirtyFlags & 0x5L) != 0) {
                if (address != null) {
                    // read address.zipCode
                    addressZipCode = address.zipCode();
                    // read address.address
                    addressAddress = address.address();
                    // read address.city(postalCodeView context)
                    addressCityIconViewContext = address.city(postalCodeView.getContext());
                    // read address.name
                    addressName = address.name();
                    // read address.phone
                    addressPhone = address.phone();
                }
            }
            // Objects.equals counts two nulls as equal, so a null address shows as checked while
            // nothing is selected. When the selected value equals this address the check-on
            // drawable is loaded from the icon view's context; otherwise, or with no view model,
            // the check-off one is used.
            if (viewModel != null) {
                // read address == viewModel.selectedAddress.value
                viewModelJavaLangObjectNullSelectedAddressGetValueJavaLangObjectNull = Objects.equals(viewModel.getSelectedAddress().getValue(), address);
            }
            // The 0x8 and 0x10 bits go only into the local copy; the field was already cleared, so
            // they carry no state into the next pass.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelJavaLangObjectNullSelectedAddressGetValueJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read address == viewModel.selectedAddress.value ? @drawable/shipment_select_btn_check_on : @drawable/shipment_select_btn_check_off
            iconViewAndroidDrawableSolroRixBtnCheckOnSolroRixBtnCheckOff = AppCompatResources.getDrawable(iconView.getContext(),
                    viewModelJavaLangObjectNullSelectedAddressGetValueJavaLangObjectNull ? R.drawable.shipment_select_btn_check_on : R.drawable.shipment_select_btn_check_off);
        }


        // batch finished
        if ((dirtyFlags & 0x4L) != (0)) {
            // The button gets the edit listener (index 2) and the info layout gets the select
            // listener (index 1); both are set once, on the full rebind.
            this.selectButton.setOnClickListener(this.editClickListener);
            BindingAdapters.applyEffect(this.selectButton, EffectType.Alpha);
            shipmentInfoLayout.setOnClickListener(this.selectClickListener);
        }
        // Mask 0x7 covers both inputs, so a new view model also refreshes the check mark.
        if ((dirtyFlags & 0x7L) != 0) {
            this.iconView.setImageDrawable(iconViewAndroidDrawableSolroRixBtnCheckOnSolroRixBtnCheckOff);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, addressName);
            TextViewBindingAdapter.setText(this.phoneView, addressZipCode);
            TextViewBindingAdapter.setText(this.postalCodeView, addressCityIconViewContext);
            TextViewBindingAdapter.setText(this.addressView, addressAddress);
            TextViewBindingAdapter.setText(this.memoView, addressPhone);
        }
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object value, int propertyId) {
        // The selected address is not observed, so after a selection change the check mark updates
        // only when setAddress, setViewModel or invalidateAll marks the row dirty again.
        return false;
    }
}
