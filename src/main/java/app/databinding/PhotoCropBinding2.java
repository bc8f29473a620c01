/*
 * Binds the photo crop layout to a PhotoCropViewModel by passing its stateHolder and requestHelper
 * to the two included layout bindings. setViewModel marks a bit and requests a rebind.
 * executeBindings takes the bits and pushes both values when the view model changed or everything
 * was invalidated, then executes the includes. The crop image and mask views are only located by
 * id and handed to the superclass; they are not bound to data. The lifecycle owner, invalidation
 * and pending checks are forwarded to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fenleno.model.ConfirmDialogState;
import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropAreaView;
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropImageView;
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropViewModel;

public class PhotoCropBinding2 extends PhotoCropBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sparseViewIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * 0x1 and 0x2 mark changes from local fields 0 and 1, 0x4 a new view model and 0x8 a full
     * invalidation. The constructor swaps the initial -1 for 0x8.
     */
    public long mDirtyFlags = -1L;

    static {
        // Five slots: 0 is the root, 1 and 2 the included layouts, and 3 and 4 the image and mask
        // views from the id table.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0
            , new String[] {"toolbar_main", "bottom_tool_bar"}
            , new int[] {1, 2}
            , new int[] {R.layout.toolbar_main, R.layout.bottom_tool_bar});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.imageView, 3);
        sparseViewIds.put(R.id.maskView, 4);
    }


    public PhotoCropBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sparseViewIds));
    }

    private PhotoCropBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (BottomToolBarBinding) bindings[2]
            , (PhotoCropImageView) bindings[3]
            , (PhotoCropAreaView) bindings[4]
            , (ToolbarMainBinding) bindings[1]);
        // Linking makes the included binding's rebind requests run through this binding.
        if (headerBinding != null) {
            headerBinding.mContainingBinding = this;
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        if (footerBinding != null) {
            footerBinding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        // Ensures the first pass pushes values to both includes even before a view model is set.
        invalidateAll();
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
                super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData observed inside the includes follows the same lifecycle
        // as this binding.
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable PhotoCropViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps bits set by a concurrent setter for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmDialogState state = null;
        ScreenState model = null;
        PhotoCropViewModel viewModel = this.mViewModel;


        // 0xc is the view model bit or the full-invalidation bit. With a null view model, both
        // includes receive null.
        if ((dirtyFlags & 0xcL) != 0) {
            if(viewModel != null) {
                state = viewModel.stateHolder;
                model = viewModel.requestHelper;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.headerBinding.setState(state);

                this.footerBinding.setModel(model);
        }
        // Runs the includes now so the values set above appear in this pass.
        footerBinding.executePendingBindings();
        headerBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }




    private boolean onChangeToolbarMainModel(ToolbarMainBinding ToolbarMainModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(BottomToolBarBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((BottomToolBarBinding) object, fieldId);
            case 1 :
                return onChangeToolbarMainModel((ToolbarMainBinding) object, fieldId);
        }
        return false;
    }

}
