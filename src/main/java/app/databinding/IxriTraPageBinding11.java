package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ixritra.pageedit.IxriTraPageViewModel2;
import app.ixritra.pageedit.PageEditListItem;
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout;

/**
 * Base binding of the cover row of the page-edit list (item_photo_book_edit_cover): the card, the
 * page layout and the caption, with the list adapter and the cover item as variables.
 */
public abstract class IxriTraPageBinding11 extends ViewDataBinding {
    public final CardView cardView;
    public final IxriTraPageViewLayout pageLayout;
    public final TextView text;
    public IxriTraPageViewModel2 viewState;
    public PageEditListItem pageState;

    public IxriTraPageBinding11(Object bindingComponent, View root, int localFieldCount, CardView cardView,
                                IxriTraPageViewLayout pageLayout, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.pageLayout = pageLayout;
        this.text = text;
    }

    public abstract void setViewState(IxriTraPageViewModel2 viewState);

    public abstract void setPageState(PageEditListItem pageState);
}
