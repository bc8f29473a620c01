/*
 * Declares the binding for a page edit screen. It nests a page edit content binding and a main
 * toolbar binding, and it binds a Boolean selection flag and an IxriTraPageEditViewModel through
 * abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditViewModel;

public abstract class IxriTraPageEditBinding4 extends ViewDataBinding {
    /**
     * Boxed, so it can be null while no value has been bound.
     */
    public Boolean isSelected;
    public IxriTraPageEditViewModel viewModel;
    public final IxriTraPageEditBinding contentBinding;
    public final ToolbarMainBinding toolbarBinding;

    public IxriTraPageEditBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView foldingPage, IxriTraPageEditBinding ixriTraPageEdit,
                                     ToolbarMainBinding bottomBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBinding = ixriTraPageEdit;
        this.toolbarBinding = bottomBinding;
    }

    public abstract void setIsSelected(Boolean isSelected);

    public abstract void setViewModel(IxriTraPageEditViewModel viewModel);
}
