/*
 * Declares the binding for the calendar preview screen. It exposes the root container, the tab
 * strip and two included layout bindings, and leaves setViewModel to a subclass that pushes view
 * model values into them.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewViewModel;

public abstract class CalendarPreviewBinding extends ViewDataBinding {
    public CalendarPreviewViewModel viewModel;
    /**
     * In CalendarPreviewBindingImpl this is the included bottom_tool_bar layout, while tipsBinding
     * is the included toolbar_main layout.
     */
    public final BottomToolBarBinding toolbarBinding;
    public final ConstraintLayout container;
    public final TabLayout tabLayout;
    public final ToolbarMainBinding tipsBinding;

    public CalendarPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  BottomToolBarBinding toolbarBinding, ConstraintLayout container, TabLayout tabLayout,
                                  ToolbarMainBinding tipsBinding, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.container = container;
        this.tabLayout = tabLayout;
        this.tipsBinding = tipsBinding;
    }

    public abstract void setViewModel(CalendarPreviewViewModel viewModel);
}
