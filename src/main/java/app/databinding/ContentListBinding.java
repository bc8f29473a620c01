/*
 * Abstract binding base for a list screen that keeps three references: a nested bottom-toolbar
 * binding, a ConstraintLayout and a nested toolbar binding. It declares no bindable variables, so
 * a subclass only wires views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends ViewDataBinding {

    @NonNull
    public final BottomToolBarBinding contentLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ToolbarMainBinding toolbarBinding;

    /**
     * The field rootLayout is set from rootLayout2, not from the root View given to super.
     */
    public ContentListBinding(Object dataBindingComponent, View rootLayout, int localFieldCount,
            BottomToolBarBinding contentLayout, RecyclerView recyclerView,
            TextView emptyText, ConstraintLayout rootLayout2, FrameLayout progressLayout,
            ToolbarMainBinding toolbarBinding) {
        super(dataBindingComponent, rootLayout, localFieldCount);
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout2;
        this.toolbarBinding = toolbarBinding;
    }
}
