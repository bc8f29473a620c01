/*
 * Binds a preview screen that includes a toolbar layout and a bottom tool bar layout as child
 * bindings. When the view model is set, its state holder goes to the toolbar and its request
 * helper to the bottom tool bar. Its product type picks which tips message the title text shows.
 * Both children are observed as local fields, take this binding as their container, and share its
 * lifecycle owner, invalidation and pending-binding checks. Each pass of executeBindings flushes
 * both children after the parent's values are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.fenleno.model.ConfirmDialogState;
import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.config.ProductType;
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PhotoFrameOrderPreviewBinding2 extends PhotoFrameOrderPreviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Bits are 1 for the bottom tool bar child, 2 for the toolbar child, 4 for the view model and
     * 8 for a full rebind. Bits 16 and 32 are set only in executeBindings' local copy.
     */
    public long dirtyFlags = -1L;

    public PhotoFrameOrderPreviewBinding2(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, includes, viewIds));
    }

    private PhotoFrameOrderPreviewBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // There are two observed local fields: 0 is the bottom tool bar binding and 1 is the
        // toolbar binding.
        super(dataBindingComponent, view, 2, (BottomToolBarBinding) bindings[3], (RecyclerView) bindings[5], (TextView) bindings[1], (ConstraintLayout) bindings[0], (FrameLayout) bindings[4], (ToolbarMainBinding) bindings[2]);
        ViewDataBinding header = this.headerBinding;
        if (header != null) {
            // Setting the container makes the child's rebind requests go through this binding.
            header.mContainingBinding = this;
        }
        this.titleText.setTag(null);
        this.footerLayout.setTag(null);
        ViewDataBinding state = this.stateBinding;
        if (state != null) {
            state.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so any LiveData they observe follows the same
        // lifecycle.
        this.stateBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable PhotoFrameOrderPreviewViewModel photoFrameOrderPreviewViewModel) {
        this.viewModel = photoFrameOrderPreviewViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        if (localFieldId == 0) {
            // Field 0 is the bottom tool bar child and field 1 the toolbar child; any other id is
            // ignored.
            return this.onChangeStateBinding((BottomToolBarBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return this.onChangeHeaderBinding((ToolbarMainBinding) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        boolean isGiftMessage = false;
        long dirtyFlags;
        String tipsMessage;
        ScreenState requestHelper;
        ConfirmDialogState stateHolder = null;
        ProductType productType = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PhotoFrameOrderPreviewViewModel model = this.viewModel;
        // Mask 12 is non-zero for a new view model (4) or a full rebind (8). Changes in the
        // children alone (bits 1 and 2) do not recompute these values.
        if ((dirtyFlags & 12) != 0) {
            if (model != null) {
                requestHelper = model.requestHelper;
                productType = model.getProductType();
                stateHolder = model.stateHolder;
            } else {
                requestHelper = null;
                stateHolder = null;
            }
            // A null model or a null product type leaves isGiftMessage false, so the second tips
            // message is used.
            if (productType != null) {
                isGiftMessage = productType.isGiftPhotoFrameMessageProductType();
            }
            if ((dirtyFlags & 12) != 0) {
                if (isGiftMessage) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if (isGiftMessage) {
                tipsMessage = this.titleText.getResources().getString(R.string.photo_frame_preview_tips_message);
            } else {
                tipsMessage = this.titleText.getResources().getString(R.string.photo_frame_preview_tips_message_2);
            }
        } else {
            requestHelper = null;
            tipsMessage = null;
        }
        if ((dirtyFlags & 12) != 0) {
            this.headerBinding.setState(stateHolder);
            TextViewBindingAdapter.setText(this.titleText, tipsMessage);
            this.stateBinding.setModel(requestHelper);
        }
        // Children are flushed on every pass, after the values above are set, so they bind the new
        // state in the same pass.
        this.stateBinding.executePendingBindings();
        this.headerBinding.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child also counts as pending for this binding.
        if (this.stateBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        // The children are invalidated along with this binding so that a full rebind reaches them.
        this.stateBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reacts only to field id 0 from the toolbar child. Returning true makes the framework request
     * a rebind, with bit 2 set.
     */
    private boolean onChangeHeaderBinding(ToolbarMainBinding headerBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Same as for the toolbar child, but sets bit 1.
     */
    private boolean onChangeStateBinding(BottomToolBarBinding stateBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    static {
        // There are six slots: toolbar_main at 2 and bottom_tool_bar at 3 are included in the root
        // (0), and the tips view (4) and list view (5) are found by view id.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(6);
        includes = layouts;
        layouts.setIncludes(0, new String[]{"toolbar_main", "bottom_tool_bar"}, new int[]{2, 3}, new int[]{R.layout.toolbar_main, R.layout.bottom_tool_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tipsView, 4);
        viewIds.put(R.id.listView, 5);
    }
}
