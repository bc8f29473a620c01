/*
 * Declares a binding for a layout with four text views. It passes only the component, the root and
 * the local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextGridBinding extends ViewDataBinding {
    public TextGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
