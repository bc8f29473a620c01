/*
 * Connects a view model to the category screen by handing two of its fields to the included
 * toolbar and bottom bar bindings, which do the view work themselves. Setters and invalidateAll
 * set dirty bits under the instance lock and request a rebind. executeBindings later takes and
 * clears those bits in one locked step, and pushes values down only when a view model change or a
 * full rebind is pending. The lifecycle owner, invalidation and pending checks are forwarded to
 * both included bindings so they stay in step with the outer one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.fenleno.model.ConfirmDialogState;
import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.dalroria.category.DalroRiaCategoryViewModel;

/**
 * The gift category screen (activity_catalog_gift_category): the main toolbar (include, slot 1), the
 * category list (id, slot 2) and the bottom bar (include, slot 3). The view model's requestHelper
 * drives the toolbar and its stateHolder the bottom bar. Dirty bits: 0x1 toolbar, 0x2 bottom bar,
 * 0x4 view model, 0x8 full rebind.
 */
public class DalroRiaCategoryBindingImpl extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Four slots in all; only slot 0, the root, has includes, at slots 1 and 3, with the
        // layout names and layout ids given in matching order.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[] {"toolbar_main", "bottom_tool_bar"}, new int[] {1, 3},
                new int[] {R.layout.toolbar_main, R.layout.bottom_tool_bar});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The list has an id but no bound expression, so it is only looked up here and never
        // touched in executeBindings.
        VIEWS_WITH_IDS.put(R.id.recyclerView, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * full-rebind bit alone.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ToolbarMainBinding toolbarBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BottomToolBarBinding bottomBarBinding;

    @Nullable
    public DalroRiaCategoryViewModel viewModel;

    public DalroRiaCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of four, indexed by the slots given in
        // INCLUDES and VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private DalroRiaCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings used to find this view; the binding itself is
        // stored under the R.id.dataBinding key below.
        this.rootLayout.setTag(null);
        this.toolbarBinding = (ToolbarMainBinding) bindings[1];
        // Marks the include as contained, so a rebind it requests is routed through this outer
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.recyclerView = (RecyclerView) bindings[2];
        this.bottomBarBinding = (BottomToolBarBinding) bindings[3];
        setContainedBinding(this.bottomBarBinding);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The value is only read later in executeBindings, so two calls before the next pass bind just
     * the last view model.
     */
    public void setViewModel(@Nullable DalroRiaCategoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false: no variable id is accepted here, so the view model can be set only through
        // setViewModel.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so they follow the same lifecycle as the outer
        // binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        bottomBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a full invalidate replaces any pending bits with 0x8, which
            // executeBindings treats like a view model change.
            dirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        bottomBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With the outer bits clear, work is still pending if either include has some.
        return toolbarBinding.hasPendingBindings() || bottomBarBinding.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing in one locked step means a bit set by another thread after this
            // point survives for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        DalroRiaCategoryViewModel viewModel = this.viewModel;
        // 0xc is 0x4 | 0x8, so flags 0x8 after invalidateAll or 0x4 after setViewModel both reach
        // the setters, while a value with only 0x1 or 0x2 set skips them.
        if ((flags & 0xcL) != 0) {
            // Without a view model both bars get null and show nothing of their own.
            ScreenState requestHelper = viewModel != null ? viewModel.requestHelper : null;
            ConfirmDialogState stateHolder = viewModel != null ? viewModel.stateHolder : null;
            toolbarBinding.setModel(requestHelper);
            bottomBarBinding.setState(stateHolder);
        }
        // Runs on every pass, even when the setters were skipped, so changes pending inside either
        // include are applied now.
        toolbarBinding.executePendingBindings();
        bottomBarBinding.executePendingBindings();
    }
}
