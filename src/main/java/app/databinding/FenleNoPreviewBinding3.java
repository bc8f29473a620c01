/*
 * Holds the preview layout's views in final fields set once by the constructor, plus the view
 * model that the concrete binding stores through setViewModel. Both bars are nested bindings of
 * their own includes, while the list, message, root and tips are plain views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewViewModel;

/**
 * Base binding for the photo canvas preview layout (activity_photo_canvas_preview). The concrete
 * binding, FenleNoPreviewBinding4, maps the views and implements setViewModel.
 */
public abstract class FenleNoPreviewBinding3 extends ViewDataBinding {
    public final BottomToolBarBinding bottomToolBar;
    public final RecyclerView listView;
    public final TextView messageView;
    public final ConstraintLayout rootLayout;
    public final FrameLayout tipsView;
    public final ToolbarMainBinding toolbarMain;
    /**
     * Public and mutable, so getViewModel returns whatever was last stored here, null before any
     * store.
     */
    public FenleNoPreviewViewModel viewModel;

    protected FenleNoPreviewBinding3(Object bindingComponent, View root, int localFieldCount,
                                     BottomToolBarBinding bottomToolBar, RecyclerView listView, TextView messageView,
                                     ConstraintLayout rootLayout, FrameLayout tipsView, ToolbarMainBinding toolbarMain) {
        // localFieldCount is the number of observable fields the subclass tracks, and it sizes the
        // base class's listener slots.
        super(bindingComponent, root, localFieldCount);
        this.bottomToolBar = bottomToolBar;
        this.listView = listView;
        this.messageView = messageView;
        this.rootLayout = rootLayout;
        this.tipsView = tipsView;
        this.toolbarMain = toolbarMain;
    }

    public FenleNoPreviewViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(FenleNoPreviewViewModel viewModel);
}
