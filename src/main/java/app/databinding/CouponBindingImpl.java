/*
 * Binds a coupon screen's views to a Coupon and a FenneTroViewModel, and routes two button clicks
 * back into the view model. Each setter ORs its own bit into dirtyFlags (view model 1, coupon 2,
 * full invalidation 4) and requests a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. Clicks go through IndexedClickListener objects
 * to onIndexedClick, which reads the view model and coupon current at click time, so a tap before
 * the next rebind already sees new values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Date;

import p.a.a.a.a.effect.EffectType;
import app.data.repository.OkuruApi.BindingAdapters;
import app.fennetro.ui.ToggleValueUpdater;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Coupon;
import jp.co.pridavia.okuru.ui.base.BaseViewModel;
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel;
import app.talretix.click.IndexedClickListener;

public class CouponBindingImpl extends CouponBinding implements IndexedClickListener.IndexedClickHandler {

    public final View.OnClickListener applyClickListener;
    public final View.OnClickListener clickListener;
    /**
     * Bits for the inputs changed since the last executeBindings. Every access holds this object's
     * lock, so a setter on another thread and the bind pass cannot overwrite each other's bits.
     */
    public long dirtyFlags;
    public final Button applyButton;
    public final TextView descriptionText;
    public final TextView expiryText;
    public final TextView nameText;
    public final LinearLayout priceLayout;
    public final LinearLayout rootLayout;
    /**
     * Gives slot numbers in the mapBindings array to the two views that are found by id rather
     * than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.couponTitleTextView, 7);
        sViewsWithIds.put(R.id.couponEditText, 8);
    }

    public CouponBindingImpl(DataBindingComponent component, View view) {
        // mapBindings fills 9 slots: tagged views take slots 0 to 6, and the ids listed in
        // sViewsWithIds fill slots 7 and 8.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private CouponBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The superclass receives the edit text, title and submit button from slots 8, 7 and 1,
        // which is why submitButton is usable further down.
        super(component, view, 0, (EditText) bindings[8], (TextView) bindings[7], (Button) bindings[1]);
        // -1 marks everything pending until invalidateAll below replaces it with the single
        // full-invalidation bit.
        dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // The binding tags were only needed by mapBindings to locate the views; clearing them
        // leaves each view's tag free.
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
        this.priceLayout = linearLayout2;
        linearLayout2.setTag(null);
        Button button = (Button) bindings[3];
        this.applyButton = button;
        button.setTag(null);
        TextView textView = (TextView) bindings[4];
        this.nameText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[5];
        this.descriptionText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[6];
        this.expiryText = textView3;
        textView3.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        // Index 1 is attached to the submit button and index 2 to the apply button in
        // executeBindings; onIndexedClick branches on these numbers.
        this.clickListener = new IndexedClickListener(this, 1);
        this.applyClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough because it lies inside masks 7, 6 and 4, so the next pass runs
            // every branch.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        String description;
        String name;
        String expires;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Reading and clearing in one locked step means a setter that runs after this point
            // leaves a fresh bit and a new rebind request instead of being lost.
            this.dirtyFlags = 0;
        }
        FenneTroViewModel fenneTroViewModel = this.viewModel;
        Coupon coupon = this.coupon;
        boolean noCoupon = false;
        // Mask 7 means the view model, the coupon or a full invalidation changed; these are the
        // inputs of the expiry text.
        boolean hasCoupon2 = (dirty & 7) != 0;
        if (hasCoupon2) {
            // Name, description and the price layout depend only on the coupon (bit 2) or a full
            // rebind (bit 4), so a view-model-only change skips them.
            if ((dirty & 6) != 0) {
                if (coupon == null) {
                    noCoupon = true;
                }
                if (coupon != null) {
                    name = coupon.getName();
                    description = coupon.getDescription();
                } else {
                    name = null;
                    description = null;
                }
            } else {
                name = null;
                description = null;
            }
            Date expiresAt;
            // The expiry date comes from the coupon, but formatting it needs the view model's
            // context to read the format string.
            if (coupon != null) {
                expiresAt = coupon.getExpiresAt();
            } else {
                expiresAt = null;
            }
            expires = null;
            // With no view model, expires stays null. With a view model but no date, it becomes
            // the empty string. Example: view model set and coupon null gives an expiry text of
            // "".
            if (fenneTroViewModel != null) {
                if (expiresAt != null) {
                    String format = fenneTroViewModel.context.getString(R.string.coupon_expired_format);
                    expires = BindingAdapters.formatDate(expiresAt, format);
                }
                if (expires == null) {
                    expires = "";
                }
            }
        } else {
            name = null;
            description = null;
            expires = null;
        }
        if ((dirty & 6) != 0) {
            // priceLayout is shown exactly when no coupon is bound and hidden once one is.
            BindingAdapters.setVisible(this.priceLayout, noCoupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
        }
        // Listeners and the alpha effect are attached only on a full rebind, because nothing they
        // use is a bound variable.
        if ((dirty & 4) != 0) {
            this.applyButton.setOnClickListener(this.applyClickListener);
            Button button = this.applyButton;
            EffectType effectType = EffectType.Alpha;
            BindingAdapters.applyEffect(button, effectType);
            this.submitButton.setOnClickListener(this.clickListener);
            BindingAdapters.applyEffect(this.submitButton, effectType);
        }
        if (hasCoupon2) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryText, expires);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies property listeners with the generated property id, then schedules
        // executeBindings.
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setViewModel(FenneTroViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void onIndexedClick(int indexed, View view) {
        // Index 1 comes from the submit button and index 2 from the apply button; any other index
        // does nothing.
        if (indexed != 1) {
            if (indexed == 2) {
                FenneTroViewModel fenneTroViewModel = this.viewModel;
                Coupon coupon = this.coupon;
                boolean hasFenneTroViewModel = true;
                if (fenneTroViewModel == null) {
                    hasFenneTroViewModel = false;
                }
                // Without a bound coupon there is no id to apply.
                if (coupon == null) {
                    hasFenneTroViewModel = false;
                }
                if (hasFenneTroViewModel) {
                    // This uses the coupon bound at click time and the order id from the
                    // payload. The result goes to a ToggleValueUpdater on the same view model.
                    fenneTroViewModel.subscribeWithOptions(fenneTroViewModel.api.postCoupon(fenneTroViewModel.payload.getQuantity(), String.valueOf(coupon.getId())), new ToggleValueUpdater(fenneTroViewModel), fenneTroViewModel.defaultErrorHandler(), true, false);
                }
            }
        } else {
            // The submit path needs only the view model. Empty input is ignored.
            FenneTroViewModel fenneTroViewModel2 = this.viewModel;
            boolean hasFenneTroViewModel2 = true;
            if (fenneTroViewModel2 == null) {
                hasFenneTroViewModel2 = false;
            }
            if (hasFenneTroViewModel2) {
                EditText editText = this.couponEditText;
                String content = editText.getText().toString();
                boolean hasContent = content.length() > 0;
                if (hasContent) {
                    fenneTroViewModel2.applyCoupon(content);
                    // The field is cleared only after applyCoupon has received its text.
                    editText.setText((CharSequence) null);
                }
            }
        }
    }
}
