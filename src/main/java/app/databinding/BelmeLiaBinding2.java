/*
 * Binds a photo-frame editing screen's views to a BelmeLiaViewModel, a PhotoFrameNavigationClick
 * page handler and a FrameMenuPresenter. It also turns taps on the photo and layout buttons into
 * edit-mode changes on the view model. Each setter and each observed-value callback ORs one bit
 * into dirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock and refreshes only the views whose mask overlaps them. LiveData sources are
 * re-registered in slots 0 to 3 and 5, which onFieldChange maps back to bits. The two included
 * bindings get their lifecycle owner, invalidation and pending-bind pass from this parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import p.a.a.a.a.effect.EffectType;
import app.talretix.click.IndexedClickListener;
import app.frame.menu.FrameMenuPresenter;
import app.fenleno.model.FlagState;
import app.fenleno.model.ScreenState;
import app.photoframe.edit.NotBooleanMapper;
import app.photoframe.edit.PhotoFrameNavigationClick;
import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaViewModel;

public class BelmeLiaBinding2 extends BelmeLiaBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Sixteen binding slots in all; the root (slot 0) includes two layouts, which mapBindings
     * places in slots 10 and 11 of the array it fills.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
    /**
     * Maps views that have ids but no bound expressions to array slots 12 to 15, so mapBindings
     * can hand them to the superclass fields.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts.setIncludes(0, new String[]{"toolbar_main", "edit_menu_view"}, new int[]{10, 11}, new int[]{R.layout.toolbar_main, R.layout.edit_menu_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.photoFrameListView, 12);
        viewsWithIds.put(R.id.dummyView, 13);
        viewsWithIds.put(R.id.addPhotoLayout, 14);
        viewsWithIds.put(R.id.editContentContainer, 15);
    }

    /**
     * Both callbacks call back into onIndexedClick, the layout one with index 2 and the photo one
     * with index 1. They are built once here and attached only in the full-rebind block of
     * executeBindings.
     */
    public final View.OnClickListener layoutButtonCallback;
    public final View.OnClickListener photoButtonCallback;
    /**
     * Created on the first bind that has a non-null page handler and reused afterwards; only its
     * handler field is replaced on later binds.
     */
    public BelmeLiaBinding2.ClickListener frameEditStateClickListener;
    /**
     * Pending-work bits: 1, 2, 4, 8 and 32 mark LiveData changes, 16 and 64 mark the two included
     * bindings, and 0x80, 0x100 and 0x200 mark the three setters. 0x400 marks a full rebind. The
     * starting value of -1 marks everything dirty until invalidateAll replaces it.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final FrameLayout messageLayout;

    public BelmeLiaBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, includedLayouts, viewsWithIds));
    }

    /**
     * Casts each mapped slot to the view type the superclass field expects. The 7 is the count of
     * observed local field slots, matching the seven cases in onFieldChange.
     */
    private BelmeLiaBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 7, (RelativeLayout) bindings[14], (RecyclerView) bindings[8], (View) bindings[13], (FrameLayout) bindings[15],
                (ActionButtonsBinding2) bindings[11], (ImageButton) bindings[6], (ImageButton) bindings[7], (TextView) bindings[2], (ImageButton) bindings[4],
                (TextView) bindings[5], (ViewPager) bindings[12], (ImageButton) bindings[3], (RecyclerView) bindings[9], (ToolbarMainBinding) bindings[10]);
        this.photoRecyclerView.setTag(null);
        // Linking each included binding to this parent makes ViewDataBinding forward its rebind
        // requests here, so it binds inside this binding's pass.
        ViewDataBinding containedToolbar = this.toolbar;
        if (containedToolbar != null) {
            containedToolbar.mContainingBinding = this;
        }
        this.photoButton.setTag(null);
        this.layoutButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageLayout = (FrameLayout) bindings[1];
        this.messageLayout.setTag(null);
        this.messageTextView.setTag(null);
        this.endNavigationButton.setTag(null);
        this.pageInfoTextView.setTag(null);
        this.startNavigationButton.setTag(null);
        this.layoutRecyclerView.setTag(null);
        ViewDataBinding containedBottomBar = this.bottomBar;
        if (containedBottomBar != null) {
            containedBottomBar.mContainingBinding = this;
        }
        // Lets the data binding library find this instance from the root view.
        view.setTag(R.id.dataBinding, this);
        this.layoutButtonCallback = new IndexedClickListener(this, 2);
        this.photoButtonCallback = new IndexedClickListener(this, 1);
        // Sets the 0x400 bit, so the first executeBindings also runs the listener and drawable
        // setup.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the children are asked afterwards, outside it,
        // because each guards its own flags.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.bottomBar.hasPendingBindings()) {
            return true;
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x400 alone is enough, because every mask tested in
            // executeBindings contains it, so every view refreshes.
            this.dirtyFlags = 1024L;
        }
        this.bottomBar.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setPageItem(FrameMenuPresenter pageItem) {
        // Bit 0x100 reaches only the toolbar's click listener and state, through the 0x500 mask.
        this.mPageItem = pageItem;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public void setFrameEditState(PhotoFrameNavigationClick frameEditState) {
        // Bit 0x80 refreshes only the two navigation buttons, through the 0x480 mask.
        this.mFrameEditState = frameEditState;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public void setPhotoFrameViewModel(BelmeLiaViewModel photoFrameViewModel) {
        // Bit 0x200 is in every view-model mask (0x6xx), so replacing the model refreshes every
        // model-driven view and re-registers all five LiveData slots.
        this.mPhotoFrameViewModel = photoFrameViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the changed object was registered under. Returning true records
        // the change so a rebind follows; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangePhotoFrameViewModelPageInfo((LiveData) object, fieldId);
            case 1:
                return onChangePhotoFrameViewModelMessage((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangePhotoFrameViewModelSaveEnabled((LiveData) object, fieldId);
            case 3:
                return onChangePhotoFrameViewModelIsLoading((LiveData) object, fieldId);
            case 4:
                return onChangeActionButtons((ActionButtonsBinding2) object, fieldId);
            case 5:
                return onChangePhotoFrameViewModelIsLoadingNot((LiveData) object, fieldId);
            case 6:
                return onChangeBottomBar((ToolbarMainBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below records a change only when fieldId is 0, the whole-object change; any
     * other property id is reported as unhandled. Bit 32 drives the 0x620 views.
     */
    private boolean onChangePhotoFrameViewModelIsLoadingNot(LiveData photoFrameViewModelIsLoadingNot, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeBottomBar(ToolbarMainBinding bottomBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeActionButtons(ActionButtonsBinding2 actionButtons, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangePhotoFrameViewModelIsLoading(LiveData photoFrameViewModelIsLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangePhotoFrameViewModelSaveEnabled(LiveData photoFrameViewModelSaveEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangePhotoFrameViewModelMessage(androidx.lifecycle.MutableLiveData photoFrameViewModelMessage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangePhotoFrameViewModelPageInfo(LiveData photoFrameViewModelPageInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        // Snapshot and clear happen in one locked step. A change that arrives during binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PhotoFrameNavigationClick frameClickHandler = this.mFrameEditState;
        FrameMenuPresenter framePageItem = this.mPageItem;
        BelmeLiaViewModel photoFrameModel = this.mPhotoFrameViewModel;
        // Starts true so that a dirty message with a null value hides the message layout; the
        // branches that skip the message force it to false.
        boolean messageMissing = true;
        // Example: after only setFrameEditState, j is 0x80, so 0x480 & j is nonzero while every
        // view-model mask (0x6xx) tests zero.
        long frameEditStateDirty = 0x480L & j;
        boolean isFirstPage;
        BelmeLiaBinding2.ClickListener clickListener;
        boolean hasNextPage;
        // With a null handler but a dirty flag, both navigation buttons still get updated,
        // receiving a null listener and false for both page states.
        if (frameEditStateDirty != 0L && frameClickHandler != null) {
            // Only page 0 counts as the first page; this value decides setInvisible on the start
            // button.
            isFirstPage = frameClickHandler.getCurrentPage() == 0;
            clickListener = this.frameEditStateClickListener;
            if (clickListener == null) {
                clickListener = new BelmeLiaBinding2.ClickListener();
                this.frameEditStateClickListener = clickListener;
            }
            clickListener.handler = frameClickHandler;
            hasNextPage = frameClickHandler.hasNextPage();
        } else {
            hasNextPage = false;
            isFirstPage = false;
            clickListener = null;
        }
        long pageItemDirty = 0x500L & j;
        // The state is read only when the page item or a full rebind is dirty; otherwise it is
        // left null, and the toolbar update below uses the same mask, so it is never used.
        FlagState mPageItemState = pageItemDirty != 0L && framePageItem != null ? framePageItem.getState() : null;
        boolean layoutSelectEnabled;
        boolean mPhotoFrameViewModelIsLoading;
        ScreenState requestHelper;
        boolean mPhotoFrameViewModelSaveEnabled;
        boolean mPhotoFrameViewModelIsLoadingNot;
        String mPhotoFrameViewModelMessage;
        String mPhotoFrameViewModelPageInfo;
        // 0x62f joins the view-model bit, the full-rebind bit and the five LiveData bits. The
        // child bits 16 and 64 are left out because no view here reads a value from them.
        if ((j & 0x62fL) != 0L) {
            if ((j & 0x601L) != 0L) {
                LiveData<String> liveData;
                if (photoFrameModel != null) {
                    liveData = photoFrameModel.getPageInfo();
                } else {
                    liveData = null;
                }
                // Re-registering slot 0 moves the observer to the current model's LiveData, or
                // drops it when the model or the LiveData is null.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    mPhotoFrameViewModelPageInfo = liveData.getValue();
                } else {
                    mPhotoFrameViewModelPageInfo = null;
                }
            } else {
                mPhotoFrameViewModelPageInfo = null;
            }
            if ((j & 0x602L) != 0L) {
                LiveData liveData2;
                if (photoFrameModel != null) {
                    liveData2 = photoFrameModel.getMessage();
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    mPhotoFrameViewModelMessage = (String) liveData2.getValue();
                } else {
                    mPhotoFrameViewModelMessage = null;
                }
                if (mPhotoFrameViewModelMessage != null) {
                    messageMissing = false;
                }
            } else {
                messageMissing = false;
                mPhotoFrameViewModelMessage = null;
            }
            // These are plain fields, not observed, so they refresh only when the model is
            // replaced or on a full rebind (mask 0x600).
            if ((j & 0x600L) != 0L && photoFrameModel != null) {
                layoutSelectEnabled = photoFrameModel.layoutSelectEnabled;
                requestHelper = photoFrameModel.requestHelper;
            } else {
                requestHelper = null;
                layoutSelectEnabled = false;
            }
            if ((j & 0x604L) != 0L) {
                LiveData<Boolean> liveData3;
                if (photoFrameModel != null) {
                    liveData3 = photoFrameModel.getSaveEnabled();
                } else {
                    liveData3 = null;
                }
                updateLiveDataRegistration(2, liveData3);
                // safeUnbox turns a missing Boolean into false, so an unset saveEnabled value
                // gives false.
                mPhotoFrameViewModelSaveEnabled = ViewDataBinding.safeUnbox(liveData3 != null ? liveData3.getValue() : null);
            } else {
                mPhotoFrameViewModelSaveEnabled = false;
            }
            if ((j & 0x608L) != 0L) {
                LiveData liveData4;
                if (photoFrameModel != null) {
                    liveData4 = photoFrameModel.isLoading();
                } else {
                    liveData4 = null;
                }
                updateLiveDataRegistration(3, liveData4);
                mPhotoFrameViewModelIsLoading = ViewDataBinding.safeUnbox(liveData4 != null ? (Boolean) liveData4.getValue() : null);
            } else {
                mPhotoFrameViewModelIsLoading = false;
            }
            if ((j & 0x620L) != 0L) {
                LiveData liveData5;
                if (photoFrameModel != null) {
                    // A new negated view of isLoading is built each time this branch runs and
                    // registered in slot 5. A change to isLoading therefore sets both bit 8 and
                    // bit 32, refreshing both view groups.
                    liveData5 = androidx.lifecycle.Transformations.map(photoFrameModel.isLoading(), new NotBooleanMapper());
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(liveData5, "Transformations.map(this) { transform(it) }");
                } else {
                    liveData5 = null;
                }
                updateLiveDataRegistration(5, liveData5);
                mPhotoFrameViewModelIsLoadingNot = ViewDataBinding.safeUnbox(liveData5 != null ? (Boolean) liveData5.getValue() : null);
            } else {
                mPhotoFrameViewModelIsLoadingNot = false;
            }
        } else {
            mPhotoFrameViewModelIsLoading = false;
            mPhotoFrameViewModelMessage = null;
            requestHelper = null;
            messageMissing = false;
            mPhotoFrameViewModelIsLoadingNot = false;
            layoutSelectEnabled = false;
            mPhotoFrameViewModelPageInfo = null;
            mPhotoFrameViewModelSaveEnabled = false;
        }
        if ((j & 0x620L) != 0L) {
            // The photo list is shown and the photo button selected while isLoading is false; the
            // 0x608 block below is the mirror image for the layout button and list.
            BindingAdapters.setVisibleOrGone(this.photoRecyclerView, mPhotoFrameViewModelIsLoadingNot);
            this.photoButton.setSelected(mPhotoFrameViewModelIsLoadingNot);
        }
        if (pageItemDirty != 0L) {
            this.toolbar.setClickListener(framePageItem);
            this.toolbar.setViewModel(mPageItemState);
        }
        // One-time setup, only on the first full bind
        if ((0x400L & j) != 0L) {
            // These listeners, drawables and touch effects depend on no bound value, so partial
            // rebinds never touch them; any later invalidateAll runs this block again.
            this.photoButton.setOnClickListener(this.photoButtonCallback);
            ImageButton imageButton = this.photoButton;
            imageButton.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(imageButton.getContext(), R.drawable.selector_edit_mitenemother_btn_photo));
            BindingAdapters.setTouchEffect(this.photoButton, EffectType.Alpha);
            this.layoutButton.setOnClickListener(this.layoutButtonCallback);
            ImageButton imageButton2 = this.layoutButton;
            imageButton2.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(imageButton2.getContext(), R.drawable.selector_edit_mitenemother_btn_layout));
            BindingAdapters.setTouchEffect(this.layoutButton, EffectType.Alpha);
            // The navigation buttons get a colour touch effect instead of alpha, with
            // highlight_dark_color resolved from each button's own context.
            BindingAdapters.setTouchEffectColor(this.endNavigationButton, EffectType.Color,
                    ViewDataBinding.getColorFromResource(this.endNavigationButton, R.color.highlight_dark_color));
            BindingAdapters.setTouchEffectColor(this.startNavigationButton, EffectType.Color,
                    ViewDataBinding.getColorFromResource(this.startNavigationButton, R.color.highlight_dark_color));
        }
        if ((j & 0x608L) != 0L) {
            this.layoutButton.setSelected(mPhotoFrameViewModelIsLoading);
            BindingAdapters.setVisibleOrGone(this.layoutRecyclerView, mPhotoFrameViewModelIsLoading);
        }
        if ((j & 0x600L) != 0L) {
            // Uses the same layoutSelectEnabled flag that onIndexedClick requires for index 2.
            BindingAdapters.setVisibleOrGone(this.layoutButton, layoutSelectEnabled);
            this.bottomBar.setModel(requestHelper);
        }
        if ((j & 0x602L) != 0L) {
            // Trace: with bit 2 dirty and a null message, messageMissing stays true, so setGoneIf
            // receives true for the message layout and the text is set to null.
            BindingAdapters.setGoneIf(this.messageLayout, messageMissing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTextView, mPhotoFrameViewModelMessage);
        }
        if (frameEditStateDirty != 0L) {
            // Both buttons share one listener, which forwards the clicked View to the same page
            // handler.
            this.endNavigationButton.setOnClickListener(clickListener);
            BindingAdapters.setVisibleOrInvisible(this.endNavigationButton, hasNextPage);
            this.startNavigationButton.setOnClickListener(clickListener);
            BindingAdapters.setInvisible(this.startNavigationButton, isFirstPage);
        }
        if ((j & 0x601L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageInfoTextView, mPhotoFrameViewModelPageInfo);
        }
        if ((j & 0x604L) != 0L) {
            // The page info text's visibility follows saveEnabled, while its text follows pageInfo
            // through the 0x601 mask.
            BindingAdapters.setVisibleOrInvisible(this.pageInfoTextView, mPhotoFrameViewModelSaveEnabled);
        }
        // The children run their own pending bindings only after this parent has pushed new models
        // into them, so they bind the fresh values in the same pass.
        this.bottomBar.executePendingBindings();
        this.toolbar.executePendingBindings();
    }

    @Override
    public final void onIndexedClick(int index, View view) {
        // Index 1 comes from the photo button and index 2 from the layout button; any other index
        // does nothing.
        if (index != 1) {
            if (index == 2) {
                BelmeLiaViewModel model = this.mPhotoFrameViewModel;
                if (model != null) {
                    // A layout tap while layout selection is disabled throws
                    // IllegalArgumentException instead of returning quietly.
                    if (!model.layoutSelectEnabled) {
                        throw new IllegalArgumentException("must be enable layout select");
                    }
                    // Setting isLoading true selects the layout button and shows the layout list
                    // on the next bind, through bit 8, before updateEditMode is called.
                    model.isLoading().setValue(Boolean.TRUE);
                    model.updateEditMode();
                    return;
                }
                return;
            }
            return;
        }
        BelmeLiaViewModel model2 = this.mPhotoFrameViewModel;
        // Unlike index 2, a photo tap with layout selection disabled, or with no model, quietly
        // does nothing.
        if (model2 != null && model2.layoutSelectEnabled) {
            model2.isLoading().setValue(Boolean.FALSE);
            model2.updateEditMode();
        }
    }

    /**
     * Keeps one View.OnClickListener attached to both navigation buttons while executeBindings
     * swaps the handler it forwards to; onClick passes the clicked view straight to that handler.
     */
    public static class ClickListener implements View.OnClickListener {
        public PhotoFrameNavigationClick handler;

        @Override
        public void onClick(View v) {
            this.handler.onClick(v);
        }
    }
}
