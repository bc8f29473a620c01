package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.solrorix.SolroRixViewModel;

/**
 * viewModel stays null until setViewModel runs.
 */
public abstract class SolroRixBinding3 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    // views
    @NonNull
    public final FrameLayout container;
    // variables
    @Nullable
    public SolroRixViewModel viewModel;

    // accessors
    public abstract void setViewModel(@Nullable SolroRixViewModel viewModel);

    /**
     * imageView and subjectText are accepted but not stored; only container is kept.
     */
    public SolroRixBinding3(Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull ImageView imageView, @NonNull TextView subjectText, @NonNull FrameLayout container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
