/*
 * Binding for a login form that exposes the login button, the email and password EditTexts and an
 * included toolbar binding. It holds a LoginViewModel, which getViewModel returns after the
 * subclass's setViewModel stores it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.login.LoginViewModel;

public abstract class LoginBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final Button loginButton;
    @NonNull
    public final EditText emailEdit;
    @NonNull
    public final EditText passwordEdit;
    /**
     * Holds the binding of an included layout, so its own views are reached through this object
     * rather than directly.
     */
    @NonNull
    public final ToolbarMainBinding errorLayout;
    // variables
    @Nullable
    public LoginViewModel mViewModel;

    // accessors
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    /**
     * contentLayout, errorContainer, invalidEmailText and invalidPasswordText are passed in but
     * not stored, so this class gives no direct access to them.
     */
    public LoginBinding3(Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull LinearLayout contentLayout, @NonNull Button loginButton, @NonNull FrameLayout errorContainer
        , @NonNull EditText emailEdit, @NonNull TextView invalidEmailText, @NonNull EditText passwordEdit
        , @NonNull TextView invalidPasswordText, @NonNull ToolbarMainBinding errorLayout) {
        super(bindingComponent, root, localFieldCount);
        this.loginButton = loginButton;
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
        this.errorLayout = errorLayout;
    }
}
