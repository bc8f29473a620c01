/*
 * Binds the order preview screen: a tips message, a list, a frame and two included bindings, a
 * bottom tool bar and a toolbar_main layout. On a new view model or a full pass, executeBindings
 * reads requestHelper, the product type and stateHolder once. It then picks one of two tips
 * strings by product type and pushes the state objects into the included bindings before flushing
 * both. The included bindings are observed in slots 0 and 1 and share this binding's lifecycle
 * owner.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fenleno.model.ConfirmDialogState;
import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.config.ProductType;
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel;

public class ActivityNorvaRoOrderPreviewBinding extends NorvaRoOrderPreviewBinding {
    /**
     * Six slots: root 0, message view 1, toolbar_main 2, bottom_tool_bar 3, and the tips and list
     * views found by id at 4 and 5.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewIdMap;
    /**
     * Bits 1 and 2 follow the bottom tool bar and toolbar_main bindings, 4 a new view model and 8
     * a full pass; 16 and 32 record the product-type branch for one pass only.
     */
    public long mDirtyFlags;

    static {
        includedLayouts.setIncludes(0, new String[]{"toolbar_main", "bottom_tool_bar"}, new int[]{2, 3}, new int[]{R.layout.toolbar_main, R.layout.bottom_tool_bar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tipsView, 4);
        viewIdMap.put(R.id.listView, 5);
    }

    public ActivityNorvaRoOrderPreviewBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includedLayouts, viewIdMap));
    }

    // The views are mapped once and then handed to the superclass.
    private ActivityNorvaRoOrderPreviewBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The count 2 matches the two slots handled in onFieldChange.
        super(component, view, 2, (BottomToolBarBinding) bindings[3], (RecyclerView) bindings[5], (TextView) bindings[1], (ConstraintLayout) bindings[0], (FrameLayout) bindings[4], (ToolbarMainBinding) bindings[2]);
        this.mDirtyFlags = -1L;
        ViewDataBinding viewDataBinding = this.headerBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.messageView.setTag(null);
        this.contentLayout.setTag(null);
        ViewDataBinding viewDataBinding2 = this.footerBinding;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.footerBinding.setLifecycleOwner(owner);
        this.headerBinding.setLifecycleOwner(owner);
    }

    @Override
    public void setViewModel(NorvaRoOrderPreviewViewModel norvaRoOrderPreviewViewModel) {
        this.viewModel = norvaRoOrderPreviewViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        int i;
        Resources resources;
        String str;
        ScreenState screenState;
        ConfirmDialogState confirmDialogState;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NorvaRoOrderPreviewViewModel norvaRoOrderPreviewViewModel = this.viewModel;
        String str2 = null;
        long j2 = j & 12;
        ProductType productType = null;
        if (j2 != 0) {
            if (norvaRoOrderPreviewViewModel != null) {
                screenState = norvaRoOrderPreviewViewModel.requestHelper;
                // productType stays null when there is no view model.
                productType = norvaRoOrderPreviewViewModel.getProductType();
                confirmDialogState = norvaRoOrderPreviewViewModel.stateHolder;
            } else {
                screenState = null;
                confirmDialogState = null;
            }
            // A null product type counts as not a gift message type. Gift message products show
            // box_photo_preview_tips_message; every other case, including a null view model, shows
            // box_photo_preview_tips_message_2.
            boolean isGiftNorvaRoMessageProductType = productType != null ? productType.isGiftNorvaRoMessageProductType() : false;
            if (j2 != 0) {
                j = isGiftNorvaRoMessageProductType ? j | 32 : j | 16;
            }
            if (isGiftNorvaRoMessageProductType) {
                resources = this.messageView.getResources();
                i = R.string.box_photo_preview_tips_message;
            } else {
                resources = this.messageView.getResources();
                i = R.string.box_photo_preview_tips_message_2;
            }
            str = resources.getString(i);
            str2 = str;
        } else {
            confirmDialogState = null;
            screenState = null;
        }
        if ((j & 12) != 0) {
            // With a null view model both included bindings receive null while the tips text still
            // gets the second string.
            this.headerBinding.setState(confirmDialogState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, str2);
            this.footerBinding.setModel(screenState);
        }
        // Both included bindings are flushed on every pass.
        this.footerBinding.executePendingBindings();
        this.headerBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in mask 12, so the next pass re-reads the view model; the included
            // bindings are invalidated as well.
            this.mDirtyFlags = 8;
        }
        this.footerBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 sets bit 1 and slot 1 bit 2, only for field id 0; any other id or slot returns
        // false, so no rebind follows.
        boolean z = true;
        if (i == 0) {
            BottomToolBarBinding toolbarMainBinding2 = (BottomToolBarBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            z = false;
        } else if (i == 1) {
            ToolbarMainBinding toolbarMainBinding = (ToolbarMainBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            z = false;
        } else {
            return false;
        }
        return z;
    }
}
