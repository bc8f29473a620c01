/*
 * Abstract base for a toolbar binding with header and footer layouts and a title text view, whose
 * subclass binds a ScreenState through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.fenleno.model.ScreenState;

public abstract class ToolbarListBinding extends ViewDataBinding {
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final AppCompatTextView titleText;
    public ScreenState mModel;

    /**
     * Of the views passed in, only the two LinearLayouts and the title are stored, as header,
     * footer and title in argument order.
     */
    public ToolbarListBinding(Object obj, View view, int i, View view2, Toolbar toolbar, LinearLayout linearLayout, LinearLayout linearLayout2, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.headerLayout = linearLayout;
        this.footerLayout = linearLayout2;
        this.titleText = appCompatTextView;
    }

    public abstract void setModel(ScreenState screenState);
}
