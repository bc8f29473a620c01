/*
 * Maps the inflated bill address view tree into a ten-slot array, wires three included child
 * bindings and pushes view model state into them. Setters and child changes set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings takes and clears those bits,
 * reads the view model's request helper, state holder and address state, hands them to the
 * children, then runs each child's own bindings. invalidateAll and setLifecycleOwner cascade to
 * the same three children so they stay in step with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.fenleno.model.AddressForm;
import app.fenleno.model.ConfirmDialogState;
import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.BR;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.billaddressregister.BillAddressRegisterViewModel;

public class BillAddressRegisterBindingImpl extends BillAddressRegisterBinding  {

    /**
     * Describes which child layouts are included in which parent slot; mapBindings uses it to
     * build the child bindings at the slot indices the constructor casts.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 and 1 are the bound layouts, 2 to 4 the included bindings and 5 to 9 the
        // views with ids.
        sIncludes = new IncludedLayouts(10);
        // Slot 4 holds bottom_tool_bar, which the constructor casts to BottomToolBarBinding.
        // bill_address_input_layout sits inside slot 1 and fills slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_main", "bottom_tool_bar"},
            new int[] {2, 4},
            new int[] {R.layout.toolbar_main,
                R.layout.bottom_tool_bar});
        sIncludes.setIncludes(1, 
            new String[] {"bill_address_input_layout"},
            new int[] {3},
            new int[] {R.layout.bill_address_input_layout});
        // Maps view ids to slots 5 to 9 so mapBindings stores those views where the constructor
        // reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tipsView, 5);
        sViewsWithIds.put(R.id.messageView, 6);
        sViewsWithIds.put(R.id.tipsView_2, 7);
        sViewsWithIds.put(R.id.messageView_2, 8);
        sViewsWithIds.put(R.id.lineView, 9);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    public BillAddressRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the length-10 slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BillAddressRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable fields, matching the three ids handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (ListLayoutBinding) bindings[3]
            , (BottomToolBarBinding) bindings[4]
            , (View) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[7]
            , (ToolbarMainBinding) bindings[2]
            );
        // Registering each child ties it to this binding, so the child's rebind requests go
        // through this one.
        setContainedBinding(this.editForm);
        setContainedBinding(this.toolbarMainBinding2);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find this view; the root gets its own tag from
        // setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbarMain);
        setRootTag(root);
        // Runs last, after every field is set, because invalidateAll touches the child bindings
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: only flag 4 is set. That still makes executeBindings
                // run both of its blocks, since 0x10 lies inside the 0x18 mask.
                mDirtyFlags = 0x10L;
        }
        toolbarMain.invalidateAll();
        editForm.invalidateAll();
        toolbarMainBinding2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the children are asked only if none are set,
            // and the first child with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        if (editForm.hasPendingBindings()) {
            return true;
        }
        if (toolbarMainBinding2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BillAddressRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets flag 3 only. executeBindings then pushes view model values to the children but
            // skips the constant setEnabled step, since 0x8 & 0x10 is zero.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this property id are told of the change before the rebind is requested.
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to each child so LiveData bound inside them follows this screen's
        // lifecycle.
        toolbarMain.setLifecycleOwner(lifecycleOwner);
        editForm.setLifecycleOwner(lifecycleOwner);
        toolbarMainBinding2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 2 are the three child bindings in the order shown; any other id
        // returns false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarMainBinding2((BottomToolBarBinding) object, fieldId);
            case 1 :
                return onChangeEditForm((ListLayoutBinding) object, fieldId);
            case 2 :
                return onChangeToolbarMain((ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarMainBinding2(BottomToolBarBinding BottomToolBarBinding, int fieldId) {
        // Only a whole-binding change (BR._all) marks this child's bit and returns true; a
        // single-property change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditForm(ListLayoutBinding EditForm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarMain(ToolbarMainBinding ToolbarMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillAddressRegisterViewModel viewModel = mViewModel;
        ScreenState viewModelRequestHelper = null;
        ConfirmDialogState viewModelStateHolder = null;
        AddressForm viewModelAddressState = null;

        // 0x18 covers flag 3 (view model) and flag 4 (constant bindings), so values are read after
        // setViewModel or invalidateAll; bits 0 to 2 alone read nothing.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null view model the three locals stay null and the children receive null.
                if (viewModel != null) {
                    // read viewModel.requestHelper
                    viewModelRequestHelper = viewModel.requestHelper;
                    // read viewModel.stateHolder
                    viewModelStateHolder = viewModel.stateHolder;
                    // read viewModel.addressState
                    viewModelAddressState = viewModel.getAddressState();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The edit form receives both the address state and the view model object itself.
            this.editForm.setPreviewItem(viewModelAddressState);
            this.editForm.setPreviewOption(viewModel);
            this.toolbarMainBinding2.setState(viewModelStateHolder);
            this.toolbarMain.setModel(viewModelRequestHelper);
        }
        // Runs only on a full invalidation, such as flags 0x10 after the constructor, and not
        // after a plain setViewModel (0x8).
        if ((dirtyFlags & 0x10L) != 0) {

            this.editForm.setEnabled(false);
        }
        // Child bindings run on every pass, in this order, whether or not their bits were set.
        executeBindingsOn(toolbarMain);
        executeBindingsOn(editForm);
        executeBindingsOn(toolbarMainBinding2);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10 before
     * the first bind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarMainBinding2
        flag 1 (0x2L): editForm
        flag 2 (0x4L): toolbarMain
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): constant bindings
    flag mapping end*/
}
