/*
 * Fixes the screen's three views at construction and leaves the view model to a subclass, which
 * stores it through setViewModel. getViewModel then returns that stored value, or null before one
 * is set. The two bars are bindings of included layouts, while the contents holder is a plain
 * frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel;

/**
 * Base binding of the order confirm screen: the main toolbar, the bottom tool bar and the layout that holds the
 * contents fragment.
 */
public abstract class OrderConfirmBinding7 extends ViewDataBinding {
    @NonNull
    public final BottomToolBarBinding bottomToolBar;
    @NonNull
    public final FrameLayout contentsLayout;
    @NonNull
    public final ToolbarMainBinding toolbarMain;
    /**
     * Protected so that the subclass's setter can write it; outside code reads it only through
     * getViewModel.
     */
    @Nullable
    protected OrderConfirmViewModel viewModel;

    public OrderConfirmBinding7(Object _bindingComponent, View _root, int _localFieldCount,
                                BottomToolBarBinding bottomToolBar, FrameLayout contentsLayout,
                                ToolbarMainBinding toolbarMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomToolBar = bottomToolBar;
        this.contentsLayout = contentsLayout;
        this.toolbarMain = toolbarMain;
    }

    public abstract void setViewModel(@Nullable OrderConfirmViewModel viewModel);

    @Nullable
    public OrderConfirmViewModel getViewModel() {
        return viewModel;
    }
}
