/*
 * Declares the binding for one wall decor page layout. It holds a public BrareTo field and a
 * FrameSaveListener field, beside abstract setters for those two values and for two sizes. inflate
 * builds the concrete binding from view_brareto_layout through DataBindingUtil.
 */
package app.databinding;

import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.frame.render.FrameSaveListener;
import jp.co.pridavia.okuru.data.db.BrareTo;

public abstract class BrareToBinding extends ViewDataBinding {
    public FrameSaveListener viewModel;
    public BrareTo brareTo;

    /**
     * The binding component, root view and local field count go to ViewDataBinding, whose local
     * field count sizes the table of observed fields for this binding.
     */
    public BrareToBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ImageView button, FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSize(Size size);

    public abstract void setBrareTo(BrareTo brareTo);

    public abstract void setViewModel(FrameSaveListener viewModel);

    public abstract void setFrameSize(Size frameSize);

    public static final int unused = 0;

    /** Inflates view_brareto_layout (one wall decor page) and binds it. */
    public static BrareToBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result is cast to BrareToBinding on return, so a layout mapped to another binding
        // class fails here with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, jp.co.pridavia.okuru.R.layout.view_brareto_layout, root, attachToRoot);
    }
}
