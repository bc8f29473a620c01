/*
 * Base binding for the message card edit screen, holding the card view, the included text frame
 * editor binding, the included main toolbar binding and the edit view model given through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.common.view.MessageCardView;
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditViewModel;

public abstract class MessageCardEditBinding extends ViewDataBinding {
    public final MessageCardView cardView;
    public MessageCardEditViewModel viewModel;
    public final TextFrameBinding editor;
    public final ToolbarMainBinding toolbar;

    public MessageCardEditBinding(Object component, View root, int id, MessageCardView cardView, TextFrameBinding editor, ToolbarMainBinding toolbar) {
        super(component, root, id);
        this.cardView = cardView;
        this.editor = editor;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(MessageCardEditViewModel viewModel);
}
