/*
 * Abstract binding for a quick calendar preview screen. It keeps the header and state included
 * bindings, the root layout and the preview list, and leaves setViewModel for subclasses to
 * implement.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.pridavia.okuru.ui.calendarpreview.quick.CalendarQuickPreviewViewModel;

public abstract class CalendarQuickPreviewBinding3 extends ViewDataBinding {

    public final BottomToolBarBinding headerBinding;
    public final ConstraintLayout rootLayout;
    public final ToolbarMainBinding stateBinding;
    /** The list of preview cells. */
    public final RecyclerView listView;

    /**
     * The header, the preview list, the root layout and the state bindings are kept.
     */
    public CalendarQuickPreviewBinding3(Object bindingComponent, View root, int localFieldCount,
            BottomToolBarBinding headerBinding, RecyclerView calendarList, ConstraintLayout rootLayout,
            ToolbarMainBinding stateBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.rootLayout = rootLayout;
        this.stateBinding = stateBinding;
        // The calendarList argument is kept under the name listView, so callers reach the list
        // through that field.
        this.listView = calendarList;
    }

    /**
     * This class never assigns it, so getViewModel returns null until a subclass or another caller
     * sets it.
     */
    public CalendarQuickPreviewViewModel viewModel;

    public abstract void setViewModel(CalendarQuickPreviewViewModel viewModel);

    public CalendarQuickPreviewViewModel getViewModel() {
        return viewModel;
    }

}
