package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.data.api.response.Coupon;
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel;

public abstract class CouponBinding extends ViewDataBinding {
    public Coupon mCoupon;
    public FenneTroViewModel mViewModel;

    public final Button button;

    public final EditText couponCode;

    /** The bound coupon and view model under the names the layout's binding reads. */
    public Coupon coupon;
    public FenneTroViewModel viewModel;

    /** The code field and its submit button under the names the layout's binding uses. */
    public final EditText couponEditText;
    public final Button submitButton;

    /**
     * The TextView argument is not stored. The edit text becomes couponCode and the last button
     * becomes button.
     */
    public CouponBinding(Object obj, View view, int localFieldCount, EditText editText, TextView textView, Button button2) {
        super(obj, view, localFieldCount);
        this.couponCode = editText;
        this.button = button2;
        this.couponEditText = editText;
        this.submitButton = button2;
    }

    public abstract void setCoupon(Coupon coupon);

    public abstract void setViewModel(FenneTroViewModel fenneTroViewModel);
}
