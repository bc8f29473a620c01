/*
 * Exposes an included bottom tool bar binding, an included main toolbar binding and a content
 * ConstraintLayout; it declares no variables, so it carries no data of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final BottomToolBarBinding headerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ToolbarMainBinding includedLayout;

    /**
     * listView, emptyMessageTextView and progressContainer are accepted but stored in no field,
     * and headerLayout holds a BottomToolBarBinding.
     */
    public ListBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull BottomToolBarBinding headerLayout, @NonNull RecyclerView listView, @NonNull TextView emptyMessageTextView
        , @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout progressContainer
        , @NonNull ToolbarMainBinding includedLayout) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.includedLayout = includedLayout;
    }
}
