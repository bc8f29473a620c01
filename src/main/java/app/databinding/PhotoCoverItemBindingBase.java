/*
 * Declares the binding for a photo cover item. It holds the coverImage view, the Cover data and
 * its CoverSelectionRules. Subclasses implement setters for those and for the item position, and a
 * static factory inflates photo_cover_item_view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.fenleno.select.CoverSelectionRules;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Cover;

public abstract class PhotoCoverItemBindingBase extends ViewDataBinding {

    public final ImageView coverImage;

    public Cover cover;

    public CoverSelectionRules coverState;

    public PhotoCoverItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
    }

    public abstract void setCover(Cover cover);

    public abstract void setPosition(int position);

    public abstract void setCoverState(CoverSelectionRules coverState);

    public static PhotoCoverItemBindingBase inflatePhotoCover(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the view is not attached and the
        // layout parameters of its root are not applied. The caller must add the view to a
        // container.
        return (PhotoCoverItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.photo_cover_item_view, null, false, null);
    }

}
