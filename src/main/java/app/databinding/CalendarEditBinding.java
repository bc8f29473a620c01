/*
 * Abstract binding base that holds the calendar-edit screen's views and three bindable inputs: a
 * CalendarEditViewModel, a FrameMenuPresenter item and a PagerNavigationClickListener. A concrete
 * subclass implements the three setters. The getters return the public fields, which stay null
 * until something assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.calendaredit.PagerNavigationClickListener;
import app.frame.menu.FrameMenuPresenter;
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditViewModel;

public abstract class CalendarEditBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView candidatePhotoList;

    @NonNull
    public final ActionButtonsBinding2 headerLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageButton nextButton;

    @NonNull
    public final ToolbarMainBinding toolbarBinding;

    @Bindable
    public CalendarEditViewModel calendarEditViewModel;

    @Bindable
    public FrameMenuPresenter item;

    @Bindable
    public PagerNavigationClickListener settings;

    /**
     * The RecyclerView argument is stored as candidatePhotoList. headerLayout and toolbarBinding
     * are themselves bindings, so their views are reached through them rather than through fields
     * here.
     */
    public CalendarEditBinding(Object dataBindingComponent, View rootLayout, int localFieldCount,
            RelativeLayout dragDropLayout, ViewPager pager, FrameLayout dragDropOverlayLayout,
            RecyclerView recyclerView, ActionButtonsBinding2 headerLayout,
            TextView emptyText, ImageButton backButton, ImageButton nextButton,
            ToolbarMainBinding toolbarBinding) {
        super(dataBindingComponent, rootLayout, localFieldCount);
        this.candidatePhotoList = recyclerView;
        this.headerLayout = headerLayout;
        this.emptyText = emptyText;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(@Nullable CalendarEditViewModel calendarEditViewModel);

    public abstract void setItem(@Nullable FrameMenuPresenter item);

    public abstract void setSettings(@Nullable PagerNavigationClickListener navigationClickListener);

    /**
     * Reads the field calendarEditViewModel, not a field named viewModel, so code that assigns the
     * public field directly is also seen here.
     */
    @Nullable
    public CalendarEditViewModel getViewModel() {
        return calendarEditViewModel;
    }

    @Nullable
    public FrameMenuPresenter getItem() {
        return item;
    }

    @Nullable
    public PagerNavigationClickListener getSettings() {
        return settings;
    }
}
