package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.frame.menu.FrameMenuPresenter;
import app.quabeno.PageButtonListener;
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoViewModel;

/**
 * The three variables are public fields written through the abstract setters below. The views are
 * fixed at construction.
 */
public abstract class QuabeNoBinding3 extends ViewDataBinding {

	// variables
	public FrameMenuPresenter frameMenuPresenter;

	public PageButtonListener pageButtonListener;

	public QuabeNoViewModel viewModel;

	// views
	public final ActionButtonsBinding2 actionButtons;

	public final BottomToolBarBinding includedEmpty;

	public final ImageButton addButton;

	public final ImageButton backButton;

	public final TextView countText;

	public final RecyclerView frameRecyclerView;

	public final ImageButton moreButton;

	public final RecyclerView thumbnailRecyclerView;

	public final TextView titleText;

	/**
	 * includedActions is stored as actionButtons. The parameter order differs from the field
	 * order, so callers must follow the signature, not the field list.
	 */
	public QuabeNoBinding3(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout actionsLayout, FrameLayout adContainer, RecyclerView frameRecyclerView, RecyclerView thumbnailRecyclerView, View topBorder, ActionButtonsBinding2 includedActions, ImageButton backButton, TextView titleText, ImageButton moreButton, TextView countText, ViewPager viewPager, ImageButton addButton, BottomToolBarBinding includedEmpty) {
		super(_bindingComponent, _root, _localFieldCount);
		this.frameRecyclerView = frameRecyclerView;
		this.thumbnailRecyclerView = thumbnailRecyclerView;
		this.actionButtons = includedActions;
		this.backButton = backButton;
		this.titleText = titleText;
		this.moreButton = moreButton;
		this.countText = countText;
		this.addButton = addButton;
		this.includedEmpty = includedEmpty;
	}

	public abstract void setFrameMenuPresenter(FrameMenuPresenter frameMenuPresenter);

	public abstract void setPageButtonListener(PageButtonListener pageButtonListener);

	public abstract void setViewModel(QuabeNoViewModel viewModel);
}
