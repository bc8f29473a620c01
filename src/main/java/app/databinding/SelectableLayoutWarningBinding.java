/*
 * Captures the views of a panel layout, including a RecyclerView, an image and a button, and binds
 * no expressions to them. The constructor finds the views through the id map, passes them to the
 * superclass and calls invalidateAll. The pass that follows only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.pridavia.okuru.R;

public class SelectableLayoutWarningBinding extends ListPanelBinding {
    /**
     * Every child view is found by its id in slots 1 to 7; slot 0 is the root, found by its tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public SelectableLayoutWarningBinding(androidx.databinding.DataBindingComponent bindingContext, View root) {
        // 8 is the size of the bindings array, one slot for the root and one for each of the seven
        // mapped views.
        this(bindingContext, root, ViewDataBinding.mapBindings(bindingContext, root, 8, null, viewIds));
    }

    private SelectableLayoutWarningBinding(androidx.databinding.DataBindingComponent bindingContext, View root, Object[] bindings) {
        super(bindingContext, root, 0,
                (Button) bindings[7],
                (TextView) bindings[3],
                (LinearLayout) bindings[4],
                (RecyclerView) bindings[5],
                (View) bindings[1],
                (ImageView) bindings[6],
                (FrameLayout) bindings[2]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules one pass, after which hasPendingBindings turns false.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int i2, Object obj, int intValue) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock is the only work, and hasPendingBindings reads the
            // same flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewIds.put(R.id.overlay, 1);
        viewIds.put(R.id.top_bar, 2);
        viewIds.put(R.id.close_button, 3);
        viewIds.put(R.id.footer, 4);
        viewIds.put(R.id.list_selectable_layouts, 5);
        viewIds.put(R.id.text_warning, 6);
        viewIds.put(R.id.button_ok, 7);
    }
}
