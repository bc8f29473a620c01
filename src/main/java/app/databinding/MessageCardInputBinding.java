/*
 * Abstract binding for a message card input screen. It keeps the text input field and the included
 * main toolbar binding, and declares the setter that binds a MessageCardInputViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardInputViewModel;

public abstract class MessageCardInputBinding extends ViewDataBinding {

    public final EditText inputField;

    public final ToolbarMainBinding toolbarBinding;

    public MessageCardInputViewModel viewModel;

    public MessageCardInputBinding(Object AndroidDataBindingViewsPendingBindingsBundle, View root, int AndroidDataBindingViewsPendingBindingsBundle2, EditText inputField, ToolbarMainBinding toolbar) {
        super(AndroidDataBindingViewsPendingBindingsBundle, root, AndroidDataBindingViewsPendingBindingsBundle2);
        this.inputField = inputField;
        this.toolbarBinding = toolbar;
    }

    /**
     * Implemented by the concrete binding for the layout, so callers can bind the view model
     * through this abstract type.
     */
    public abstract void setViewModel(MessageCardInputViewModel viewModel);
}
