/*
 * Declares the binding for a shirt option selector with four text views. Subclasses receive the
 * shirt category, a PositionListener product model, a list of labels, a list of checks, the
 * selected index and a count through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.productselect.coroutine.PositionListener;
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryForShirt;

public abstract class ProductSelectShirtBinding extends ViewDataBinding {
    public ProductSelectCategoryForShirt shirtCategory;
    public PositionListener productModel;
    /**
     * The lists are held as bound; this class neither copies them nor checks their sizes against
     * the four text views.
     */
    public List<String> labels;
    public List<Boolean> checks;
    /**
     * selectedIndex and count are boxed Integers, so they can be null where an int would read 0.
     * Unboxing a null one throws NullPointerException.
     */
    public Integer selectedIndex;
    public Integer count;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;

    public ProductSelectShirtBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    public abstract void setShirtCategory(ProductSelectCategoryForShirt shirtCategory);

    public abstract void setLabels(List<String> labels);

    public abstract void setChecks(List<Boolean> checks);

    public abstract void setSelectedIndex(Integer selectedIndex);

    public abstract void setCount(Integer count);

    public abstract void setProductModel(PositionListener productModel);

    public static final int unused = 0;
}
