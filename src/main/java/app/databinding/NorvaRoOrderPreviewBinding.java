/*
 * Holds typed references to an order preview screen's views and included bindings, which a
 * concrete generated subclass hands to the constructor. It also declares the setter that binds a
 * NorvaRoOrderPreviewViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel;

public abstract class NorvaRoOrderPreviewBinding extends ViewDataBinding {

    public final BottomToolBarBinding headerBinding;
    public final RecyclerView recyclerView;

    /**
     * Holds the constructor's emptyView argument under this field name.
     */
    public final TextView messageView;

    public final ConstraintLayout contentLayout;

    public final ToolbarMainBinding footerBinding;

    public NorvaRoOrderPreviewViewModel viewModel;

    /**
     * The overlay FrameLayout is accepted but not stored in any field, so the five stored
     * references are all this type exposes.
     */
    public NorvaRoOrderPreviewBinding(Object AndroidDataBindingViewsPendingBindingsBundle, View root, int AndroidDataBindingViewsPendingBindingsBundle2, BottomToolBarBinding header, RecyclerView list, TextView emptyView, ConstraintLayout content, FrameLayout overlay, ToolbarMainBinding footer) {
        super(AndroidDataBindingViewsPendingBindingsBundle, root, AndroidDataBindingViewsPendingBindingsBundle2);
        this.headerBinding = header;
        this.recyclerView = list;
        this.messageView = emptyView;
        this.contentLayout = content;
        this.footerBinding = footer;
    }

    public abstract void setViewModel(NorvaRoOrderPreviewViewModel viewModel);
}
