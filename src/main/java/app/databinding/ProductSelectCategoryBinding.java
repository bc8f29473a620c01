/*
 * Abstract binding for a product category card that exposes four text views and a category slot
 * set through the concrete setCategory.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.data.config.ProductSelectCategoryForCatalog;

public abstract class ProductSelectCategoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView footerText;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Null until setCategory runs.
     */
    @Nullable
    public ProductSelectCategoryForCatalog mCategory;

    public ProductSelectCategoryBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, TextView focusableMessage, TextView hiddenPagesMessage,
        TextView scatterableMessage, TextView stopVibrateMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        // The four views arrive under other parameter names and are stored by position: the first
        // as titleText, the second as subtitleText, the third as descriptionText and the fourth as
        // footerText.
        this.titleText = focusableMessage;
        this.subtitleText = hiddenPagesMessage;
        this.descriptionText = scatterableMessage;
        this.footerText = stopVibrateMessage;
    }

    public abstract void setCategory(@Nullable ProductSelectCategoryForCatalog category);
}
