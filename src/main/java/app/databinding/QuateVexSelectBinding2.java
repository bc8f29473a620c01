/*
 * Binds the tab and pager screen to a QuateVexSelectViewModel, passing its stateHolder and
 * requestHelper to the two included layout bindings. setViewModel sets a dirty bit and requests a
 * rebind. executeBindings clears the bits and, if the view model changed or everything was
 * invalidated, pushes both values before executing the includes. The tab layout and view pager are
 * only looked up and handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.fenleno.model.ConfirmDialogState;
import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.quatevex.QuateVexSelectViewModel;

public class QuateVexSelectBinding2 extends QuateVexSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sparseViewIds;
    /**
     * 0x4 marks a new view model and 0x8 a full invalidation, the two bits executeBindings reacts
     * to. 0x1 and 0x2 come from local fields 0 and 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Five slots: 0 is the root container, 1 and 2 the included layouts, 3 the tab layout and
        // 4 the view pager.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0
            , new String[] {"toolbar_main", "bottom_tool_bar"}
            , new int[] {1, 2}
            , new int[] {R.layout.toolbar_main, R.layout.bottom_tool_bar});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.tabLayout, 3);
        sparseViewIds.put(R.id.viewPager, 4);
    }


    public QuateVexSelectBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sparseViewIds));
    }

    private QuateVexSelectBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view at slot 0 is passed on as the container, which is why its tag is cleared
        // through that field below.
        super(bindingComponent, root, 2
            , (BottomToolBarBinding) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TabLayout) bindings[3]
            , (ToolbarMainBinding) bindings[1]
            , (ViewPager) bindings[4]);
        // Linking the include routes its rebind requests through this binding so both run in one
        // pass.
        if (headerBinding != null) {
            headerBinding.mContainingBinding = this;
        }
        this.container.setTag(null);
        if (footerBinding != null) {
            footerBinding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        // The constructor ends with a full invalidation so the first pass binds everything.
        invalidateAll();
    }


    @Override
    public void setViewModel(@Nullable QuateVexSelectViewModel viewModel) {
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
        // Snapshotting and zeroing under the lock lets a setter called during this pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuateVexSelectViewModel viewModel = this.mViewModel;
        ScreenState model = null;
        ConfirmDialogState state = null;


        // 0xc covers a view model change or a full invalidation. A null view model sends null to
        // both includes.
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
        // Plain assignment is enough, since 0x8 alone selects the only block in executeBindings.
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
