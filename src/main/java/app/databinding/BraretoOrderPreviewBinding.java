/*
 * Holds typed references to an order preview screen's views and its included header and footer
 * bindings. A concrete generated subclass finds these in the inflated layout and passes them to
 * the constructor. The view model is bound through the abstract setter, so callers can set it
 * without knowing the concrete class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewViewModel;

/**
 * Abstract binding for the wall decor order preview. It has the same view shape as
 * NorvaRoOrderPreviewBinding: a header, a list, an empty view, content and a footer.
 */
public abstract class BraretoOrderPreviewBinding extends ViewDataBinding {

    public final BottomToolBarBinding headerBinding;
    public final RecyclerView recyclerView;

    public final TextView emptyView;

    public final ConstraintLayout contentLayout;

    public final ToolbarMainBinding footerBinding;

    public BraretoOrderPreviewViewModel viewModel;

    /**
     * The overlay FrameLayout is taken as an argument but not stored, so only the five views kept
     * in fields can be reached through this type.
     */
    public BraretoOrderPreviewBinding(Object AndroidDataBindingViewsPendingBindingsBundle, View root, int AndroidDataBindingViewsPendingBindingsBundle2, BottomToolBarBinding header, RecyclerView list, TextView emptyView, ConstraintLayout content, FrameLayout overlay, ToolbarMainBinding footer) {
        super(AndroidDataBindingViewsPendingBindingsBundle, root, AndroidDataBindingViewsPendingBindingsBundle2);
        this.headerBinding = header;
        this.recyclerView = list;
        this.emptyView = emptyView;
        this.contentLayout = content;
        this.footerBinding = footer;
    }

    public abstract void setViewModel(BraretoOrderPreviewViewModel viewModel);
}
