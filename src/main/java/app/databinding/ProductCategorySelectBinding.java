/*
 * Declares the binding for the product category selection screen, exposing two included toolbar
 * bindings. Subclasses bind a ProductCategorySelectViewModel through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.pridavia.okuru.ui.productcategory.ProductCategorySelectViewModel;

public abstract class ProductCategorySelectBinding extends ViewDataBinding {
    public ProductCategorySelectViewModel viewModel;
    public final BottomToolBarBinding toolbarBinding;
    public final ToolbarMainBinding bottomBinding;

    public ProductCategorySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        BottomToolBarBinding toolbarBinding, RecyclerView recyclerView,
                                        ToolbarMainBinding bottomBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // toolbarBinding is the BottomToolBarBinding and bottomBinding is the ToolbarMainBinding.
        this.bottomBinding = bottomBinding;
    }

    public abstract void setViewModel(ProductCategorySelectViewModel viewModel);
}
