/*
 * Abstract binding base for the order history screen. It keeps the included toolbar binding and a
 * view model field, and leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.pridavia.okuru.ui.orderhistory.OrderHistoryViewModel;

public abstract class OrderHistoryBinding extends ViewDataBinding {

	// views
	public final ToolbarMainBinding includedEmpty;

	// variables
	protected OrderHistoryViewModel viewModel;

	public OrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ToolbarMainBinding includedEmpty) {
		super(_bindingComponent, _root, _localFieldCount);
		this.includedEmpty = includedEmpty;
	}

	public abstract void setViewModel(OrderHistoryViewModel viewModel);

	/**
	 * Returns null until something assigns the viewModel field.
	 */
	public OrderHistoryViewModel getViewModel() {
		return viewModel;
	}

}
