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
 * Binding for the sign-up screen. It exposes the email and password inputs, four buttons, the
 * message text and the bottom bar.
 */
public abstract class SignUpBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Button resendButton;

  @NonNull
  public final ToolbarMainBinding bottomBar;

  /**
   * Starts as null, and setSignUpViewModel accepts null.
   */
  public SignUpViewModel signUpViewModel;

  /**
   * Several views are passed in but not kept: both labels, emailInput2 (a TextView), view2,
   * buttonGroup and both footer lines.
   */
  public SignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emailInputLabel, TextView emailInput2, TextView passwordInputLabel,
      EditText emailInput, Button submitButton, Button cancelButton, Button helpButton,
      View view2, TextView messageText, Button resendButton, LinearLayout buttonGroup,
      TextView apNavFooterLine1, EditText passwordInput, TextView apNavFooterLine2,
      ToolbarMainBinding bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.helpButton = helpButton;
    this.messageText = messageText;
    this.resendButton = resendButton;
    this.passwordInput = passwordInput;
    this.bottomBar = bottomBar;
  }

  public abstract void setSignUpViewModel(@Nullable SignUpViewModel signUpViewModel);

}
