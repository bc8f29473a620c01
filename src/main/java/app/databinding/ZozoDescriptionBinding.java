/*
 * Abstract binding for a description screen that keeps only the header and state included
 * bindings. The mainImage view passed to the constructor is not stored, and setViewModel is left
 * to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.campaign.zozo.description.ZozoDescriptionViewModel;

public abstract class ZozoDescriptionBinding extends ViewDataBinding {

    public final BottomToolBarBinding headerBinding;
    public final ToolbarMainBinding stateBinding;

    public ZozoDescriptionBinding(Object bindingComponent, View root, int localFieldCount, BottomToolBarBinding headerBinding,
            ToolbarMainBinding stateBinding, ImageView mainImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.stateBinding = stateBinding;
    }

    /**
     * This class never assigns or reads it, so it stays null until something outside sets it.
     */
    public ZozoDescriptionViewModel viewModel;

    public abstract void setViewModel(ZozoDescriptionViewModel viewModel);
}
