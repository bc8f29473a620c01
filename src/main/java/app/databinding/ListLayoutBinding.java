/*
 * Declares the binding for an address form with ten text inputs, a title and a submit button. It
 * also holds the form model, an input listener and an enabled flag, which a subclass binds through
 * the three abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.fenleno.model.AddressForm;
import app.fenleno.model.FormInputListener;

public abstract class ListLayoutBinding extends ViewDataBinding {

  public final EditText firstInput;

  public final EditText secondInput;

  public final EditText thirdInput;

  public final EditText fourthInput;

  public final EditText fifthInput;

  public final TextView titleText;

  public final EditText sixthInput;

  public final EditText seventhInput;

  public final EditText eighthInput;

  public final EditText ninthInput;

  public final EditText tenthInput;

  public final ImageButton submitButton;

  public AddressForm previewItem;

  public FormInputListener previewOption;

  /**
   * This is boxed, so it stays null until a subclass setter assigns it.
   */
  public Boolean enabled;

  /**
   * The constructor receives every view the layout binds or names, in generated order, but keeps
   * only the ten inputs, the title and the submit button. The labels, icons, layouts and dividers
   * are passed in and dropped, so they are reachable only through the root view.
   */
  public ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstInput, EditText secondInput, TextView firstText, FrameLayout firstIcon,
      TextView secondText, EditText thirdInput, EditText fourthInput, EditText fifthInput,
      LinearLayout thirdLayout, TextView thirdText, FrameLayout termsDivider, TextView titleText,
      EditText sixthInput, EditText seventhInput, EditText eighthInput, LinearLayout policyLayout,
      TextView informationText, LinearLayout divider, EditText ninthInput, EditText tenthInput,
      LinearLayout termsLayout, ImageButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.titleText = titleText;
    this.sixthInput = sixthInput;
    this.seventhInput = seventhInput;
    this.eighthInput = eighthInput;
    this.ninthInput = ninthInput;
    this.tenthInput = tenthInput;
    this.submitButton = submitButton;
  }

  public abstract void setPreviewOption(FormInputListener previewOption);

  public abstract void setEnabled(Boolean enabled);

  public abstract void setPreviewItem(AddressForm previewItem);
}
