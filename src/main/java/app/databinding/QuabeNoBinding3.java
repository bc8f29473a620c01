/*
 * Abstract binding base for a photo card editing screen. It holds the screen's views and three
 * kinds of variable: a page button listener, a frame menu presenter and a view model. The two
 * constructors differ only in the type of their last parameter. The first takes a bottom toolbar
 * binding and fills only the first set of view fields. The second takes a ToolbarMainBinding,
 * assigns each view to both an original field and a layout-named field, and leaves includedEmpty
 * null. The m-prefixed fields read by the getters are separate from the public fields of the same
 * types.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.frame.menu.FrameMenuPresenter;
import app.quabeno.PageButtonListener;
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoViewModel;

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
	 * With this constructor, the layout-named fields (addPhotoLayout through toolbar) stay null.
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

	// The views of activity_photo_card_edit under their layout names, and the variables the
	// mapped binding (QuabeNoBinding4) binds: the page buttons' adapter, the edit menu's presenter
	// and the view model.
	public RelativeLayout addPhotoLayout;

	public FrameLayout candidatePhotoLayout;

	public ImageButton prevPageButton;

	public TextView pageInfo;

	public ImageButton nextPageButton;

	public TextView messageText;

	public ViewPager photoCardListView;

	public ImageButton photoTypeButton;

	public ToolbarMainBinding toolbar;

	@Nullable
	protected PageButtonListener mThumbnailAdapter;

	@Nullable
	protected FrameMenuPresenter mFrameAdapter;

	@Nullable
	protected QuabeNoViewModel mViewModel;

	/** The form in which the mapped binding builds it (the toolbar is the included toolbar_main). */
	public QuabeNoBinding3(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout addPhotoLayout, FrameLayout candidatePhotoLayout, RecyclerView frameRecyclerView, RecyclerView thumbnailRecyclerView, View topBorder, ActionButtonsBinding2 includedActions, ImageButton prevPageButton, TextView pageInfo, ImageButton nextPageButton, TextView messageText, ViewPager photoCardListView, ImageButton photoTypeButton, ToolbarMainBinding toolbar) {
		// Pairs such as backButton and prevPageButton, or titleText and pageInfo, hold the same
		// view object, so changes through either name affect one view.
		super(_bindingComponent, _root, _localFieldCount);
		this.frameRecyclerView = frameRecyclerView;
		this.thumbnailRecyclerView = thumbnailRecyclerView;
		this.actionButtons = includedActions;
		this.backButton = prevPageButton;
		this.titleText = pageInfo;
		this.moreButton = nextPageButton;
		this.countText = messageText;
		this.addButton = photoTypeButton;
		// Left null in this form, so code reading includedEmpty must handle null for bindings
		// built this way.
		this.includedEmpty = null;
		this.addPhotoLayout = addPhotoLayout;
		this.candidatePhotoLayout = candidatePhotoLayout;
		this.prevPageButton = prevPageButton;
		this.pageInfo = pageInfo;
		this.nextPageButton = nextPageButton;
		this.messageText = messageText;
		this.photoCardListView = photoCardListView;
		this.photoTypeButton = photoTypeButton;
		this.toolbar = toolbar;
	}

	@Nullable
	public PageButtonListener getThumbnailAdapter() {
		// Reads mThumbnailAdapter, not the public pageButtonListener field; nothing in this class
		// assigns it.
		return mThumbnailAdapter;
	}

	@Nullable
	public FrameMenuPresenter getFrameAdapter() {
		// Reads mFrameAdapter, which is separate from the public frameMenuPresenter field.
		return mFrameAdapter;
	}

	/** The page buttons' listener (previous / next card). */
	public abstract void setThumbnailAdapter(@Nullable PageButtonListener thumbnailAdapter);

	/** The presenter of the edit menu (crop, exchange) shown over a selected card. */
	public abstract void setFrameAdapter(@Nullable FrameMenuPresenter frameAdapter);

	/**
	 * These two setters are separate from setFrameAdapter and setThumbnailAdapter even though they
	 * take the same types; the concrete binding decides which field each one writes.
	 */
	public abstract void setFrameMenuPresenter(FrameMenuPresenter frameMenuPresenter);

	public abstract void setPageButtonListener(PageButtonListener pageButtonListener);

	public abstract void setViewModel(QuabeNoViewModel viewModel);
}
