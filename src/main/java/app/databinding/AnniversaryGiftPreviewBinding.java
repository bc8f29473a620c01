/*
 * Abstract base for a screen binding that keeps an included bottom toolbar binding, the root
 * constraint layout and a second included binding stored as loadingLayout, plus a view model slot
 * that a concrete subclass fills through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewViewModel;

public abstract class AnniversaryGiftPreviewBinding extends ViewDataBinding {
    public final BottomToolBarBinding toolbarBinding;
    public final ConstraintLayout rootLayout;
    public final ToolbarMainBinding loadingLayout;
    public AnniversaryGiftPreviewViewModel viewModel;

    public AnniversaryGiftPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         BottomToolBarBinding toolbarBinding, RecyclerView frameList, TextView anniversaryGiftSelectMessageTextView,
                                         ConstraintLayout rootLayout, FrameLayout bottomFrameLayout, ToolbarMainBinding loadingBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.rootLayout = rootLayout;
        this.loadingLayout = loadingBinding;
    }

    /**
     * Only declared here; the base class never reads viewModel itself, so what gets rebound when a
     * model is set is decided by the subclass.
     */
    public abstract void setViewModel(AnniversaryGiftPreviewViewModel viewModel);
}
