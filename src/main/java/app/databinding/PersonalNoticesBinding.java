/*
 * Abstract binding for the personal notices screen that keeps the root constraint layout and a
 * view model slot. The concrete setViewModel fills mViewModel and getViewModel returns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.pridavia.okuru.ui.personalnotices.PersonalNoticesViewModel;

public abstract class PersonalNoticesBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public PersonalNoticesBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, View emptyMessageView, ConstraintLayout rootLayout,
        TextView titleText, RecyclerView noticesList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Protected, unlike the public view model fields of the other bindings here, so only
     * subclasses and this package can write it directly.
     */
    @Nullable
    protected PersonalNoticesViewModel mViewModel;

    @Nullable
    public PersonalNoticesViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable PersonalNoticesViewModel viewModel);
}
