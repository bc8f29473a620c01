/*
 * Binds the tips list screen. The layout wraps two included bindings, toolbar_main (slot 2) and
 * bottom_tool_bar (slot 3, held as contentLayout), around a list, a message text, a tips frame and
 * an image button. The two included bindings are local fields 0 and 1, and a whole-object change
 * in either sets bit 0x1 or 0x2. invalidateAll sets 0x8 and invalidates both children; the next
 * executeBindings gives each child a null state or model and wires the image button. Every pass
 * ends by flushing both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.repository.OkuruApi.BindingAdapters;
import p.a.a.a.a.effect.EffectType;
import app.talretix.click.IndexedClickListener;
import jp.co.pridavia.okuru.R;

public class TipsListBinding extends ContentListBinding implements IndexedClickListener.IndexedClickHandler {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Sized for 7 slots. The root (slot 0) includes toolbar_main at slot 2 and bottom_tool_bar
        // at slot 3, and the image button takes slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[] {"toolbar_main", "bottom_tool_bar"}, new int[] {2, 3}, new int[] {R.layout.toolbar_main, R.layout.bottom_tool_bar});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The id'd views take slots 4 to 6: tips frame 4, message text 5, list 6.
        VIEWS_WITH_IDS.put(R.id.tipsView, 4);
        VIEWS_WITH_IDS.put(R.id.messageView, 5);
        VIEWS_WITH_IDS.put(R.id.listView, 6);
    }

    
    public final ImageButton mboundView1;
    /**
     * Forwards image button clicks to onIndexedClick with index 1. It is attached only after
     * invalidateAll.
     */
    public final View.OnClickListener mCallback1;
    @Override
    public final void onIndexedClick(int position, View view) {
    }

    public TipsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private TipsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: the bottom bar is field 0 and the toolbar is field 1. The
        // root ConstraintLayout from slot 0 becomes rootLayout.
        super(bindingComponent, root, 2
                , (BottomToolBarBinding) bindings[3]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[4]
                , (ToolbarMainBinding) bindings[2]
                );
        // Registers the bottom bar as a child binding, so its changes arrive as local field 0. The
        // toolbar is registered below and arrives as field 1.
        setContainedBinding(this.contentLayout);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch index must match the order of the setContainedBinding calls: field 0 is the
        // bottom bar and field 1 is the toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeContentLayout((BottomToolBarBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentLayout(BottomToolBarBinding BottomToolBarBinding, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarMainBinding ToolbarBinding, int fieldId) {
        // This follows the same rule as onChangeContentLayout, but sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x8, so the next pass resets both children and rewires the
            // button.
            dirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Each child is checked after this binding's lock is released, so the child's own lock is
        // never entered while this one is held.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The 0xc mask covers bit 0x8, which only invalidateAll sets in this class. Passes started
        // by child changes (0x1, 0x2) skip this and the button branch and only flush the children.
        if ((dirtyFlags & 0xcL) != 0) {
            this.contentLayout.setState(null);
            this.toolbarBinding.setModel(null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Applies the alpha click effect and the listener together, so the button always gets
            // both in the same pass.
            BindingAdapters.bindClickEffect(this.mboundView1, EffectType.Alpha);
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // The children are flushed after the nulls above are set, so they apply those values in
        // this same pass.
        toolbarBinding.executePendingBindings();
        contentLayout.executePendingBindings();
    }
    /**
     * The constructor's invalidateAll call replaces this all-ones start value with 0x8.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentLayout
        flag 1 (0x2L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
