package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes only the RecyclerView, and has no variables to set.
 */
public abstract class RecyclerListBinding5 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerListBinding5(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }
}
