/*
 * Declares the sign-up screen. It keeps the email and password fields, the login, register, terms
 * and privacy buttons, the register message and an included bar. The view model is held in a
 * protected nullable field that the subclass's setter fills and the getter returns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.signup.SignUpViewModel;

/**
 * Callers reach each view through its public final field rather than looking it up by id.
 */
public abstract class SignUpBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button privacyPolicyButton;

  @NonNull
  public final Button registerMemberButton;

  @NonNull
  public final TextView registerMemberMessageTextView;

  @NonNull
  public final Button termsButton;

  @NonNull
  public final EditText passwordEditText;

  /**
   * An included ToolbarMainBinding stored under the name bottomBar.
   */
  @NonNull
  public final ToolbarMainBinding bottomBar;

  /**
   * Null until setSignUpViewModel has stored a model.
   */
  @Nullable
  protected SignUpViewModel mSignUpViewModel;

  /**
   * The views come in the order of their names; the labels, the terms row and the button line are
   * passed in but not kept.
   */
  public SignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView andTextView, TextView confirmSecondTextView, TextView descriptionTextView,
      EditText emailEditText, Button loginButton, Button privacyPolicyButton, Button registerMemberButton,
      View registerMemberButtonLineView, TextView registerMemberMessageTextView, Button termsButton,
      LinearLayout termsLayout, TextView textInputMailaddressTextView, EditText passwordEditText,
      TextView textInputPasswordTextView, ToolbarMainBinding bottomBar) {
    // The first three labels, registerMemberButtonLineView, termsLayout and the two input label
    // views are received but not assigned to any field.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.loginButton = loginButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.registerMemberButton = registerMemberButton;
    this.registerMemberMessageTextView = registerMemberMessageTextView;
    this.termsButton = termsButton;
    this.passwordEditText = passwordEditText;
    this.bottomBar = bottomBar;
  }

  @Nullable
  public SignUpViewModel getSignUpViewModel() {
    // Returns whatever the subclass last stored, possibly null.
    return mSignUpViewModel;
  }

  public abstract void setSignUpViewModel(@Nullable SignUpViewModel signUpViewModel);

}
