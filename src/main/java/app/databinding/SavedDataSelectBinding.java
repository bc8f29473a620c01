/*
 * Fixes the tab strip, the pager and the included toolbar binding at construction. The view model
 * is left to a subclass setter and can be read back through getViewModel. Nothing in this class
 * links the tabs to the pager.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.pridavia.okuru.ui.saveddata.SavedDataSelectViewModel;

/**
 * Base binding of the saved data screen: tabs over a pager of saved items, under the main toolbar.
 */
public abstract class SavedDataSelectBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    /**
     * A nested binding of the included toolbar, not a View; use its getRoot() for view operations.
     */
    @NonNull
    public final ToolbarMainBinding toolbarMain;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Protected so that the subclass's setter can write it; null until then.
     */
    @Nullable
    protected SavedDataSelectViewModel viewModel;

    public SavedDataSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TabLayout tabLayout, ToolbarMainBinding toolbarMain, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbarMain = toolbarMain;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable SavedDataSelectViewModel viewModel);

    @Nullable
    public SavedDataSelectViewModel getViewModel() {
        return viewModel;
    }
}
