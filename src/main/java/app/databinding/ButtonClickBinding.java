/*
 * Abstract binding for a row with a title text and an action button, exposing both views as final
 * fields and holding two click listener slots that the concrete setters fill.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonClickBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button actionButton;
    public static final int DEFAULT_INDEX = 0;
    /**
     * The two listeners are separate nullable fields, each null until its matching setter stores
     * one.
     */
    @Nullable
    public View.OnClickListener mSecondaryClickListener;
    @Nullable
    public View.OnClickListener mClickListener;

    public ButtonClickBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, TextView titleText, ImageView iconImage, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
    }

    public abstract void setOnSecondaryClickListener(@Nullable View.OnClickListener onSecondaryClickListener);

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
