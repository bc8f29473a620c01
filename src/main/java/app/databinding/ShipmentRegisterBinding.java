package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.shipmentregister.ShipmentRegisterViewModel;

/**
 * listLayout and includedLayout are bindings of included layouts. mViewModel is null until
 * setViewModel runs.
 */
public abstract class ShipmentRegisterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button okButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final ListLayoutBinding listLayout;
    @NonNull
    public final ToolbarMainBinding includedLayout;
    // variables
    @Nullable
    public ShipmentRegisterViewModel viewModel;

    // accessors
    public abstract void setViewModel(@Nullable ShipmentRegisterViewModel viewModel);

    /**
     * Five views come in and four are kept; buttonsLayout is accepted but not stored.
     */
    public ShipmentRegisterBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull Button okButton, @NonNull Button cancelButton, @NonNull ListLayoutBinding listLayout
        , @NonNull LinearLayout buttonsLayout, @NonNull ToolbarMainBinding includedLayout) {
        super(bindingComponent, root, localFieldCount);
        this.okButton = okButton;
        this.cancelButton = cancelButton;
        this.listLayout = listLayout;
        this.includedLayout = includedLayout;
    }
}
