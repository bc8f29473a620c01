/*
 * Declares the binding for a content selection screen with an included bottom toolbar, a main
 * toolbar binding, a container and one image view. Subclasses bind a
 * TalreTixSelectContentViewModel through setViewModel, and callers read it back with getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.mothers_day.select_content.TalreTixSelectContentViewModel;

public abstract class TalreTixSelectContentBinding extends ViewDataBinding {
    /**
     * Protected, so code outside the package and its subclasses reaches the bound view model only
     * through getViewModel. It stays null until a value is assigned.
     */
    protected TalreTixSelectContentViewModel viewModel;
    public final BottomToolBarBinding toolbarBinding;
    public final LinearLayout container;
    public final ImageView contentImage;
    /** The screen's background picture: the same view as contentImage. */
    public final ImageView backgroundImage;
    public final ToolbarMainBinding bottomBarBinding;

    public TalreTixSelectContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          BottomToolBarBinding toolbarBinding, LinearLayout container, ImageView contentImage,
                                          ToolbarMainBinding bottomBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.container = container;
        this.contentImage = contentImage;
        this.backgroundImage = contentImage;
        this.bottomBarBinding = bottomBinding;
    }

    public abstract void setViewModel(TalreTixSelectContentViewModel viewModel);

    public TalreTixSelectContentViewModel getViewModel() {
        return viewModel;
    }
}
