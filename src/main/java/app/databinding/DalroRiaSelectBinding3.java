/*
 * Abstract binding base for a screen with a tab strip, a view pager and two included toolbar
 * bindings. It holds those views and the view model field, and leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.pridavia.okuru.ui.dalroria.select.DalroRiaSelectViewModel;

public abstract class DalroRiaSelectBinding3 extends ViewDataBinding {

	// variables
	protected DalroRiaSelectViewModel viewModel;

	// views
	public final BottomToolBarBinding includedToolbar;

	public final ToolbarMainBinding includedEmpty;

	public final TabLayout tabLayout;

	public final ViewPager viewPager;

	public DalroRiaSelectBinding3(Object parentComponent, View root, int localFieldCount, BottomToolBarBinding includedToolbar, TabLayout tabLayout, ToolbarMainBinding includedBottomEmpty, ViewPager viewPager) {
		super(parentComponent, root, localFieldCount);
		this.includedToolbar = includedToolbar;
		this.tabLayout = tabLayout;
		this.includedEmpty = includedBottomEmpty;
		this.viewPager = viewPager;
	}

	public abstract void setViewModel(DalroRiaSelectViewModel viewModel);

	/** The layout's "vm" variable: the screen's view model. */
	public DalroRiaSelectViewModel getVm() {
		return viewModel;
	}

	/**
	 * Forwards to the abstract setViewModel, so "vm" and "viewModel" reach one setter; getVm
	 * returns whatever the viewModel field then holds.
	 */
	public void setVm(DalroRiaSelectViewModel vm) {
		setViewModel(vm);
	}
}
