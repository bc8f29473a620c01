/*
 * Declares the binding for a BrareTo frame item: public fields for the selection rules, the save
 * listener and the BrareTo record, abstract setters that subclasses implement to bind them, and a
 * factory that inflates the item's layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.frame.render.FrameSaveListener;
import app.fenleno.select.FrameSelectionRules;
import jp.co.pridavia.okuru.data.db.BrareTo;

public abstract class BrareToItemBindingBase extends ViewDataBinding {

    public FrameSelectionRules<BrareTo> brareToSelection;

    public FrameSaveListener brareToState;

    public BrareTo brareTo;

    public BrareToItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView frameView, ImageView selectionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBrareToSelection(FrameSelectionRules<BrareTo> brareToSelection);

    public abstract void setBrareToState(FrameSaveListener brareToState);

    public abstract void setBrareTo(BrareTo brareTo);


    public static final int DEFAULT_ID = 0;

    /** Inflates view_brareto_frame_layout (the photo of a wall decor) and binds it. */
    public static BrareToItemBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so the result is cast to BrareToItemBindingBase on
        // return. If the layout is bound to another class, the call fails here with a
        // ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, jp.co.pridavia.okuru.R.layout.view_brareto_frame_layout, root, attachToRoot);
    }
}
