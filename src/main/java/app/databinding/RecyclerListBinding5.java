/*
 * Binding with a single RecyclerView, created by inflate from the catalog gift select list layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding5 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerListBinding5(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }

    /** Inflates fragment_catalog_gift_select, the list page of the catalog gift select screen. */
    public static RecyclerListBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast requires the layout to yield a RecyclerListBinding5, or it throws
        // ClassCastException. The caller's attachToRoot flag decides whether the view is added to
        // root.
        return (RecyclerListBinding5) ViewDataBinding.inflateInternal(inflater,
                jp.co.pridavia.okuru.R.layout.fragment_catalog_gift_select, root, attachToRoot, null);
    }
}
