/*
 * Base for the product select screen's generated binding. It keeps the included bottom tool bar
 * and main toolbar bindings handed to its constructor. Storing a model is left to the abstract
 * setViewModel, so getViewModel returns null until an implementation has set the protected field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.campaign.zozo.select.ZozoProductSelectViewModel;

/**
 * Base binding of the campaign's product select screen: the main toolbar and the bottom tool bar around the
 * product items.
 */
public abstract class ZozoProductSelectBinding extends ViewDataBinding {
    @NonNull
    public final BottomToolBarBinding bottomToolBar;
    @NonNull
    public final ToolbarMainBinding toolbarMain;
    /**
     * Stays null until setViewModel is called.
     */
    @Nullable
    protected ZozoProductSelectViewModel viewModel;

    public ZozoProductSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    BottomToolBarBinding bottomToolBar, ToolbarMainBinding toolbarMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomToolBar = bottomToolBar;
        this.toolbarMain = toolbarMain;
    }

    public abstract void setViewModel(@Nullable ZozoProductSelectViewModel viewModel);

    @Nullable
    public ZozoProductSelectViewModel getViewModel() {
        return viewModel;
    }
}
