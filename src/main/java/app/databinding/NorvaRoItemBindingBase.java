/*
 * Declares the binding for one NorvaRo photo frame. It holds public fields for the frame load
 * listener, the selection rules and the NorvaRo record, with abstract setters that subclasses
 * implement. A static factory inflates view_box_photo_frame_layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.frame.render.FrameLoadListener;
import app.fenleno.select.FrameSelectionRules;
import jp.co.pridavia.okuru.data.db.NorvaRo;

public abstract class NorvaRoItemBindingBase extends ViewDataBinding {

    public FrameLoadListener frameState;

    public FrameSelectionRules<NorvaRo> selection;

    public NorvaRo norvaRo;

    public NorvaRoItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView frameView, ImageView selectionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFrameState(FrameLoadListener frameState);

    public abstract void setSelection(FrameSelectionRules<NorvaRo> selection);

    public abstract void setNorvaRo(NorvaRo norvaRo);


    public static final int DEFAULT_ID = 0;

    /** Inflates view_box_photo_frame_layout into parent (attached when attachToParent). */
    public static NorvaRoItemBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // inflateInternal is called with a null binding component. Its result is cast to
        // NorvaRoItemBindingBase, so the layout must be bound to a subclass of it or the cast
        // throws.
        return (NorvaRoItemBindingBase) ViewDataBinding.inflateInternal(inflater, jp.co.pridavia.okuru.R.layout.view_box_photo_frame_layout, parent, attachToParent, null);
    }
}
