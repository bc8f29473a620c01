/*
 * Abstract binding for a text row with no exposed views; it carries a string and a section item,
 * each with a concrete setter declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ixritra.edit.select.observers.IxriTraEditSelectRow;

public abstract class ProductTextBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Public and unprefixed; null until assigned.
     */
    @Nullable
    public String text;
    @Nullable
    public IxriTraEditSelectRow.Section item;

    public ProductTextBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(@Nullable String text);

    public abstract void setItem(@Nullable IxriTraEditSelectRow.Section item);
}
