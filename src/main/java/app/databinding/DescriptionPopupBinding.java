/*
 * Abstract binding for one page item of a description popup. It exposes the icon image plus a page
 * index and a click listener, whose abstract setters a subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;

public abstract class DescriptionPopupBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public int pageIndex;
    public View.OnClickListener clickListener;

    public DescriptionPopupBinding(Object object, View view, int localFieldCount, ImageView iconImage) {
        super(object, view, localFieldCount);
        this.iconImage = iconImage;

    }

    /**
     * Inflates description_popup_page_item with no binding component. The binding generated for
     * that layout must be a DescriptionPopupBinding, or this cast throws ClassCastException.
     */
    public static DescriptionPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachParent) {

        return (DescriptionPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.description_popup_page_item, parent, attachParent, null);
    }

    public abstract void setPageIndex(int pageIndex);

    public abstract void setClickListener(View.OnClickListener clickListener);

}
