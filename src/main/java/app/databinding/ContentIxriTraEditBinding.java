/*
 * Binds the screen that wraps an included toolbar and an included bottom-bar layout in a
 * coordinator root, and feeds both from one IxriTraEditViewModel. Setting the view model or
 * invalidating sets bits in mDirtyFlags and schedules a rebind. executeBindings later reads and
 * clears those bits under the instance lock. It pushes the view model to the toolbar and its
 * requestHelper to the bottom bar, then runs pending bindings on both children. Bits 0x1 and 0x2
 * record changes in the bottom bar and toolbar, 0x4 a new view model and 0x8 a full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.BR;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraEditViewModel;

public class ContentIxriTraEditBinding extends app.databinding.IxriTraEditBinding3 {

    /**
     * Slot 0 includes content_photo_book_edit at binding index 3, and slot 1 includes toolbar_main
     * at index 2. The private constructor casts those same indexes to the bottom bar and toolbar
     * bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"content_photo_book_edit"}, new int[]{3}, new int[]{R.layout.content_photo_book_edit});
        sIncludes.setIncludes(1, new String[]{"toolbar_main"}, new int[]{2}, new int[]{R.layout.toolbar_main});
    }

    public final CoordinatorLayout coordinatorRoot;

    public final AppBarLayout appBar;

    public ContentIxriTraEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a four-entry array whose indexes match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private ContentIxriTraEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives the bottom bar id 0 and the toolbar id 1, which
        // onFieldChange switches on.
        super(bindingComponent, root, 2, (IxriTraEditBinding) bindings[3],
                (ToolbarMainBinding) bindings[2]);
        setContainedBinding(this.toolbar);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        setContainedBinding(this.bottomBar);
        // Tagging the root lets the binding be found again from the view. invalidateAll runs last
        // so the first rebind sees every field assigned.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces the all-ones initial value with only the
            // full-refresh bit, so the first pass still takes the 0xc branch in executeBindings.
            mDirtyFlags = 0x8L;
        }
        bottomBar.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts, because executeBindings also runs their
        // bindings.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 93 is handled. Any other id returns false, so the caller knows the variable does
        // not belong to this layout.
        if (93 == variableId) {
            setViewModel((IxriTraEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IxriTraEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xc mask tested in executeBindings, so a new view model,
            // even null, is pushed to both children on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBar((IxriTraEditBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBar(IxriTraEditBinding BottomBar, int fieldId) {
        // Only a whole-object change of the child is recorded. Any other field id returns false
        // and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarMainBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change flagged while views are being
            // updated sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScreenState ToolbarModel = null;
        IxriTraEditViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // With a null view model the bottom bar receives null as its model.
                        ToolbarModel = viewModel.requestHelper;
                    }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setIxriTraViewModel(viewModel);
            this.bottomBar.setModel(ToolbarModel);
        }
        // Children are bound after their inputs are set, so they apply the values given above in
        // this same pass.
        executeBindingsOn(bottomBar);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
