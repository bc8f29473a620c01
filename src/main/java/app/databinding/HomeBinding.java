/*
 * Abstract base for the home screen binding: it keeps the included toolbar binding and a
 * HomeViewModel slot, which a concrete subclass fills through setViewModel and getViewModel reads
 * back.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pridavia.okuru.ui.home.HomeViewModel;

public abstract class HomeBinding extends ViewDataBinding {
    public final HomeToolbarBinding toolbar;
    public HomeViewModel mViewModel;

    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                       AppBarLayout appBar, CoordinatorLayout homeGiftTypeLayout, RecyclerView giftTypeList,
                       HomeToolbarBinding contentBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = contentBinding;
    }

    /**
     * Implemented by the concrete binding, which holds the model in mViewModel.
     */
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Until a subclass implementation of this method stores a model in mViewModel, getViewModel
     * returns null.
     */
    public abstract void setViewModel(HomeViewModel viewModel);
}
