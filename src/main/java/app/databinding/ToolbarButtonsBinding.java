/*
 * Base binding for a row of three image buttons laid out against guidelines; it binds no
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarButtonsBinding extends ViewDataBinding {
    public final ImageButton firstButton;
    public final ImageButton secondButton;
    public final ImageButton thirdButton;

    /**
     * The doneButton argument becomes secondButton and icon becomes thirdButton. The two
     * Guidelines and arrowImage are not kept.
     */
    public ToolbarButtonsBinding(Object component, View root, int id, ImageButton firstButton, Guideline cursorButton, ImageButton doneButton, ImageButton icon, Guideline imageView, ImageView arrowImage) {
        super(component, root, id);
        this.firstButton = firstButton;
        this.secondButton = doneButton;
        this.thirdButton = icon;
    }

    public static final int DEFAULT_STATE = 0;
}
