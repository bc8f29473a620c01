/*
 * Holds an input field, a title and a clear button from a bar layout. inflate takes its binding
 * from the confirmation dialog layout through the mapper. No layout variables are declared, so
 * this binding only exposes views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageButton clearButton;

  static {
    DEFAULT_FLAGS = 0;
  }

  /** Inflates the age confirmation dialog (fragment_fathers_day_alcohol_confirmation_dialog). */
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The cast assumes the mapper returns a SearchBarBinding for this layout; any other binding
    // class throws ClassCastException.
    return (SearchBarBinding) ViewDataBinding.inflateInternal(inflater,
        jp.co.pridavia.okuru.R.layout.fragment_fathers_day_alcohol_confirmation_dialog, root, attachToRoot, null);
  }

  /**
   * Only three of the ten views are kept: inputField, titleView and clearButton.
   */
  public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editIconView, EditText inputField, TextView infoView, TextView titleView,
      ImageButton clearButton, ImageView searchIconView, LinearLayout barLayout, TextView hintView,
      ImageView backIconView, View touchInterceptor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.titleView = titleView;
    this.clearButton = clearButton;
  }
}
