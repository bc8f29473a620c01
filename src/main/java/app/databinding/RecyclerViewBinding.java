/*
 * Base binding for a layout holding a single RecyclerView, exposed as recyclerView; it binds no
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerViewBinding(Object component, View root, int id, RecyclerView recyclerView) {
        super(component, root, id);
        this.recyclerView = recyclerView;
    }

    public static final int DEFAULT_STATE = 0;
}
