/*
 * Abstract ViewDataBinding base that forwards its binding component, root view and observed-field
 * count to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public BaseFrameBinding(Object obj, View view, int localFieldCount, View view2) {
        super(obj, view, localFieldCount);
    }
}
