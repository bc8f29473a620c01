/*
 * Abstract binding that exposes three image buttons from its layout as final fields, in the order
 * first, second, third. It has no bound variables, so callers work with the buttons directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton firstButton;
    @NonNull
    public final ImageButton secondButton;
    @NonNull
    public final ImageButton thirdButton;

    public ImageButtonBarBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, ImageButton firstButton, ImageButton secondButton,
        ImageButton thirdButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

}
