/*
 * Binds the page edit screen: a coordinator layout whose app bar includes a toolbar binding, whose
 * root includes a content binding, and which also holds a photo count text view. The selected flag
 * and the view model are pushed into these child bindings, and every rebind then flushes both
 * children. Dirty bits are 1 and 2 for observed fields reported through onFieldChange, 4 for
 * isSelected, 8 for the view model and 16 for a full invalidation. Setters and onFieldChange set
 * the bits under the lock, and executeBindings takes and clears them in one step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditViewModel;
import app.fenleno.model.ScreenState;

public class IxriTraPageEditBinding5 extends IxriTraPageEditBinding4 {


    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final CoordinatorLayout mboundView0;
    public final AppBarLayout mboundView1;
    public long mDirtyFlags;

    static {
        // There are five mapped slots. Slot 0 (the root) includes the content layout at slot 3,
        // slot 1 (the app bar) includes the toolbar at slot 2, and slot 4 is the photo count view
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"content_photo_book_page_edit"}, new int[]{3}, new int[]{R.layout.content_photo_book_page_edit});
        sIncludes.setIncludes(1, new String[]{"toolbar_main"}, new int[]{2}, new int[]{R.layout.toolbar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.album_photo_count, 4);
    }

    public IxriTraPageEditBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IxriTraPageEditBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TextView) bindings[4], (IxriTraPageEditBinding) bindings[3], (ToolbarMainBinding) bindings[2]);
        this.mDirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.contentBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        ViewDataBinding viewDataBinding2 = this.toolbarBinding;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 16 and also invalidates both children, so the first rebind pushes
        // every value.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public void setViewModel(IxriTraPageEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean bool = this.isSelected;
        IxriTraPageEditViewModel vm = this.viewModel;
        // Mask 20 is isSelected (4) or full (16), and mask 24 is view model (8) or full (16).
        // After only setIsSelected the flags are 4, so 4 & 20 = 4 updates hasImage, while 4 & 24 =
        // 0 leaves the view model and the toolbar model alone.
        long j2 = 20 & j;
        long j3 = j & 24;

        ScreenState model = null;
        // With a null view model the toolbar model stays null and is pushed as null.
        if (j3 != 0 && vm != null) {
            model = vm.requestHelper;
        }
        if (j2 != 0) {
            this.contentBinding.setHasImage(bool);
        }
        if (j3 != 0) {
            this.contentBinding.setViewModel(vm);
            this.toolbarBinding.setModel(model);
        }
        // Both children are flushed on every pass, even when no bit here matched, so their own
        // pending changes apply now.
        this.toolbarBinding.executePendingBindings();
        this.contentBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either child still has work.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return this.contentBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        this.toolbarBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 on local fields 0 and 1 counts; anything else returns false and marks
        // nothing. Bits 1 and 2 fall in neither mask used by executeBindings, so such a change
        // only leads to the children being flushed.
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }
}
