/*
 * Binds the product selection screen to one ZozoProductSelectViewModel. The screen has a main
 * toolbar, a bottom toolbar and two product item includes of the same layout. executeBindings
 * gives the view model's stateHolder to the bottom toolbar, its requestHelper to the main toolbar
 * and the view model itself to both items. On a full rebind it also sets the first item to
 * PhotoSourceType.UserPhoto and the second to PhotoSourceType.Sample. Each include then runs its
 * own pending bindings. Only the two toolbars report changes back through onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fenleno.model.ConfirmDialogState;
import app.fenleno.model.ScreenState;
import app.ixritra.page.PhotoSourceType;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.campaign.zozo.select.ZozoProductSelectViewModel;

public class ZozoProductSelectBinding2 extends ZozoProductSelectBinding {

    /**
     * The root at slot 0 holds the main toolbar (slot 2) and the bottom toolbar (slot 5).
     * buttonsLayout at slot 1 holds the two item includes (slots 3 and 4). No views are found by
     * id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"toolbar_main", "bottom_tool_bar"},
                new int[] {2, 5},
                new int[] {R.layout.toolbar_main,
                        R.layout.bottom_tool_bar});
        sIncludes.setIncludes(1,
                new String[] {"zozo_select_item_layout", "zozo_select_item_layout"},
                new int[] {3, 4},
                new int[] {R.layout.zozo_select_item_layout,
                        R.layout.zozo_select_item_layout});
    }
    public final ConstraintLayout rootLayout;
    public final LinearLayout buttonsLayout;
    public final ZozoProductSelectBinding3 firstItem;
    public final ZozoProductSelectBinding3 secondItem;

    public ZozoProductSelectBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, all filled from tags and includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private ZozoProductSelectBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids, for the bottom and main toolbars. The item includes are contained
        // but not observed here.
        super(bindingComponent, root, 2
            , (BottomToolBarBinding) bindings[5]
            , (ToolbarMainBinding) bindings[2]
        );
        setContainedBinding(this.bottomToolBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonsLayout = (LinearLayout) bindings[1];
        this.buttonsLayout.setTag(null);
        this.firstItem = (ZozoProductSelectBinding3) bindings[3];
        // Each include is tied to this binding so that its rebind requests pass through this one.
        setContainedBinding(this.firstItem);
        this.secondItem = (ZozoProductSelectBinding3) bindings[4];
        setContainedBinding(this.secondItem);
        setContainedBinding(this.toolbarMain);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone means a full rebind. All four includes are invalidated too.
                mDirtyFlags = 0x8L;
        }
        toolbarMain.invalidateAll();
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        bottomToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or any of the four includes has bits left.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (bottomToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ZozoProductSelectViewModel ViewModel) {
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
        // All four includes get the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0 counts. Bits 0x1 and 0x2 are not tested by executeBindings and are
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScreenState bottomToolbarModel = null;
        ZozoProductSelectViewModel viewModel = this.viewModel;
        ConfirmDialogState bottomToolbarBindingState = null;

        // 0xc is 0x4 | 0x8. With a null view model, every include receives null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.stateHolder
                    bottomToolbarBindingState = viewModel.stateHolder;
                    // read viewModel.requestHelper
                    bottomToolbarModel = viewModel.requestHelper;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.bottomToolBar.setState(bottomToolbarBindingState);
            // Both items share the same view model; they differ only in the source type set below.
            this.firstItem.setViewModel(viewModel);
            this.secondItem.setViewModel(viewModel);
            this.toolbarMain.setModel(bottomToolbarModel);
        }
        // The source types are constants, so they are set only on a full rebind and not when just
        // the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.firstItem.setProductItem(PhotoSourceType.UserPhoto);
            this.secondItem.setProductItem(PhotoSourceType.Sample);
        }
        // The includes run after every setter above, so they bind the values set in this pass.
        executeBindingsOn(toolbarMain);
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
        executeBindingsOn(bottomToolBar);
    }
    /**
     * Bits: 0x1 bottom include, 0x2 main toolbar, 0x4 view model, 0x8 full rebind. The
     * constructor's invalidateAll replaces this all-ones start value with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
