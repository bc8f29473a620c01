package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.common.view.BraretoLayoutView;
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditViewModel;

/**
 * Binding for the Brareto edit screen, with one layout view and a view model variable set
 * through setViewModel.
 */
public abstract class BraretoEditBinding2 extends ViewDataBinding {
    public final BraretoLayoutView layoutView;
    public BraretoEditViewModel viewModel;

    public BraretoEditBinding2(Object obj, View view, int i, BraretoLayoutView braretoLayoutView) {
        super(obj, view, i);
        this.layoutView = braretoLayoutView;
    }

    public abstract void setViewModel(BraretoEditViewModel braretoEditViewModel);

    /** Inflates fragment_brareto_edit_detail (one wall decor page) and binds it. */
    public static BraretoEditBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, jp.co.pridavia.okuru.R.layout.fragment_brareto_edit_detail, root, attachToRoot);
    }
}
