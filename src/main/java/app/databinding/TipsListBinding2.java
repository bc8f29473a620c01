/*
 * Binds a list screen with a toolbar, a bottom bar and an image action button, and none of them
 * take data from a view model here. A full invalidation clears the state and model of both
 * includes, installs the touch effect and click listener on the action button, and flushes both
 * includes; later passes only flush the includes. The dirty mask, guarded by the instance lock,
 * uses bit 1 for bottom bar changes, bit 2 for toolbar changes and bit 8 for invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.repository.OkuruApi;
import app.talretix.click.IndexedClickListener;
import p.a.a.a.a.effect.EffectType;
import jp.co.pridavia.okuru.R;

public class TipsListBinding2 extends ContentListBinding implements IndexedClickListener.IndexedClickHandler {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final ImageButton actionButton;
    public final View.OnClickListener actionClickListener;
    public long dirtyFlags;

    // The two includes under this binding's names: the bottom_tool_bar and the toolbar_main.
    public final BottomToolBarBinding headerLayout;
    public final ToolbarMainBinding includedLayout;

    public TipsListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root at 0, the action button at 1, the includes at 2 and 3 and the
        // id-only views at 4 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    private TipsListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (BottomToolBarBinding) bindings[3]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5], (ConstraintLayout) bindings[0], (FrameLayout) bindings[4]
                , (ToolbarMainBinding) bindings[2]
        );
        // The aliases must be set before the setContainedBinding calls below, which read them.
        this.headerLayout = this.contentLayout;
        this.includedLayout = this.toolbarBinding;

        dirtyFlags = -1L;
        ViewDataBinding viewDataBinding = headerLayout;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.actionButton = (ImageButton) bindings[1];
        actionButton.setTag((Object) null);

        // rootLayout comes from the superclass, filled from slot 0.
        this.rootLayout.setTag((Object) null);

        ViewDataBinding viewDataBinding2 = includedLayout;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        view.setTag(R.id.dataBinding, this);
        actionClickListener = new IndexedClickListener(this, 1);
        // Schedules the first full bind, which sets the action button's listener and touch effect.
        invalidateAll();
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes((int) 0, new String[]{
                        "toolbar_main"
                        , "bottom_tool_bar"
                },
                new int[]{
                        2
                        , 3
                }, new int[]{
                        R.layout.toolbar_main
                        , R.layout.bottom_tool_bar
                });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put((int) R.id.tipsView, (int) 4);
        viewsWithIds.put((int) R.id.messageView, (int) 5);
        viewsWithIds.put((int) R.id.listView, (int) 6);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 12 takes in bit 8 from invalidateAll, while include changes skip it: a mask of 1
        // gives 1 & 12 = 0.
        boolean includesChanged = ((dirtyFlags & 12L) != 0);
        if (includesChanged) {
            // Both includes are reset to null on every full invalidation.
            headerLayout.setState(null);
            includedLayout.setModel(null);
        }
        // Runs only on a full invalidation, so the listener is attached once per invalidateAll.
        if (!((dirtyFlags & 8) == 0)) {
            OkuruApi.BindingAdapters.setTouchEffect(actionButton, EffectType.Alpha);
            actionButton.setOnClickListener(actionClickListener);
        }
        // Both includes flush on every pass, whichever bits were set.
        includedLayout.executePendingBindings();
        headerLayout.executePendingBindings();
    }

    @Override
    public boolean onFieldChange(int index, Object slot, int changeId) {
        // Index 0 is the bottom bar and index 1 the toolbar, matching the casts; other indices
        // return false.
        switch (index) {
            case 0:
                return onChangeHeaderLayout(((BottomToolBarBinding) slot), changeId);
            case 1:
                return onChangeIncludedLayout(((ToolbarMainBinding) slot), changeId);
            default:
                return false;
        }
    }

    /**
     * changed starts true and is cleared only for a change id other than 0.
     */
    private boolean onChangeHeaderLayout(BottomToolBarBinding topBar, int changeId) {
        boolean changed = true;
        if (changeId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onChangeIncludedLayout(ToolbarMainBinding topBar, int changeId) {
        boolean changed = true;
        if (changeId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed, so pending include bits are dropped; the includes are
            // invalidated themselves right after.
            dirtyFlags = 8L;
        }
        includedLayout.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this mask is non-zero or either include still has work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void onIndexedClick(int index, View view) {
        // The action button has no click behaviour bound.
    }
}
