/*
 * Abstract binding for a two-button dialog row that keeps the left and right Button and TextView
 * views, plus the click listeners and labels a subclass binds to them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    public View.OnClickListener mLeftClickListener;
    public String mLeftLabel;
    public View.OnClickListener mRightClickListener;
    public String mRightLabel;

    public final Button leftButton;

    public final TextView leftButtonText;

    public final Button rightButton;

    public final TextView rightButtonText;

    public DialogButtonsBinding(Object obj, View view, int localFieldCount, Button button, TextView textView, ImageView imageView, LinearLayout linearLayout, Button button2, TextView textView2) {
        // Arguments pair each Button with the TextView after it: the first pair becomes the left
        // side and the last pair the right side.
        super(obj, view, localFieldCount);
        this.leftButton = button;
        this.leftButtonText = textView;
        this.rightButton = button2;
        this.rightButtonText = textView2;
    }
}
