package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailTextInputViewModel;

/**
 * Binding of the page text input dialog (fragment_photo_book_page_detail_text_input): the input
 * field, its length limit, the confirm button and the toolbar.
 */
public abstract class IxriTraPageDetailTextInputBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final EditText textInput;
    /** The input field under the name the dialog reads it by. */
    public final EditText editText;
    public final TextView maxLengthView;
    public final ToolbarContainerBinding toolbarBinding;
    public IxriTraPageDetailTextInputViewModel viewModel;

    /**
     * The container and the label beside the limit only have ids and are not kept.
     */
    public IxriTraPageDetailTextInputBinding(Object bindingComponent, View root, int localFieldCount, Button confirmButton,
                                             EditText textInput, ConstraintLayout container, TextView maxLengthView,
                                             TextView label, ToolbarContainerBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.textInput = textInput;
        this.editText = textInput;
        this.maxLengthView = maxLengthView;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(IxriTraPageDetailTextInputViewModel viewModel);
}
