/*
 * Binds the order preview layout to a BraretoOrderPreviewViewModel and embeds a toolbar binding as
 * header and a bottom tool bar binding as footer. Setting the view model, or invalidating, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * then pushes the view model's dialog state to the header, its screen state to the footer and a
 * tips string to the empty view. It then flushes both child bindings, which also share this
 * binding's lifecycle owner, pending checks and invalidation.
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
import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewViewModel;

public class BraretoPreviewBinding extends BraretoOrderPreviewBinding {

    public static final ViewDataBinding.IncludedLayouts mIncludes;
    public static final SparseIntArray mViewsWithIds;

    /**
     * Dirty bits: 1 footer binding changed (observable id 0), 2 header binding changed (id 1), 4
     * view model set, 8 full refresh; setters and executeBindings change it only under
     * synchronized (this).
     */
    public long mDirtyFlags;

    static {
        // Slot 0, the root, includes two layouts whose bindings are placed in slots 2 and 3;
        // mapBindings uses this table to create them as child bindings.
        ViewDataBinding.IncludedLayouts fVar = new ViewDataBinding.IncludedLayouts(6);
        mIncludes = fVar;
        fVar.setIncludes(0, new String[]{"toolbar_main", "bottom_tool_bar"}, new int[]{2, 3},
                new int[]{R.layout.toolbar_main, R.layout.bottom_tool_bar});
        // Views that have ids but no binding expressions are mapped into slots 4 and 5, so the
        // base class can expose them.
        SparseIntArray sparseIntArray = new SparseIntArray();
        mViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tipsView, 4);
        sparseIntArray.put(R.id.listView, 5);
    }

    public BraretoPreviewBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Walks the view tree once into a six-slot array, slots 0 to 5, which the private
        // constructor unpacks.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, mIncludes, mViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private BraretoPreviewBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 2 is the number of local observable ids: 0 for the footer and 1 for the header,
        // matching onFieldChange.
        super(dataBindingComponent, view, 2,
                (BottomToolBarBinding) bindings[3],
                (RecyclerView) bindings[5],
                (TextView) bindings[1],
                (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[4],
                (ToolbarMainBinding) bindings[2]);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with the full-refresh bit 8.
        this.mDirtyFlags = -1L;
        // Registering each child as contained routes its rebind requests through this binding.
        ViewDataBinding footer = this.footerBinding;
        if (footer != null) {
            setContainedBinding(footer);
        }
        // Clears the tags that mapBindings used to find these views.
        this.emptyView.setTag(null);
        this.contentLayout.setTag(null);
        ViewDataBinding header = this.headerBinding;
        if (header != null) {
            setContainedBinding(header);
        }
        // Lets the binding be found again from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children take the same owner as this binding.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(BraretoOrderPreviewViewModel braretoOrderPreviewViewModel) {
        this.viewModel = braretoOrderPreviewViewModel;
        synchronized (this) {
            // Bit 4 alone is enough, because the recompute mask 12 in executeBindings covers both
            // a view model change and a full refresh.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        // Reading and clearing the bits in one locked step means a change made during this pass
        // sets fresh bits and triggers another pass, instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean booleanValue = false;
        BraretoOrderPreviewViewModel braretoOrderPreviewViewModel = this.viewModel;
        ProductType productType = null;
        String string = null;
        ConfirmDialogState confirmDialogState = null;
        // Only a new view model (4) or a full refresh (8) recomputes values; a header or footer
        // change (2, 1) only reaches the child flushes at the end.
        long j2 = j & 12L;
        ScreenState screenState = null;
        if (j2 != 0) {
            if (braretoOrderPreviewViewModel != null) {
                screenState = braretoOrderPreviewViewModel.requestHelper;
                productType = braretoOrderPreviewViewModel.getProductType();
                confirmDialogState = braretoOrderPreviewViewModel.stateHolder;
            }
            // A null view model leaves productType null, so the flag stays false and the second
            // tips string is used.
            if (productType != null) {
                booleanValue = productType.isGiftBraretoMessageProductType();
            }
            if (j2 != 0) {
                j |= booleanValue ? 32L : 16L;
            }
            Resources resources;
            int i;
            // Example: a gift message product type selects brareto_preview_tips_message; any other
            // type, or no view model, selects brareto_preview_tips_message_2.
            if (booleanValue) {
                resources = this.emptyView.getResources();
                i = R.string.brareto_preview_tips_message;
            } else {
                resources = this.emptyView.getResources();
                i = R.string.brareto_preview_tips_message_2;
            }
            string = resources.getString(i);
        }
        if ((j & 12L) != 0) {
            this.headerBinding.setState(confirmDialogState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyView, string);
            this.footerBinding.setModel(screenState);
        }
        // The children are flushed on every pass, even when none of this binding's masks matched,
        // so their own pending changes are applied here.
        this.headerBinding.executePendingBindings();
        this.footerBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this binding has bits set or when either child still has work, checked
            // in that order.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return this.footerBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops the finer bits, because bit 8 alone already forces
            // every value to be recomputed.
            this.mDirtyFlags = 8L;
        }
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only property id 0 on a child counts; any other id returns false, so no rebind is
        // requested.
        if (i == 0) {
            BottomToolBarBinding bottomToolBarBinding = (BottomToolBarBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (i != 1) {
            return false;
        } else {
            ToolbarMainBinding toolbarMainBinding = (ToolbarMainBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
    }
}
