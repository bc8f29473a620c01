/*
 * Abstract binding that holds a selected index, a gift index and a DalroRiaSelectViewModel for a
 * layout. The getters read the public fields directly, while the setters are abstract, so a
 * concrete subclass decides how each new value is stored and reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.dalroria.select.DalroRiaSelectViewModel;

public abstract class DalroRiaSelectBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public int mSelectedIndex;
    public DalroRiaSelectViewModel mViewModel;
    public int mGiftIndex;

    public DalroRiaSelectBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    public int getGiftIndex() {
        return mGiftIndex;
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public DalroRiaSelectViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setGiftIndex(int giftIndex);

    public abstract void setSelectedIndex(int selectedIndex);

    public abstract void setViewModel(DalroRiaSelectViewModel dalroRiaSelectViewModel);
}
