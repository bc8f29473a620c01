/*
 * Exposes the bottom tool bar binding and the main toolbar binding of one layout, and declares the
 * FenneTroViewModel setter that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel;

/**
 * Both view fields are bindings of included layouts. viewModel stays null until setViewModel
 * runs.
 */
public abstract class FenneTroBinding8 extends ViewDataBinding {

    // views
    @NonNull
    public final BottomToolBarBinding quantityButtons;
    @NonNull
    public final ToolbarMainBinding includedLayout;
    // variables
    @Nullable
    public FenneTroViewModel viewModel;

    // accessors
    public abstract void setViewModel(@Nullable FenneTroViewModel viewModel);

    /**
     * detailListLayout is passed in but kept in no field, so this class offers no direct reference
     * to that FrameLayout.
     */
    public FenneTroBinding8(Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull BottomToolBarBinding quantityButtons, @NonNull FrameLayout detailListLayout
        , @NonNull ToolbarMainBinding includedLayout) {
        super(bindingComponent, root, localFieldCount);
        this.quantityButtons = quantityButtons;
        this.includedLayout = includedLayout;
    }
}
