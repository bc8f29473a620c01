/*
 * Declares the binding for the calendar edit detail screen. It exposes its CalendarLayoutView and
 * a CalendarEditViewModel field that subclasses fill through setViewModel and callers read with
 * getViewModel. inflate creates the concrete binding from fragment_calendar_edit_detail.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditViewModel;
import jp.co.pridavia.okuru.ui.common.view.CalendarLayoutView;

public abstract class CalendarEditBinding3 extends ViewDataBinding {
    public CalendarEditViewModel viewModel;
    public final CalendarLayoutView calendarLayout;

    public CalendarEditBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                CalendarLayoutView calendarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarLayout = calendarLayout;
    }

    public abstract void setViewModel(CalendarEditViewModel viewModel);

    public CalendarEditViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates fragment_calendar_edit_detail; the mapper gives the binding of its tag.
     */
    public static CalendarEditBinding3 inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot) {
        // A null binding component is passed, and the cast throws ClassCastException if the layout
        // maps to a binding of another class.
        return (CalendarEditBinding3) ViewDataBinding.inflateInternal(inflater,
                jp.co.pridavia.okuru.R.layout.fragment_calendar_edit_detail, root, attachToRoot, null);
    }

    public static final int unused = 0;
}
