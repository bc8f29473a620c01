/*
 * Binds the theme list screen: a RecyclerView and an included toolbar_main layout, whose binding
 * receives the view model's requestHelper. setViewModel sets bit 0x2, invalidateAll sets 0x4 and
 * also invalidates the toolbar, and a whole-object change in the toolbar sets 0x1. executeBindings
 * passes requestHelper to the toolbar only when bit 0x2 or 0x4 is set. It then always flushes the
 * toolbar's own pending bindings, and hasPendingBindings also reports pending work in the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel;

public class IxriTraThemeListBinding2 extends IxriTraThemeListBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The size 3 matches the bound slots. The root in slot 0 includes toolbar_main, bound at
        // slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[] {"toolbar_main"}, new int[] {1}, new int[] {R.layout.toolbar_main});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The RecyclerView sits in slot 2.
        VIEWS_WITH_IDS.put(R.id.recycler_view, 2);
    }

    
    public final ConstraintLayout mboundView0;

    public IxriTraThemeListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private IxriTraThemeListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Sets one local field, the toolbar binding as field 0, so its changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (ToolbarMainBinding) bindings[1]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding. Its changes then come back through
        // onFieldChange as local field 0.
        setContainedBinding(this.toolbarBinding);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any property id other than 0 returns false and sets no bit. Bit 0x1 lies outside the 0x6
     * mask, so it only leads to the toolbar flush.
     */
    private boolean onChangeToolbar(ToolbarMainBinding ToolbarBinding, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so its own next pass recomputes everything.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(IxriTraThemeListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IxriTraThemeListViewModel viewModel = this.viewModel;
        ScreenState viewModelRequestHelper = null;
        // With a null view model, requestHelper stays null and the toolbar's model is set to null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelRequestHelper = viewModel.requestHelper;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarBinding.setModel(viewModelRequestHelper);
        }
        // Runs on every pass, so the toolbar applies its pending changes in the same frame even
        // when this binding had none.
        toolbarBinding.executePendingBindings();
    }
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
