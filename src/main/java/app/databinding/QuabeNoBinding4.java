/*
 * Drives the photo card edit screen. The setters for the thumbnail adapter, frame adapter and view
 * model, and the LiveData change callbacks, each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then recomputes only the values whose bit groups are set, and pushes them to the
 * views and to the two included bindings. LiveData sources are registered under local ids 0 to 4
 * during that pass, so later value changes come back through onFieldChange. Photo type and cut
 * button clicks go through IndexedClickListener into onIndexedClick, while the page buttons use a
 * ClickHandler that forwards to the thumbnail adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import p.a.a.a.a.effect.EffectType;
import app.extension.binding.adapter.ViewBindingAdaptersKt;
import app.talretix.click.IndexedClickListener;
import app.frame.menu.FrameMenuPresenter;
import app.fenleno.model.FlagState;
import app.fenleno.model.ScreenState;
import app.quabeno.PageButtonListener;
import app.quabeno.Photo_or_Cover_Kind;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.db.PhotoCard;
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoViewModel;

/**
 * Binds the photo card edit layout to QuabeNoViewModel, the thumbnail and frame adapters and
 * two included layouts. Each source owns one bit of mDirtyFlags: 0x1 pageInfo, 0x2 pageKind, 0x4
 * message, 0x8 currentFrame, 0x10 cuttedState, 0x20 actionButtons, 0x40 toolbar, 0x80 thumbnail
 * adapter, 0x100 frame adapter, 0x200 view model and 0x400 full rebind.
 */
public class QuabeNoBinding4 extends QuabeNoBinding3 implements IndexedClickListener.IndexedClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created lazily in executeBindings and reused on later passes, so the page buttons keep the
     * same listener object while its target adapter is swapped.
     */
    @Nullable
    public ClickHandler mClickHandler;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with the full-rebind
     * bit 0x400.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mRoot;
    @NonNull
    public final TextView mHtmlMessage;
    @NonNull
    public final FrameLayout mAddPhotoLayout;
    @NonNull
    public final ImageButton mCutButton;
    /**
     * Both listeners call back into onIndexedClick with their index, 1 or 2, which selects the
     * branch taken there.
     */
    @Nullable
    public final View.OnClickListener mPhotoTypeClickListener;
    @Nullable
    public final View.OnClickListener mCutClickListener;

    static {
        // The root at slot 0 includes toolbar_main at slot 11 and edit_menu_view at slot 12 of the
        // 17-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_main", "edit_menu_view"},
            new int[] {11, 12},
            new int[] {R.layout.toolbar_main, R.layout.edit_menu_view});
        sViewsWithIds = new SparseIntArray();
        // Views with no expressions, mapped by id to slots 13 to 16.
        sViewsWithIds.put(R.id.photoCardListView, 13);
        sViewsWithIds.put(R.id.dummyView, 14);
        sViewsWithIds.put(R.id.addPhotoLayout, 15);
        sViewsWithIds.put(R.id.candidatePhotoLayout, 16);
    }

    public QuabeNoBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private QuabeNoBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Seven local bindings: the five view model LiveData sources at ids 0 to 4, plus the two
        // included bindings at ids 5 and 6, matching the cases in onFieldChange.
        super(bindingComponent, root, 7 /* numBindings */
                , (RelativeLayout) bindings[15]
                , (FrameLayout) bindings[16]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[10]
                , (View) bindings[14]
                , (ActionButtonsBinding2) bindings[12]
                , (ImageButton) bindings[7]
                , (TextView) bindings[4]
                , (ImageButton) bindings[6]
                , (TextView) bindings[2]
                , (ViewPager) bindings[13]
                , (ImageButton) bindings[5]
                , (ToolbarMainBinding) bindings[11]
                );

        this.addPhotoLayout.setTag(null);
        this.candidatePhotoLayout.setTag(null);
        // Makes the included binding a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.actionButtons);
        this.photoTypeButton.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mHtmlMessage = (TextView) bindings[1];
        this.mHtmlMessage.setTag(null);
        this.mAddPhotoLayout = (FrameLayout) bindings[3];
        this.mAddPhotoLayout.setTag(null);
        this.mCutButton = (ImageButton) bindings[8];
        this.mCutButton.setTag(null);
        this.messageText.setTag(null);
        this.nextPageButton.setTag(null);
        this.pageInfo.setTag(null);
        this.prevPageButton.setTag(null);
        setContainedBinding(this.toolbar);
        root.setTag(R.id.dataBinding, this);
        this.mPhotoTypeClickListener = new IndexedClickListener(this, 1);
        this.mCutClickListener = new IndexedClickListener(this, 2);
        // Queues the first full pass, which also attaches the fixed listeners and press effects.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layouts observe their LiveData under the same
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.actionButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The included bindings are invalidated as well, because the pass below only calls their
        // executePendingBindings and would otherwise leave them with nothing to redo.
        toolbar.invalidateAll();
        actionButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first. The included layouts also count as pending,
            // since executeBindings flushes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (actionButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration or to an included binding.
        // fieldId 0 means the observed object changed as a whole; any other property id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageInfo((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPageKind((MutableLiveData<Photo_or_Cover_Kind>) object, fieldId);
            case 2 :
                return onChangeViewModelMessage((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentFrame((MutableLiveData<PhotoCard>) object, fieldId);
            case 4 :
                return onChangeViewModelCuttedState((LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeActionButtons((ActionButtonsBinding2) object, fieldId);
            case 6 :
                return onChangeToolbar((ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageInfo(LiveData<java.lang.String> ViewModelPageInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageKind(MutableLiveData<Photo_or_Cover_Kind> ViewModelPageKind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentFrame(MutableLiveData<PhotoCard> ViewModelCurrentFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCuttedState(LiveData<java.lang.Boolean> ViewModelCuttedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionButtons(ActionButtonsBinding2 ActionButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarMainBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPageButtonListener(@Nullable PageButtonListener pageButtonListener) {
        // Stores into the same slot as setThumbnailAdapter, so both setter names drive bit 0x80.
        setThumbnailAdapter(pageButtonListener);
    }

    @Override
    public void setFrameMenuPresenter(@Nullable FrameMenuPresenter frameMenuPresenter) {
        // Shares the frame adapter slot, so both setter names drive bit 0x100.
        setFrameAdapter(frameMenuPresenter);
    }

    @Override
    public void setThumbnailAdapter(@Nullable PageButtonListener ThumbnailAdapter) {
        this.mThumbnailAdapter = ThumbnailAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies property id 66 to listeners, then schedules the rebind.
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setFrameAdapter(@Nullable FrameMenuPresenter FrameAdapter) {
        this.mFrameAdapter = FrameAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable QuabeNoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Bit 0x200 is in every view model mask, so swapping the view model recomputes and
        // re-registers every source that the pass reads.
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PageButtonListener thumbnailAdapter = mThumbnailAdapter;
        FrameMenuPresenter frameAdapter = mFrameAdapter;
        QuabeNoViewModel viewModel = mViewModel;
        boolean thumbnailAdapterFirstPage = false;
        ClickHandler thumbnailAdapterOnClickListener = null;
        boolean thumbnailAdapterHasNextPage = false;
        FlagState frameAdapterState = null;
        ScreenState viewModelRequestHelper = null;
        boolean viewModelPageKindNotPhoto = false;
        boolean viewModelPageKindNotCover = false;
        java.lang.String viewModelPageInfoGetValue = null;
        boolean viewModelCuttingAreaVisible = false;
        boolean viewModelMessageIsNull = false;
        java.lang.String viewModelMessageGetValue = null;
        boolean viewModelCuttedStateGetValue = false;
        boolean viewModelCurrentFrameNotNull = false;
        boolean htmlMessageVisible = false;

        // Mask 0x480 is the thumbnail adapter bit or a full rebind. With a null adapter the page
        // buttons get a null listener and both page flags stay false.
        if ((dirtyFlags & 0x480L) != 0 && thumbnailAdapter != null) {
            // read thumbnailAdapter.currentPage == 0
            thumbnailAdapterFirstPage = thumbnailAdapter.getCurrentPage() == 0;
            thumbnailAdapterOnClickListener = mClickHandler;
            if (thumbnailAdapterOnClickListener == null) {
                thumbnailAdapterOnClickListener = new ClickHandler();
                mClickHandler = thumbnailAdapterOnClickListener;
            }
            // Points the shared handler at the current adapter on every such pass, so clicks reach
            // the adapter set most recently.
            thumbnailAdapterOnClickListener.mSelectedPhoto = thumbnailAdapter;
            thumbnailAdapterHasNextPage = thumbnailAdapter.hasNextPage();
        }

        if ((dirtyFlags & 0x500L) != 0 && frameAdapter != null) {
            // read frameAdapter.state
            frameAdapterState = frameAdapter.getState();
        }

        // Mask 0x61f covers the view model, a full rebind and the five LiveData bits. Each inner
        // block rereads only its own source, so a lone message change (0x4) leaves page info, page
        // kind and the cutting state untouched.
        if ((dirtyFlags & 0x61fL) != 0) {
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cuttingAreaVisible
                    viewModelCuttingAreaVisible = (Boolean) viewModel.getCuttingAreaVisible().getValue();
                }
                if ((dirtyFlags & 0x608L) != 0) {
                    // Bits 0x800 and 0x1000 exist only in this local copy and choose a branch.
                    // 0x800 (area hidden) makes the block below read the current frame, while
                    // 0x1000 (area visible) skips that read.
                    if (viewModelCuttingAreaVisible) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<java.lang.String> viewModelPageInfo = null;
                if (viewModel != null) {
                    // read viewModel.pageInfo
                    viewModelPageInfo = viewModel.getPageInfo();
                }
                // Registering under id 0 observes the new LiveData in place of the previous one,
                // so a replaced view model stops feeding this view.
                updateLiveDataRegistration(0, viewModelPageInfo);
                if (viewModelPageInfo != null) {
                    viewModelPageInfoGetValue = viewModelPageInfo.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                MutableLiveData<Photo_or_Cover_Kind> viewModelPageKind = null;
                Photo_or_Cover_Kind viewModelPageKindGetValue = null;
                if (viewModel != null) {
                    // read viewModel.pageKind
                    viewModelPageKind = viewModel.getPageKind();
                }
                updateLiveDataRegistration(1, viewModelPageKind);
                if (viewModelPageKind != null) {
                    viewModelPageKindGetValue = viewModelPageKind.getValue();
                }
                // A null kind makes both flags true. For example, Photo gives addPhotoLayout false
                // and candidatePhotoLayout true, and Cover gives the reverse.
                viewModelPageKindNotCover = viewModelPageKindGetValue != Photo_or_Cover_Kind.Cover;
                viewModelPageKindNotPhoto = viewModelPageKindGetValue != Photo_or_Cover_Kind.Photo;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                MutableLiveData<java.lang.String> viewModelMessage = null;
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                updateLiveDataRegistration(2, viewModelMessage);
                if (viewModelMessage != null) {
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }
                // A null message, including the case of a null view model, sets the gone flag of
                // mAddPhotoLayout and clears messageText.
                viewModelMessageIsNull = viewModelMessageGetValue == null;
            }
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                // read viewModel.requestHelper
                viewModelRequestHelper = viewModel.getRequestHelper();
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<java.lang.Boolean> viewModelCuttedState = null;
                if (viewModel != null) {
                    // read viewModel.cuttedState
                    viewModelCuttedState = viewModel.getCuttedState();
                }
                updateLiveDataRegistration(4, viewModelCuttedState);
                // safeUnbox turns a missing LiveData or a null value into false.
                viewModelCuttedStateGetValue = ViewDataBinding.safeUnbox(viewModelCuttedState != null ? viewModelCuttedState.getValue() : null);
            }
        }

        // the current frame is only read while the cutting area is not visible
        if ((dirtyFlags & 0x800L) != 0) {
            MutableLiveData<PhotoCard> viewModelCurrentFrame = null;
            if (viewModel != null) {
                // read viewModel.currentFrame
                viewModelCurrentFrame = viewModel.getCurrentFrame();
            }
            updateLiveDataRegistration(3, viewModelCurrentFrame);
            // True only when the LiveData exists and currently holds a PhotoCard.
            viewModelCurrentFrameNotNull = (viewModelCurrentFrame != null ? viewModelCurrentFrame.getValue() : null) != null;
        }

        if ((dirtyFlags & 0x608L) != 0) {
            // Visible when the cutting area is shown or, if it is hidden, when a current frame
            // exists. For example, a hidden area with a frame gives true, and a hidden area
            // without one gives false.
            htmlMessageVisible = viewModelCuttingAreaVisible ? true : viewModelCurrentFrameNotNull;
        }

        if ((dirtyFlags & 0x602L) != 0) {
                ViewBindingAdaptersKt.setVisible(this.addPhotoLayout, viewModelPageKindNotPhoto);
                ViewBindingAdaptersKt.setVisible(this.candidatePhotoLayout, viewModelPageKindNotCover);
        }
        if ((dirtyFlags & 0x500L) != 0) {
                // The frame adapter and its state both go to actionButtons. The state is null
                // whenever the adapter is null.
                this.actionButtons.setFrameAdapter(frameAdapter);
                this.actionButtons.setState(frameAdapterState);
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // The listeners, press effects and HTML message text do not depend on any
                // variable, so they are set only on a full rebind.
                this.photoTypeButton.setOnClickListener(mPhotoTypeClickListener);
                ViewBindingAdaptersKt.setEffect(this.photoTypeButton, EffectType.Alpha);
                ViewBindingAdaptersKt.setHtmlText(this.mHtmlMessage, this.mHtmlMessage.getResources().getString(R.string.photo_edit_cutting_area_html_message));
                this.mCutButton.setOnClickListener(mCutClickListener);
                ViewBindingAdaptersKt.setEffect(this.mCutButton, EffectType.Alpha);
                ViewBindingAdaptersKt.setEffectColor(this.nextPageButton, EffectType.Color, ViewDataBinding.getColorFromResource(this.nextPageButton, R.color.highlight_dark_color));
                ViewBindingAdaptersKt.setEffectColor(this.prevPageButton, EffectType.Color, ViewDataBinding.getColorFromResource(this.prevPageButton, R.color.highlight_dark_color));
        }
        if ((dirtyFlags & 0x608L) != 0) {
                ViewBindingAdaptersKt.setVisible(this.mHtmlMessage, htmlMessageVisible);
        }
        if ((dirtyFlags & 0x604L) != 0) {
                ViewBindingAdaptersKt.setGone(this.mAddPhotoLayout, viewModelMessageIsNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x480L) != 0) {
                this.nextPageButton.setOnClickListener(thumbnailAdapterOnClickListener);
                ViewBindingAdaptersKt.setVisible(this.nextPageButton, thumbnailAdapterHasNextPage);
                this.prevPageButton.setOnClickListener(thumbnailAdapterOnClickListener);
                // prevPageButton gets the gone flag on page 0, and nextPageButton is visible while
                // the adapter reports a next page.
                ViewBindingAdaptersKt.setGone(this.prevPageButton, thumbnailAdapterFirstPage);
        }
        if ((dirtyFlags & 0x601L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageInfo, viewModelPageInfoGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
                ViewBindingAdaptersKt.setVisible(this.pageInfo, viewModelCuttedStateGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {
                this.toolbar.setModel(viewModelRequestHelper);
        }
                // Runs the included bindings on every pass, whatever the bits, so the values set
                // on them above take effect now.
                this.toolbar.executePendingBindings();
                this.actionButtons.executePendingBindings();
    }

    /**
     * Forwards page button clicks to the adapter stored in mSelectedPhoto. executeBindings sets
     * that field before attaching the handler to any view.
     */
    public static class ClickHandler implements android.view.View.OnClickListener{
        public PageButtonListener mSelectedPhoto;

        @Override
        public void onClick(android.view.View arg0) {
                this.mSelectedPhoto.onClick(arg0);
        }
    }

    @Override
    public final void onIndexedClick(int indexedClickSourceId, View indexedClickView) {

        // Index 1 comes from photoTypeButton and switches the page kind to Photo. Index 2 comes
        // from the cut button and posts a null value to the cut event. Both do nothing without a
        // view model.
        switch (indexedClickSourceId) {
            case 1:
                {
                    QuabeNoViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        Photo_or_Cover_Kind photoOrCoverKind = Photo_or_Cover_Kind.Photo;
                        viewModel.getPageKind().setValue(photoOrCoverKind);
                    }
                }
                break;
            case 2:
                {
                    QuabeNoViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.getCutEvent().setValue(null);
                    }
                }
                break;
        }
    }
}
