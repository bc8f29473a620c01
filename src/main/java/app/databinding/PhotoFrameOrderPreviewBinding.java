/*
 * Abstract data-binding base for a photo frame order preview screen. It keeps the included header
 * and state layouts, the RecyclerView, the title text and the footer layout. Subclasses implement
 * setViewModel to supply the PhotoFrameOrderPreviewViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewViewModel;

public abstract class PhotoFrameOrderPreviewBinding extends ViewDataBinding {
    public PhotoFrameOrderPreviewViewModel viewModel;
    @NonNull
    public final BottomToolBarBinding headerBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ToolbarMainBinding stateBinding;

    public PhotoFrameOrderPreviewBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final BottomToolBarBinding headerBinding, final RecyclerView recyclerView, final TextView titleText, final ConstraintLayout footerLayout, final FrameLayout previewImages, final ToolbarMainBinding stateBinding) {
        // The binding component, root and local field count go straight to ViewDataBinding, and
        // the views passed after them become the final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.stateBinding = stateBinding;
    }

    public abstract void setViewModel(@Nullable final PhotoFrameOrderPreviewViewModel viewModel);
}
