/*
 * Binding for the page detail title text input screen: a save button, two text fields, a counter
 * text and a toolbar include, with the view model variable set by a subclass. Each of the four
 * views is reachable under two names, and the view model has two separate fields, viewModel and
 * mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailTitleTextInputViewModel;

public abstract class IxriTraPageDetailTitleTextInputBinding extends ViewDataBinding {
    public final TextView counterText;
    public final EditText inputEdit;
    public final Button saveButton;
    public final EditText titleEdit;
    public final ToolbarContainerBinding toolbarLayout;
    protected IxriTraPageDetailTitleTextInputViewModel viewModel;
    /** The view model as the subclass reads it. */
    protected IxriTraPageDetailTitleTextInputViewModel mViewModel;
    // The views under the names the subclass uses.
    public final Button textInputSubTitleSaveButton;
    public final EditText textInputSubTitleText;
    public final EditText textInputTitleText;
    public final TextView textInputTitleTextView;

    public IxriTraPageDetailTitleTextInputBinding(Object obj, View view, int i, Button button, View view2, EditText editText, TextView textView, LinearLayout linearLayout, View view3, EditText editText2, TextView textView2, LinearLayout linearLayout2, ToolbarContainerBinding toolbarContainerBinding) {
        super(obj, view, i);
        this.saveButton = button;
        this.titleEdit = editText;
        this.inputEdit = editText2;
        this.counterText = textView2;
        this.toolbarLayout = toolbarContainerBinding;
        // The second set of names aliases the first: textInputSubTitleSaveButton is saveButton,
        // textInputSubTitleText is titleEdit, textInputTitleText is inputEdit, and
        // textInputTitleTextView is counterText.
        this.textInputSubTitleSaveButton = button;
        this.textInputSubTitleText = editText;
        this.textInputTitleText = editText2;
        this.textInputTitleTextView = textView2;
    }

    // A getter beside the setter, so that `binding.viewModel = x` goes through the setter.
    public IxriTraPageDetailTitleTextInputViewModel getViewModel() {
        // Reads viewModel only; mViewModel is a separate field and is not consulted here.
        return viewModel;
    }

    public abstract void setViewModel(IxriTraPageDetailTitleTextInputViewModel ixriTraPageDetailTitleTextInputViewModel);
}
