/*
 * Exposes a label TextView and a value TextView and declares the setter for a
 * ProductFrontViewModel item, whose body a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.quatevex.detail.ProductFrontViewModel;

public abstract class LabelBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    // views
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    // variables
    @Nullable
    public ProductFrontViewModel item;

    // accessors
    public abstract void setItem(@Nullable ProductFrontViewModel Item);

    /**
     * Both text views are stored as given; the three leading arguments go straight to
     * ViewDataBinding.
     */
    public LabelBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull TextView labelText, @NonNull TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
