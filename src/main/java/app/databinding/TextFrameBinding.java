/*
 * Abstract binding for text inside a frame layout that keeps both views and the bound string; a
 * concrete subclass implements setText.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextFrameBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public String mText;

    public final TextView textView;


    public TextFrameBinding(Object obj, View view, int localFieldCount, TextView textView2, FrameLayout frameLayout2) {
        super(obj, view, localFieldCount);
        this.textView = textView2;
        this.frameLayout = frameLayout2;
    }

    public abstract void setText(String str);
}
