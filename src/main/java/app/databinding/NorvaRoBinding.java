/*
 * Declares the binding for one box photo frame. Subclasses receive a NorvaRo box, a
 * FrameLoadListener, FrameSelectionRules for NorvaRo and two sizes through the abstract setters.
 * inflate builds the concrete binding from view_box_photo_layout.
 */
package app.databinding;

import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.frame.render.FrameLoadListener;
import app.fenleno.select.FrameSelectionRules;
import jp.co.pridavia.okuru.data.db.NorvaRo;

public abstract class NorvaRoBinding extends ViewDataBinding {
    public FrameLoadListener viewModel;
    /**
     * Holds the selection rules, typed to NorvaRo.
     */
    public FrameSelectionRules<NorvaRo> photo;
    public NorvaRo box;

    public NorvaRoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           ImageView button, FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSize(Size size);

    public abstract void setBox(NorvaRo box);

    public abstract void setViewModel(FrameLoadListener viewModel);

    public abstract void setPhoto(FrameSelectionRules<NorvaRo> photo);

    public abstract void setFrameSize(Size frameSize);

    public static final int unused = 0;

    /** Inflates view_box_photo_layout into parent (attached when attachToParent). */
    public static NorvaRoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // A null binding component is passed, and the explicit cast fails with ClassCastException
        // if the layout maps to another binding class.
        return (NorvaRoBinding) ViewDataBinding.inflateInternal(inflater, jp.co.pridavia.okuru.R.layout.view_box_photo_layout, parent, attachToParent, null);
    }
}
