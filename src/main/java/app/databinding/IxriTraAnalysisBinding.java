/*
 * Abstract binding for a layout with progress views and a status text. It keeps an
 * IxriTraAnalysisViewModel and the status TextView; the progress bars and the layout passed to the
 * constructor are not stored, and a subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.ixritra.analysis.IxriTraAnalysisViewModel;

public abstract class IxriTraAnalysisBinding extends ViewDataBinding {

    public IxriTraAnalysisViewModel viewModel;
    public final TextView statusText;

    public IxriTraAnalysisBinding(Object bindingComponent, View root, int localFieldCount, View progressBar, ProgressBar progressBackground, TextView statusText, ConstraintLayout progressLayout) {
        super(bindingComponent, root, localFieldCount);
        this.statusText = statusText;
    }

    public abstract void setViewModel(IxriTraAnalysisViewModel viewModel);

}
