/*
 * Base binding for a progress view with a progress bar, a percentage text, a second loading bar
 * and the LabelState bound through setState.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.fenleno.model.LabelState;

public abstract class ProgressBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final TextView percentText;
    public LabelState state;
    public final ProgressBar loadingBar;

    /**
     * Both ProgressBar arguments are kept, as progressBar and loadingBar.
     */
    public ProgressBinding(Object component, View root, int id, ProgressBar progressBar, TextView percentText, ProgressBar loadingBar) {
        super(component, root, id);
        this.progressBar = progressBar;
        this.percentText = percentText;
        this.loadingBar = loadingBar;
    }

    public abstract void setState(LabelState state);

    public static final int DEFAULT_STATE = 0;
}
