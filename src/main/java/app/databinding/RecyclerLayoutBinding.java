/*
 * Abstract binding that keeps only the nested toolbar binding innerLayout; the RecyclerView passed
 * to its constructor is not stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    public final ToolbarMainBinding innerLayout;

    public RecyclerLayoutBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView listView, ToolbarMainBinding innerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.innerLayout = innerLayout;
    }

}
