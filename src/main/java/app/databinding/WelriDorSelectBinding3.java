/*
 * Declares the binding for one back design choice, exposing name, thumbnail and price views.
 * Subclasses set the WelriDorSelectViewModel, the ProductBack and the position through the
 * abstract setters, and the getters read the public fields back. inflate creates a binding from
 * back_design_select_item_view with no parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.data.api.response.ProductBack;
import jp.co.pridavia.okuru.ui.backdesignselect.WelriDorSelectViewModel;

public abstract class WelriDorSelectBinding3 extends ViewDataBinding {
    public WelriDorSelectViewModel viewModel;
    /**
     * A primitive int, so it reads 0 before any position is bound.
     */
    public int position;
    public ProductBack productBack;
    public final TextView nameText;
    public final ImageView thumbnailImage;
    public final TextView priceText;

    public WelriDorSelectBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView button, TextView nameText, ConstraintLayout rootLayout,
                                    ImageView thumbnailImage, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.thumbnailImage = thumbnailImage;
        this.priceText = priceText;
    }

    public abstract void setViewModel(WelriDorSelectViewModel viewModel);

    public abstract void setProductBack(ProductBack productBack);

    public abstract void setPosition(int position);

    public WelriDorSelectViewModel getViewModel() {
        return viewModel;
    }

    public int getPosition() {
        return position;
    }

    public ProductBack getProductBack() {
        return productBack;
    }

    /**
     * Inflates back_design_select_item_view without a parent; the mapper gives the binding of its
     * tag.
     */
    public static WelriDorSelectBinding3 inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root view gets no layout params from a
        // parent. The cast fails with ClassCastException if the layout maps to another binding
        // class.
        return (WelriDorSelectBinding3) ViewDataBinding.inflateInternal(inflater,
                jp.co.pridavia.okuru.R.layout.back_design_select_item_view, null, false, null);
    }

    public static final int unused = 0;
}
