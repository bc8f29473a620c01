/*
 * Binds one payment option row. It shows a check icon for the selected state, a fee text, and a
 * search state whose observable query and result are shown in an edit text and a text view. Typed
 * text flows back to the query through etcCallback. Dirty bits: 1 for a result change, 2 for a
 * query change, 4 for the search state, 8 for the payment method, 16 for the selected index, 32
 * for the view model and 64 for a full rebind. A root click (index 1) selects the row's payment
 * method, and a container click (index 2) posts to voidResult.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.fenleno.model.ZipSearchState;
import app.talretix.click.IndexedClickListener;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.PaymentMethods;
import jp.co.pridavia.okuru.ui.paymentselect.PaymentSelectViewModel;

public class PaymentSelectBindingImpl extends PaymentSelectBinding3 implements IndexedClickListener.IndexedClickHandler {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Inverse listener registered through setTextWatcher on a full rebind; it copies the edit text
     * into the current state's query.
     */
    public androidx.databinding.InverseBindingListener etcCallback;
    public long mDirtyFlags;
    /**
     * Slot 0 root; it carries the index-1 click listener.
     */
    public final LinearLayout rootLayout;
    public final View.OnClickListener rootClickListener;
    public final View.OnClickListener containerClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.creditCardRegisterTextView, 6);
        sViewsWithIds.put(R.id.creditCardBrandImageView, 7);
        sViewsWithIds.put(R.id.collectiveTextView, 8);
    }

    public PaymentSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private PaymentSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two local fields, which match the two observed fields: result at 0 and query at 1.
        super(bindingComponent, view, 2, (TextView) bindings[8], (ImageView) bindings[7], (LinearLayout) bindings[4], (TextView) bindings[5], (EditText) bindings[3], (TextView) bindings[6], (TextView) bindings[2], (ImageView) bindings[1]);
        // writes the edited text back into the query field
        this.etcCallback = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PaymentSelectBindingImpl.this.inputEdit);
                ZipSearchState zipSearchState = PaymentSelectBindingImpl.this.paymentMethod;
                // If the state or its query is null, the typed text is not stored anywhere.
                if (zipSearchState != null) {
                    androidx.databinding.ObservableField<String> query = zipSearchState.query;
                    if (query != null) {
                        query.set(text);
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.inputEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText.setTag(null);
        this.iconView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.rootClickListener = new IndexedClickListener(this, 1);
        this.containerClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            return false;
        } else if (localFieldId == 1) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String resultText;
        String queryText;
        String feeText;
        boolean selected = false;
        Drawable drawable;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ZipSearchState zipSearchState = this.paymentMethod;
        PaymentMethods.PaymentMethod paymentMethod = this.paymentOption;
        int selectedIndex = this.selectedIndex;
        PaymentSelectViewModel paymentSelectViewModel = this.viewModel;
        // Mask 71 is 64|4|2|1, so the observable texts are re-read on a full rebind, a new search
        // state, or a change in either field.
        if ((71 & dirtyFlags) != 0) {
            // Mask 69 is 64|4|1. Example: typing makes the query notify, so dirtyFlags becomes 2;
            // 2 & 69 is 0 and 2 & 70 is 2, so only the edit text branch runs.
            if ((dirtyFlags & 69) != 0) {
                androidx.databinding.ObservableField result;
                if (zipSearchState != null) {
                    result = zipSearchState.result;
                } else {
                    result = null;
                }
                // Points local field 0 at the current result field, or at null, so that change
                // notifications come from the field of the state that is bound now.
                updateRegistration(0, result);
                if (result != null) {
                    resultText = (String) result.get();
                } else {
                    resultText = null;
                }
            } else {
                resultText = null;
            }
            if ((dirtyFlags & 70) != 0) {
                androidx.databinding.ObservableField query;
                if (zipSearchState != null) {
                    query = zipSearchState.query;
                } else {
                    query = null;
                }
                updateRegistration(1, query);
                if (query != null) {
                    queryText = (String) query.get();
                } else {
                    queryText = null;
                }
            } else {
                queryText = null;
            }
        } else {
            queryText = null;
            resultText = null;
        }
        // Mask 72 is 64|8. A null payment method still formats, with a null fee, first into
        // payment_select_price_with_en and then into the fee-with-tax string.
        if ((dirtyFlags & 72) != 0) {
            String fee = paymentMethod != null ? paymentMethod.fee() : null;
            String feeWithEn = this.descText.getResources().getString(R.string.payment_select_price_with_en, fee);
            feeText = this.descText.getResources().getString(R.string.payment_select_payment_fee_with_tax, feeWithEn);
        } else {
            feeText = null;
        }
        // Mask 112 is 64|32|16, so a new index or a new view model recomputes selection; with no
        // view model the row counts as unselected and shows the off icon.
        if ((112 & dirtyFlags) != 0) {
            if (paymentSelectViewModel != null) {
                selected = paymentSelectViewModel.isSelected(selectedIndex);
            }
            if ((112 & dirtyFlags) != 0) {
                dirtyFlags |= selected ? 256L : 128L;
            }
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), selected ? R.drawable.shipment_select_btn_check_on : R.drawable.shipment_select_btn_check_off);
        } else {
            drawable = null;
        }
        if ((64 & dirtyFlags) != 0) {
            this.container.setOnClickListener(this.containerClickListener);
            // Attaches only the inverse listener, with no before, on or after watchers, once per
            // full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, this.etcCallback);
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }
        if ((dirtyFlags & 69) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, resultText);
        }
        if ((70 & dirtyFlags) != 0) {
            // The edit text is written only when bit 2, 4 or 64 is set, which keeps result-only
            // updates from touching it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, queryText);
        }
        if ((dirtyFlags & 72) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, feeText);
        }
        if ((dirtyFlags & 112) != 0) {
            this.iconView.setImageDrawable(drawable);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is contained in every mask above, so a full rebind refreshes everything.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public void setPaymentMethod(PaymentMethods.PaymentMethod paymentMethod) {
        // The PaymentMethod is stored in the field paymentOption, which is the field that the fee
        // text and the index-1 click read.
        this.paymentOption = paymentMethod;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public void setPaymentOption(ZipSearchState zipSearchState) {
        // The ZipSearchState is stored in the field paymentMethod, which is the field that the
        // observable texts and etcCallback read.
        this.paymentMethod = zipSearchState;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        synchronized (this) {
            // Bit 16 lies only in mask 112, so changing the index refreshes just the check icon.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void setViewModel(PaymentSelectViewModel paymentSelectViewModel) {
        this.viewModel = paymentSelectViewModel;
        synchronized (this) {
            // Bit 32 lies only in mask 112; clicks read the view model field directly, so they use
            // the new one at once.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // app.talretix.click.IndexedClickListener.IndexedClickHandler
    public final void onIndexedClick(int index, View view) {
        // Index 1 comes from the root listener; the option selected is the one set last, and it
        // may be null.
        if (index == 1) {
            PaymentMethods.PaymentMethod paymentMethod = this.paymentOption;
            PaymentSelectViewModel paymentSelectViewModel = this.viewModel;
            boolean hasViewModel = true;
            if (paymentSelectViewModel == null) {
                hasViewModel = false;
            }
            if (hasViewModel) {
                paymentSelectViewModel.selectPaymentMethod(paymentMethod);
            }
        } else if (index == 2) {
            PaymentSelectViewModel paymentSelectViewModel = this.viewModel;
            boolean hasViewModel = true;
            if (paymentSelectViewModel == null) {
                hasViewModel = false;
            }
            if (hasViewModel) {
                paymentSelectViewModel.voidResult.setValue(null);
            }
        }
    }
}
