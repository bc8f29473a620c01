/*
 * Abstract binding base for a campaign description screen. It holds the action button, the
 * included toolbar and bottom bar, and the view model field, and leaves setViewModel to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.campaign.shinnichiya.description.ShinnichiyaDescriptionViewModel;

public abstract class ShinnichiyaDescriptionBinding extends ViewDataBinding {

	// views
	public final Button actionButton;

	public final BottomToolBarBinding includedEmpty;

	public final ToolbarMainBinding includedToolbar;

	// variables
	public ShinnichiyaDescriptionViewModel viewModel;

	public ShinnichiyaDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarMainBinding includedToolbar, Button button, BottomToolBarBinding bottomBar, ImageView imageView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.includedToolbar = includedToolbar;
		this.actionButton = button;
		this.includedEmpty = bottomBar;
	}

	/**
	 * viewModel is public and can also be written directly, which skips whatever the concrete
	 * setViewModel does on a set.
	 */
	public abstract void setViewModel(ShinnichiyaDescriptionViewModel viewModel);

}
