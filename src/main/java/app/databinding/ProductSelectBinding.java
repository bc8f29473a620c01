/*
 * Abstract binding for a product selection screen with a header binding, two tab layouts with a
 * separator view between them, a view pager and a state binding. The constructor keeps all of
 * these except the tabContainer layout it is given, and setViewModel is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.pridavia.okuru.ui.productselect.ProductSelectViewModel;

public abstract class ProductSelectBinding extends ViewDataBinding {

    public final BottomToolBarBinding headerBinding;
    public final TabLayout tabLayout;
    public final View tabSeparator;
    public final TabLayout secondTabLayout;
    public final ToolbarMainBinding stateBinding;
    public final ViewPager pager;

    public ProductSelectBinding(Object bindingComponent, View root, int localFieldCount, BottomToolBarBinding headerBinding, LinearLayout tabContainer,
            TabLayout tabLayout, View tabSeparator, TabLayout secondTabLayout, ToolbarMainBinding stateBinding, ViewPager pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.tabLayout = tabLayout;
        this.tabSeparator = tabSeparator;
        this.secondTabLayout = secondTabLayout;
        this.stateBinding = stateBinding;
        this.pager = pager;
    }

    /**
     * This class never assigns it, so it stays null until a subclass or another caller sets it.
     */
    public ProductSelectViewModel viewModel;

    public abstract void setViewModel(ProductSelectViewModel viewModel);

}
