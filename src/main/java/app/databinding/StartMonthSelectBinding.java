/*
 * Abstract data-binding base for a start-month selection screen. It keeps the back button and two
 * included layouts, the header and the loading layout, and subclasses implement setViewModel to
 * supply the StartMonthSelectViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jp.co.pridavia.okuru.ui.startmonth.StartMonthSelectViewModel;

public abstract class StartMonthSelectBinding extends ViewDataBinding {
    public StartMonthSelectViewModel viewModel;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final BottomToolBarBinding headerBinding;
    @NonNull
    public final ToolbarMainBinding loadingBinding;

    public StartMonthSelectBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ImageButton backButton, final BottomToolBarBinding headerBinding, final View transparent,
                                   final ViewPager viewPager, final ToolbarMainBinding loadingBinding) {
        // The binding component, root and local field count go straight to ViewDataBinding. Only
        // the back button and the two included layouts become fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.headerBinding = headerBinding;
        this.loadingBinding = loadingBinding;
    }

    public abstract void setViewModel(@Nullable final StartMonthSelectViewModel viewModel);
}
