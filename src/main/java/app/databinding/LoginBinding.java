/*
 * Abstract data-binding base for a login screen. The constructor keeps references to the cancel
 * and login buttons, the email and password fields, an included layout held as loadingBinding, and
 * the sign-up text. Subclasses implement setViewModel to supply the LoginViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.login.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
    public LoginViewModel viewModel;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final EditText emailField;
    @NonNull
    public final EditText passwordField;
    @NonNull
    public final ToolbarMainBinding loadingBinding;
    /** The "not a member yet" text (registerMemberYetTextView), which opens sign-up. */
    @NonNull
    public final TextView signUpButton;

    public LoginBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final Button cancelButton, final View headerBinding, final TextView headerText,
                        final Button loginButton, final EditText emailField, final TextView forgetPasswordText, final EditText passwordField, final TextView getDesignText, final ToolbarMainBinding loadingBinding) {
        // The binding component, root and local field count go straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.loginButton = loginButton;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.loadingBinding = loadingBinding;
        // signUpButton is filled from the argument passed as headerText, not from a parameter of
        // its own name.
        this.signUpButton = headerText;
    }

    public abstract void setViewModel(@Nullable final LoginViewModel viewModel);
}
