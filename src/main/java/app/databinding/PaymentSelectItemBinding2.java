/*
 * Binds one payment method row. It shows the method's fee through two nested string resources and
 * swaps the check icon on or off by asking the view model whether this row's position is selected.
 * A tap on the row hands the payment method back to the view model. Setters set bits 0x1 position,
 * 0x2 paymentMethod and 0x4 viewModel, and invalidateAll sets 0x8. executeBindings takes and
 * clears the mask under the lock, then computes and applies only the values whose inputs changed.
 */
package app.databinding;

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

public class PaymentSelectItemBinding2 extends PaymentSelectItemBinding implements IndexedClickListener.IndexedClickHandler {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Ids placed in slots 3, 4 and 5, which the constructor passes to the superclass.
		sViewsWithIds.put(R.id.selectLayout, 3);
		sViewsWithIds.put(R.id.creditCardSelectTextView, 4);
		sViewsWithIds.put(R.id.creditCardFormatTextView, 5);
	}

	// views
	public final FrameLayout rootLayout;

	public final View.OnClickListener clickListener;

	public long dirtyFlags = -1;

	public PaymentSelectItemBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}

	private PaymentSelectItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (ImageView) bindings[1], (FrameLayout) bindings[3]);
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.feeTextView.setTag(null);
		this.checkIcon.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Id 1 is the only listener id, so onIndexedClick ignores _l.
		this.clickListener = new IndexedClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 8;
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
	public void setPosition(int position) {
		this.position = position;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(35);
		requestRebind();
	}

	@Override
	public void setPaymentMethod(PaymentMethods.PaymentMethod paymentMethod) {
		this.paymentMethod = paymentMethod;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(69);
		requestRebind();
	}

	@Override
	public void setViewModel(PaymentSelectViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(93);
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String feeTextView1 = null;
		java.lang.String feeTextView0 = null;
		boolean viewModelIsSelected = false;
		android.graphics.drawable.Drawable checkIconAndroidDrawableSolroRixBtnCheckOnCheckIconAndroidDrawableSolroRixBtnCheckOff = null;

		int position = this.position;
		PaymentMethods.PaymentMethod paymentMethod = this.paymentMethod;
		PaymentSelectViewModel viewModel = this.viewModel;

		// 0xd = position | viewModel | full refresh, because selection depends on both. A null
		// view model counts as not selected and gives the off icon.
		if ((dirtyFlags & 0xdL) != 0) {

			// read viewModel.isSelected(position)
			viewModelIsSelected = (viewModel != null) ? viewModel.isSelected(position) : false;
			if ((dirtyFlags & 0xdL) != 0) {
				if (viewModelIsSelected) {
					dirtyFlags |= 0x20L;
				} else {
					dirtyFlags |= 0x10L;
				}
			}


			// read viewModel.isSelected(position) ? @drawable/shipment_select_btn_check_on : @drawable/shipment_select_btn_check_off
			checkIconAndroidDrawableSolroRixBtnCheckOnCheckIconAndroidDrawableSolroRixBtnCheckOff = viewModelIsSelected ? AppCompatResources.getDrawable(checkIcon.getContext(), R.drawable.shipment_select_btn_check_on) : AppCompatResources.getDrawable(checkIcon.getContext(), R.drawable.shipment_select_btn_check_off);
		}
		// 0xa = paymentMethod | full refresh. The fee is formatted twice: first into
		// payment_select_price_with_en, then that text into payment_select_payment_fee_with_tax.
		// For a fee of "300", the inner string wraps 300 and the outer wraps the inner result. A
		// null paymentMethod passes null as the inner argument.
		if ((dirtyFlags & 0xaL) != 0) {
			// read paymentMethod.fee()
			feeTextView1 = (paymentMethod) != null ? paymentMethod.fee() : null;
			// read @string/payment_select_price_with_en
			feeTextView0 = feeTextView.getResources().getString(R.string.payment_select_price_with_en, feeTextView1);
			// read @string/payment_select_payment_fee_with_tax
			feeTextView0 = feeTextView.getResources().getString(R.string.payment_select_payment_fee_with_tax, feeTextView0);
		}
		// batch finished
		if ((dirtyFlags & 0x8L) != 0) {
			// Attached on a full refresh only; the handler reads the current fields at tap time,
			// so it needs no reattaching.
			this.rootLayout.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 0xaL) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeTextView, feeTextView0);
		}
		if ((dirtyFlags & 0xdL) != 0) {
			this.checkIcon.setImageDrawable(checkIconAndroidDrawableSolroRixBtnCheckOnCheckIconAndroidDrawableSolroRixBtnCheckOff);
		}
	}

	@Override
	public final void onIndexedClick(int _l, View view) {
		// localize variables for thread safety
		// viewModel.selectPaymentMethod(paymentMethod)
		// viewModel
		PaymentSelectViewModel viewModel = this.viewModel;
		// paymentMethod
		PaymentMethods.PaymentMethod paymentMethod = this.paymentMethod;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;


		// paymentMethod is passed as it is, null included; only a null view model makes the tap a
		// no-op.
		viewModelJavaLangObjectNull = (viewModel) != null;
		if (viewModelJavaLangObjectNull) {
			viewModel.selectPaymentMethod(paymentMethod);
		}
	}
}
