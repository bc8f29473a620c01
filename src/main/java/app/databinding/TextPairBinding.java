/*
 * Binding holding two TextViews, a title and a subtitle, taken in that order from the constructor,
 * with no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public final TextView subtitleText;
    public final TextView titleText;

    public TextPairBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
