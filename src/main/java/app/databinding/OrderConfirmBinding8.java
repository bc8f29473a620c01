/*
 * Binds the order confirmation layout's included main toolbar and bottom toolbar to an
 * OrderConfirmViewModel. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes the bits and passes the view model's stateHolder to the bottom
 * toolbar and its requestHelper to the main toolbar. It then runs both includes' pending bindings.
 * The root RelativeLayout and the contentsLayout frame carry no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.fenleno.model.ConfirmDialogState;
import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.base.BaseViewModel;
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel;

public class OrderConfirmBinding8 extends OrderConfirmBinding7 {

    /**
     * Both includes sit under the root view: toolbar_main fills slot 1 and bottom_tool_bar fills
     * slot 2. contentsLayout is found by id into slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"toolbar_main", "bottom_tool_bar"},
                new int[] {1, 2},
                new int[] {R.layout.toolbar_main,
                        R.layout.bottom_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentsLayout, 3);
    }
    public final RelativeLayout rootLayout;

    public OrderConfirmBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the two includes and contentsLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderConfirmBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids, one per include, as handled in onFieldChange.
        super(bindingComponent, root, 2
                , (BottomToolBarBinding) bindings[2]
                , (FrameLayout) bindings[3]
                , (ToolbarMainBinding) bindings[1]
        );
        // Ties the include to this binding so that its rebind requests pass through this one.
        setContainedBinding(this.bottomToolBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarMain);
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer, replacing the all-ones start value with the
        // full-rebind bit 0x8.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 alone means a full rebind. The includes are invalidated as well, so they rebind
        // completely too.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbarMain.invalidateAll();
        bottomToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either include still has bits set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        if (bottomToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(OrderConfirmViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                // Bit 0x4 marks the view model as changed.
                mDirtyFlags |= 0x4L;
        }
        // property id of the view model
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes follow the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
        bottomToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomToolbarBinding((BottomToolBarBinding) object, fieldId);
            case 1 : {
                return onChangeToolbarMain((ToolbarMainBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeBottomToolbarBinding(BottomToolBarBinding object, int fieldId) {
        // Only field id 0 counts. Bits 0x1 and 0x2 are not tested in executeBindings and are
        // cleared by its next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarMain(ToolbarMainBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during binding are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmDialogState bottomToolbarBindingState = null;
        ScreenState bottomToolbarModel = null;
        BaseViewModel viewModel = this.viewModel;

        // 0xc is 0x4 | 0x8. A null view model sends null to both includes.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.stateHolder
                    bottomToolbarBindingState = viewModel.stateHolder;
                    // read viewModel.requestHelper
                    bottomToolbarModel = viewModel.requestHelper;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Set before executeBindingsOn, so the includes use the new values in this same pass.
            this.bottomToolBar.setState(bottomToolbarBindingState);
            this.toolbarMain.setModel(bottomToolbarModel);
        }
        executeBindingsOn(toolbarMain);
        executeBindingsOn(bottomToolBar);
    }
    /**
     * Bits: 0x1 bottom include, 0x2 main toolbar include, 0x4 view model, 0x8 full rebind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
