/*
 * Abstract binding whose layout holds a single page edit view between two spacers, exposing that
 * view both as a public field and through getPageLayout. The PagePagerItem view model lives in a
 * protected field, readable through getViewModel and written through the setter that a concrete
 * binding implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import app.ixritra.pagedetail.actions.PagePagerItem;
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageViewEditLayout;

public abstract class IxriTraPageViewEditBinding extends ViewDataBinding {

    public final IxriTraPageViewEditLayout pageEditLayout;

    protected PagePagerItem viewModel;

    public IxriTraPageViewEditBinding(Object AndroidDataBindingViewsPendingBindingsBundle, View root, int AndroidDataBindingViewsPendingBindingsBundle2, IxriTraPageViewEditLayout pageEditLayout1, Space spaceFirst, Space spaceSecond) {
        super(AndroidDataBindingViewsPendingBindingsBundle, root, AndroidDataBindingViewsPendingBindingsBundle2);
        this.pageEditLayout = pageEditLayout1;
    }

    // A getter beside the setter, so that `binding.viewModel = x` goes through the setter.
    public PagePagerItem getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(PagePagerItem viewModel);

    /** The page view. */
    public IxriTraPageViewEditLayout getPageLayout() {
        // Returns the same instance as the public pageEditLayout field.
        return pageEditLayout;
    }
}
