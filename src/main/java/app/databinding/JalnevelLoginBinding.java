/*
 * Abstract binding base for the Jalnevel login screen. It holds the email and password inputs, a
 * nested toolbar binding and a bindable JalnevelLoginViewModel that is set through a subclass's
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.jalnevel.JalnevelLoginViewModel;

public abstract class JalnevelLoginBinding extends ViewDataBinding {

    @Nullable
    public final EditText emailInput;

    @Nullable
    public final EditText passwordInput;

    @NonNull
    public final ToolbarMainBinding toolbarBinding;

    @Bindable
    public JalnevelLoginViewModel viewModel;

    public JalnevelLoginBinding(Object dataBindingComponent, View rootLayout, int localFieldCount,
            View noItemsLayout, View scanNoticeLayout, TextView emailLabel, EditText emailInput,
            EditText passwordInput, ToolbarMainBinding toolbarBinding) {
        super(dataBindingComponent, rootLayout, localFieldCount);
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(@Nullable JalnevelLoginViewModel viewModel);
}
