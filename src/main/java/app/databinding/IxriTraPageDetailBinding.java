/*
 * Abstract binding base for the IxriTra page-detail screen. It holds the screen's buttons, layouts
 * and LockableViewPager, plus three bindable inputs: an edit-action view model, a loading LiveData
 * and a page-detail view model. The bindable fields are protected, so outside code reads them
 * through the getters and changes them through the abstract setters a subclass implements.
 * getTextPageHeader is also left to the subclass. The description area comes from a stored field,
 * and refreshPages relies on invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.co.pridavia.okuru.ui.common.view.LockableViewPager;
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailViewModel;
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel;

public abstract class IxriTraPageDetailBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageButton previousButton;

    @NonNull
    public final ImageButton nextButton;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageButton addButton;

    @NonNull
    public final ImageButton deleteButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout pageFrame2;

    @NonNull
    public final RelativeLayout overlayLayout;

    @NonNull
    public final LockableViewPager pager;

    @NonNull
    public final ImageButton editButton;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView pageNumberText;

    /**
     * Protected, unlike the view fields, so code outside the package and its subclasses must use
     * setActionViewModel and getActionViewModel.
     */
    @Bindable
    protected IxriTraPageDetailEditActionViewModel actionViewModel;

    @Bindable
    protected LiveData<Boolean> isLoading;

    @Bindable
    protected IxriTraPageDetailViewModel viewModel;

    /**
     * Arguments map onto fields by position, with two renames to keep in step with the layout.
     * pageFrame is stored as frameLayout, and rootLayout2, not the root View passed to super,
     * becomes the rootLayout field.
     */
    public IxriTraPageDetailBinding(Object dataBindingComponent, View rootLayout, int localFieldCount,
            FrameLayout pageFrame, ImageButton previousButton, ImageButton nextButton,
            Group contentGroup, LinearLayout bottomLayout, ImageButton addButton,
            ImageButton deleteButton, ConstraintLayout rootLayout2, FrameLayout pageFrame2,
            RelativeLayout overlayLayout, LockableViewPager pager, ImageButton editButton,
            FrameLayout progressLayout, ImageButton closeButton, TextView pageNumberText) {
        super(dataBindingComponent, rootLayout, localFieldCount);
        this.frameLayout = pageFrame;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.contentGroup = contentGroup;
        this.bottomLayout = bottomLayout;
        this.addButton = addButton;
        this.deleteButton = deleteButton;
        this.rootLayout = rootLayout2;
        this.pageFrame2 = pageFrame2;
        this.overlayLayout = overlayLayout;
        this.pager = pager;
        this.editButton = editButton;
        this.closeButton = closeButton;
        this.pageNumberText = pageNumberText;
    }

    // Getters beside the setters, so that `binding.viewModel = x` goes through the setter.
    @Nullable
    public IxriTraPageDetailEditActionViewModel getActionViewModel() {
        return actionViewModel;
    }

    @Nullable
    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    @Nullable
    public IxriTraPageDetailViewModel getViewModel() {
        return viewModel;
    }

    /** The page title shown directly above the page. */
    public abstract TextView getTextPageHeader();

    /** The page description area below the page. */
    public FrameLayout getLayoutPageDescriptionTextArea() {
        // This is the same FrameLayout held in the public pageFrame2 field, so both names refer to
        // one view.
        return pageFrame2;
    }

    public abstract void setActionViewModel(@Nullable IxriTraPageDetailEditActionViewModel actionViewModel);

    public abstract void setIsLoading(@Nullable LiveData<Boolean> isLoading);

    public abstract void setViewModel(@Nullable IxriTraPageDetailViewModel viewModel);

    /** Binds the screen's pages again (after its selection or texts changed). */
    public void refreshPages() {
        // invalidateAll marks every binding expression dirty and requests a rebind, so the pending
        // pass re-reads all bound variables. Nothing is copied or reset here.
        invalidateAll();
    }
}
