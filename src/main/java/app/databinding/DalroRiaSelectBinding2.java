/*
 * Abstract binding exposing a title and a subtitle text plus a view model and a selected index.
 * The getters return whatever the concrete setViewModel and setSelectedIndex stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.dalroria.select.DalroRiaSelectViewModel;

public abstract class DalroRiaSelectBinding2 extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Null until setViewModel runs, so getViewModel can return null.
     */
    @Nullable
    public DalroRiaSelectViewModel mViewModel;
    /**
     * An int field, so it reads 0 until setSelectedIndex runs, the same value as DEFAULT_INDEX.
     */
    public int mSelectedIndex;

    public DalroRiaSelectBinding2(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, View freightCharge, LinearLayout optionList, TextView titleText,
        TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Nullable
    public DalroRiaSelectViewModel getViewModel() {
        return mViewModel;
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public abstract void setViewModel(@Nullable DalroRiaSelectViewModel viewModel);

    public abstract void setSelectedIndex(int selectedIndex);
}
