package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.fenleno.model.FlagState;

/**
 * Abstract binding for a two-button bar. The concrete binding receives the click listener and the
 * FlagState model through its setters.
 */
public abstract class ActionButtonsBinding2 extends ViewDataBinding {

    public final Button leftButton;

    public final Button rightButton;

    public final LinearLayout buttonBar;

    /**
     * One listener is stored for both buttons.
     */
    public View.OnClickListener clickListener;

    public FlagState viewModel;

    public ActionButtonsBinding2(Object AndroidDataBindingViewsPendingBindingsBundle, View root, int AndroidDataBindingViewsPendingBindingsBundle2, Button leftButton1, Button rightButton1, LinearLayout buttonBar1) {
        super(AndroidDataBindingViewsPendingBindingsBundle, root, AndroidDataBindingViewsPendingBindingsBundle2);
        this.leftButton = leftButton1;
        this.rightButton = rightButton1;
        this.buttonBar = buttonBar1;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setViewModel(FlagState viewModel);

    /** The frame menu presenter as the buttons' click listener, under the name the photo canvas edit binding uses. */
    public void setPresenter(View.OnClickListener presenter) {
        setClickListener(presenter);
    }

    /** The buttons' state, under the name the photo canvas edit binding uses. */
    public void setFlagState(FlagState state) {
        setViewModel(state);
    }

    /** The frame menu presenter as the buttons' click listener, under the name the photo card edit binding uses. */
    public void setFrameAdapter(View.OnClickListener frameAdapter) {
        setClickListener(frameAdapter);
    }

    /** The buttons' state, under the name the photo card edit binding uses. */
    public void setState(FlagState state) {
        setViewModel(state);
    }
}
