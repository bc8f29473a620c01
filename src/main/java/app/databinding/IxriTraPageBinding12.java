/*
 * Binding for one page in the IxriTra page edit list: a container, a page number text and the page
 * view, with the page item and the view model as variables set by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ixritra.pageedit.PageEditListItem;
import app.ixritra.pageedit.IxriTraPageViewModel2;
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout;

public abstract class IxriTraPageBinding12 extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView pageNumber;
    public final IxriTraPageViewLayout pageView;
    public PageEditListItem pageItem;
    public IxriTraPageViewModel2 viewModel;

    public IxriTraPageBinding12(Object obj, View view, int i, CardView cardView, FrameLayout frameLayout, IxriTraPageViewLayout ixriTraPageViewLayout, TextView textView) {
        // The CardView argument is not stored in a field.
        super(obj, view, i);
        this.container = frameLayout;
        this.pageView = ixriTraPageViewLayout;
        this.pageNumber = textView;
    }

    public abstract void setViewModel(IxriTraPageViewModel2 ixriTraPageViewModel2);

    public abstract void setPageItem(PageEditListItem pageEditListItem);
}
