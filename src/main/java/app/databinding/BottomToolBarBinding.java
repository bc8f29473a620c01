package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fenleno.model.ConfirmDialogState;

/**
 * Base binding of bottom_tool_bar, the confirm bar included at the bottom of the order and edit
 * screens: a title, a message, an action label and two buttons, all driven by one
 * ConfirmDialogState that the including binding hands in through setState.
 */
public abstract class BottomToolBarBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ImageButton primaryButton;
    public final ImageButton secondaryButton;
    public final TextView actionLabel;
    public final TextView messageText;
    public ConfirmDialogState state;

    public BottomToolBarBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, TextView titleText, ImageButton primaryButton,
            ImageButton secondaryButton, TextView actionLabel, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.actionLabel = actionLabel;
        this.messageText = messageText;
    }

    public abstract void setState(ConfirmDialogState state);
}
