/*
 * Base binding for the box photo edit screen, holding its pager, two photo lists, the included
 * action-button and main toolbar bindings, and its text views and buttons. Each view is stored
 * under two names, so either set of names reads the same objects. The adapter, view model and page
 * click listener are bound through three abstract setters, and getAdapter reads the protected
 * mAdapter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.norvaro.edit.callback.PagerNavigationClickListener;
import app.frame.menu.FrameMenuPresenter;
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditViewModel;

public abstract class NorvaRoEditBinding extends ViewDataBinding {
    public final ViewPager pager;
    public final RecyclerView photoList;
    public final RecyclerView thumbList;
    public final ActionButtonsBinding2 toolbar;
    public final ImageButton addButton;
    public final TextView titleText;
    public final ImageButton backButton;
    public FrameMenuPresenter photoAdapter;
    public NorvaRoEditViewModel viewModel;
    public PagerNavigationClickListener presenter;
    /** The same views under the ids of activity_box_photo_edit, as NorvaRoEditBinding2 and the screen read them. */
    public final ViewPager norvaRoListView;
    public final RecyclerView candidatePhotoList;
    public final RecyclerView coverList;
    public final ActionButtonsBinding2 editMenuBinding;
    public final ImageButton alphaButton;
    public final TextView messageText;
    public final ImageButton nextButton;
    public final TextView pageInfoText;
    public final ImageButton prevButton;
    public final ToolbarMainBinding toolbarBinding;
    /** The bound variables, set by the subclass's setters. */
    protected FrameMenuPresenter mAdapter;
    protected NorvaRoEditViewModel mViewModel;
    protected PagerNavigationClickListener mPresenter;
    public final TextView countText;
    public final ImageButton moreButton;

    /**
     * The layout, layout2 and plain bottomBar view parameters are not stored. The included toolbar
     * comes in as toolbarBinding.
     */
    public NorvaRoEditBinding(Object component, View root, int id, RelativeLayout layout, ViewPager pager, FrameLayout layout2, RecyclerView photoList, RecyclerView thumbList, View bottomBar, ActionButtonsBinding2 toolbar, ImageButton addButton, TextView titleText, ImageButton backButton, TextView countText, ImageButton moreButton, ToolbarMainBinding toolbarBinding) {
        super(component, root, id);
        this.pager = pager;
        this.photoList = photoList;
        this.thumbList = thumbList;
        this.toolbar = toolbar;
        this.addButton = addButton;
        this.titleText = titleText;
        this.backButton = backButton;
        this.countText = countText;
        this.moreButton = moreButton;
        // The pairs are: pager and norvaRoListView, photoList and candidatePhotoList, thumbList
        // and coverList, toolbar and editMenuBinding, addButton and alphaButton, titleText and
        // messageText, backButton and nextButton, countText and pageInfoText, moreButton and
        // prevButton. A change made through one name shows through the other.
        this.norvaRoListView = pager;
        this.candidatePhotoList = photoList;
        this.coverList = thumbList;
        this.editMenuBinding = toolbar;
        this.alphaButton = addButton;
        this.messageText = titleText;
        this.nextButton = backButton;
        this.pageInfoText = countText;
        this.prevButton = moreButton;
        // toolbarBinding has no short-name twin; it is the only field that holds the included
        // ToolbarMainBinding.
        this.toolbarBinding = toolbarBinding;
    }

    public FrameMenuPresenter getAdapter() {
        // Reads mAdapter, not the public photoAdapter field. The two are separate fields, and
        // which one gets filled is decided by the setAdapter implementation.
        return mAdapter;
    }

    public abstract void setAdapter(FrameMenuPresenter adapter);

    public abstract void setViewModel(NorvaRoEditViewModel viewModel);

    public abstract void setPresenter(PagerNavigationClickListener presenter);
}
