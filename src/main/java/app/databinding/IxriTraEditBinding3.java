/*
 * Base binding for the photo book edit screen, holding the included content binding, the included
 * main toolbar binding and the edit view model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraEditViewModel;

public abstract class IxriTraEditBinding3 extends ViewDataBinding {
    public final IxriTraEditBinding toolbar;
    public IxriTraEditViewModel viewModel;
    public final ToolbarMainBinding bottomBar;

    public IxriTraEditBinding3(Object component, View root, int id, IxriTraEditBinding toolbar, ToolbarMainBinding bottomBar) {
        super(component, root, id);
        this.toolbar = toolbar;
        this.bottomBar = bottomBar;
    }

    /** The included content layout (content_photo_book_edit) with the page count and price rows. */
    public IxriTraEditBinding getPageCountList() {
        // Returns the same object as the toolbar field, so both names refer to one included
        // binding.
        return toolbar;
    }

    public abstract void setViewModel(IxriTraEditViewModel viewModel);
}
