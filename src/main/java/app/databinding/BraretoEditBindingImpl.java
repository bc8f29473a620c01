/*
 * Binds an edit screen layout and its two included sub-bindings to three variables: a page click
 * listener, a menu presenter and a view model. The view model's selected tab, message and
 * frame-state LiveData drive list visibility, title text and an add-photo panel. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under one lock, recomputes only the values whose mask matches, applies
 * them to views and finally runs the included bindings. Back and close buttons route through
 * indexed callbacks into onIndexedClick and provide, which write to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.data.repository.OkuruApi.BindingAdapters;
import app.talretix.click.IndexedClickListener;
import app.talretix.click.IndexedSupplier;
import app.frame.menu.FrameMenuPresenter;
import app.fenleno.model.FlagState;
import app.fenleno.model.ScreenState;
import p.a.a.a.a.effect.EffectType;
import app.brareto.edit.AssetType;
import app.brareto.edit.BraretoPageClickListener;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.db.BrareTo;
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditViewModel;

public class BraretoEditBindingImpl extends BraretoEditBinding implements IndexedClickListener.IndexedClickHandler, IndexedSupplier.IndexedProvider  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view table has 17 slots. Slot 0 is the root, and its includes "toolbar_main" and
        // "edit_menu_view" go into slots 11 and 12; the three arrays are matched by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
            0,
            new String[] {"toolbar_main", "edit_menu_view"},
            new int[] {11, 12},
            new int[] {R.layout.toolbar_main, R.layout.edit_menu_view});
        // Views that have an id but no binding expression are found by id and stored in slots 13
        // to 16, which fills the rest of the 17-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.braretoListView, 13);
        sViewsWithIds.put(R.id.dummyView, 14);
        sViewsWithIds.put(R.id.addPhotoLayout, 15);
        sViewsWithIds.put(R.id.candidatePhotoLayout, 16);
    }
    // views
    public final ConstraintLayout mRootLayout;
    public final TextView mTitleText;
    public final FrameLayout mAddPhotoLayout;
    public final ImageButton mCloseButton;
    // listeners
    public ClickHandler mPresenterOnClickAndroidViewViewOnClickListener;
    // variables (kept here as well as in the base fields, for the handlers below)
    public BraretoPageClickListener mPresenter;
    public FrameMenuPresenter mAdapter;
    public BraretoEditViewModel mViewModel;

    public BraretoEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor casts from, so the size and tables passed here must agree with the indices
        // used there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BraretoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots handled by onFieldChange, ids 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[14]
            , (ActionButtonsBinding2) bindings[12]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (ToolbarMainBinding) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        // Clearing the tags on bound views removes the markers that were used to locate them
        // during mapping.
        this.photoList.setTag(null);
        this.thumbList.setTag(null);
        setContainedBinding(this.toolbar);
        this.backButton.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[1];
        this.mTitleText.setTag(null);
        this.mAddPhotoLayout = (android.widget.FrameLayout) bindings[2];
        this.mAddPhotoLayout.setTag(null);
        this.mCloseButton = (android.widget.ImageButton) bindings[8];
        this.mCloseButton.setTag(null);
        this.titleText.setTag(null);
        this.doneButton.setTag(null);
        this.previewImage.setTag(null);
        this.addButton.setTag(null);
        setContainedBinding(this.bottomBar);
        // Tagging the root with this binding lets a later lookup on the same view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 come back as sourceId. Each handler method here serves a single callback, so
        // neither branches on it.
        mCallback1 = new IndexedClickListener(this, 1);
        mCloseClickHandler = new IndexedSupplier(this, 2);
        // Runs a first full bind: invalidateAll sets 0x100, and every mask tested in
        // executeBindings includes that bit.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their LiveData observation follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock and the included bindings afterwards, so pending
        // work in either one counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x100 alone is enough because every mask in
                // executeBindings contains it, so every value is recomputed and every view block
                // runs.
                mDirtyFlags = 0x100L;
        }
        bottomBar.invalidateAll();
        toolbar.invalidateAll();
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration. Slots 0 to 2 come from
        // updateLiveDataRegistration in executeBindings, and 3 and 4 are the two included
        // bindings. Each handler returns true only when it marked something dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTab((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelBrareTo((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeToolbar((ActionButtonsBinding2) object, fieldId);
            case 4 :
                return onChangeBottomBar((ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTab(androidx.lifecycle.MutableLiveData SelectedTabLiveData, int fieldId) {
        // Only fieldId 0, the whole-object change id, sets the selected-tab bit 0x1. Any other id
        // returns false and triggers no rebind; the four handlers below follow the same rule with
        // their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData MessageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrareTo(androidx.lifecycle.MutableLiveData BrareToLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ActionButtonsBinding2 Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBar(ToolbarMainBinding BottomBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(app.brareto.edit.BraretoPageClickListener Presenter) {
        // Bit 0x20 makes the next pass rebuild the done and add buttons' shared listener and
        // visibility.
        this.presenter = this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public void setAdapter(app.frame.menu.FrameMenuPresenter Adapter) {
        // Bit 0x40 limits the next pass to handing the adapter and its getState result to the
        // toolbar binding.
        this.adapter = this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public void setViewModel(jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditViewModel ViewModel) {
        // Bit 0x80 makes every view-model value be re-read, because masks 0x181, 0x182, 0x184 and
        // 0x180 all include it.
        this.viewModel = this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside one lock means a change that arrives while
            // views are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BraretoPageClickListener presenter = mPresenter;
        FrameMenuPresenter adapter = mAdapter;
        BraretoEditViewModel viewModel = mViewModel;
        // 0x120 is the presenter bit 0x20 plus the full-refresh bit 0x100. If the presenter is
        // null, the else branch gives a null listener and false for both buttons' visibility.
        long presenterDirtyFlags = dirtyFlags & 0x120L;
        boolean presenterOnFirstPage;
        ClickHandler presenterOnClickListener;
        boolean presenterOnLastPage;
        if (presenterDirtyFlags != 0 && presenter != null) {
            // read presenter.currentPageIndex == 0
            presenterOnFirstPage = presenter.getCurrentPageIndex() == 0;
            // A single ClickHandler is created lazily and then reused; only its value is swapped
            // to the current presenter, so the done and add buttons share one listener object.
            presenterOnClickListener = mPresenterOnClickAndroidViewViewOnClickListener;
            if (presenterOnClickListener == null) {
                presenterOnClickListener = new ClickHandler();
                mPresenterOnClickAndroidViewViewOnClickListener = presenterOnClickListener;
            }
            presenterOnClickListener.value = presenter;
            // read presenter.isOnLastPage
            presenterOnLastPage = presenter.isOnLastPage();
        } else {
            presenterOnLastPage = false;
            presenterOnFirstPage = false;
            presenterOnClickListener = null;
        }
        // 0x140 is the adapter bit 0x40 plus 0x100. getState is read only for a non-null adapter;
        // otherwise the toolbar receives null.
        long adapterDirtyFlags = dirtyFlags & 0x140L;
        // read adapter.menuState
        FlagState adapterMenuState = adapterDirtyFlags != 0 && adapter != null ? adapter.getState() : null;
        boolean viewModelSelectedTabNotCover;
        java.lang.String viewModelMessageGetValue;
        boolean viewModelBrareToNotNull;
        int previewImageResource;
        boolean viewModelMessageNull;
        boolean viewModelSelectedTabNotPhoto;
        ScreenState viewModelToolbarState;

        // 0x187 combines the three LiveData bits, the view-model bit 0x80 and 0x100, so this whole
        // block is skipped when only the presenter or adapter changed.
        if ((dirtyFlags & 0x187L) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData viewModelSelectedTab = null;
                if (viewModel != null) {
                    // read viewModel.selectedTab
                    viewModelSelectedTab = viewModel.getSelectedTab();
                }
                // Registering slot 0 again on each pass moves the observer to whatever LiveData
                // the current view model returns, so later value changes come back through
                // onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelSelectedTab);
                AssetType viewModelSelectedTabValue = null;
                if (viewModelSelectedTab != null) {
                    // read viewModel.selectedTab.value
                    viewModelSelectedTabValue = (AssetType) viewModelSelectedTab.getValue();
                }
                // A null tab value matches neither type, so both flags become true. With Photo
                // selected, notPhoto is false and notCover is true.
                viewModelSelectedTabNotCover = viewModelSelectedTabValue != AssetType.Cover;
                viewModelSelectedTabNotPhoto = viewModelSelectedTabValue != AssetType.Photo;
            } else {
                viewModelSelectedTabNotPhoto = false;
                viewModelSelectedTabNotCover = false;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData viewModelMessage = null;
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                updateLiveDataRegistration(1, viewModelMessage);
                viewModelMessageGetValue = null;
                if (viewModelMessage != null) {
                    // read viewModel.message.value
                    viewModelMessageGetValue = (java.lang.String) viewModelMessage.getValue();
                }
                // A null message, including the case of a null view model, makes
                // viewModelMessageNull true; that value is later passed to setGone for
                // mAddPhotoLayout.
                viewModelMessageNull = viewModelMessageGetValue == null;
            } else {
                viewModelMessageGetValue = null;
                viewModelMessageNull = false;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData viewModelBrareTo = null;
                if (viewModel != null) {
                    // read viewModel.brareTo
                    viewModelBrareTo = viewModel.getFrameState();
                }
                updateLiveDataRegistration(2, viewModelBrareTo);
                // read viewModel.brareTo.value != null
                viewModelBrareToNotNull = (viewModelBrareTo != null ? (BrareTo) viewModelBrareTo.getValue() : null) != null;
            } else {
                viewModelBrareToNotNull = false;
            }
            if ((dirtyFlags & 0x180L) != 0) {
                // read viewModel.toolbarState
                viewModelToolbarState = viewModel != null ? viewModel.requestHelper : null;
                // safeUnbox of a null Integer gives 0, so previewImage is passed resource 0
                // whenever this block runs.
                previewImageResource = ViewDataBinding.safeUnbox((Integer) null);
            } else {
                viewModelToolbarState = null;
                previewImageResource = 0;
            }
        } else {
            viewModelMessageGetValue = null;
            viewModelBrareToNotNull = false;
            viewModelSelectedTabNotPhoto = false;
            viewModelSelectedTabNotCover = false;
            viewModelMessageNull = false;
            viewModelToolbarState = null;
            previewImageResource = 0;
        }
        // batch finished

        if ((dirtyFlags & 0x181L) != 0) {
            // Each view block below tests the same mask as the block that computed its values, so
            // a view is touched only when its inputs were recomputed in this pass.
            BindingAdapters.setVisible(this.photoList, viewModelSelectedTabNotPhoto);
            BindingAdapters.setVisible(this.thumbList, viewModelSelectedTabNotCover);
        }
        if (adapterDirtyFlags != 0) {
            this.toolbar.setClickListener(adapter);
            this.toolbar.setViewModel(adapterMenuState);
        }
        // These bindings depend on no variable, so they run only on a full refresh. The back and
        // close buttons get their callbacks and the alpha touch effect, the title gets its HTML
        // string, and done and add get a color effect with the highlight color.
        if ((dirtyFlags & 0x100L) != 0) {
                this.backButton.setOnClickListener(mCallback1);
                EffectType alphaEffect = EffectType.Alpha;
                BindingAdapters.bindTouchEffect(this.backButton, alphaEffect);
                BindingAdapters.setHtmlText(this.mTitleText, this.mTitleText.getResources().getString(R.string.photo_edit_cutting_area_html_message));
                BindingAdapters.bindClickAction(this.mCloseButton, mCloseClickHandler);
                BindingAdapters.bindTouchEffect(this.mCloseButton, alphaEffect);
                EffectType colorEffect = EffectType.Color;
                BindingAdapters.bindTouchEffectColor(this.doneButton, colorEffect, getColorFromResource(this.doneButton, R.color.highlight_dark_color));
                BindingAdapters.bindTouchEffectColor(this.addButton, colorEffect, getColorFromResource(this.addButton, R.color.highlight_dark_color));
        }
        if ((dirtyFlags & 0x184L) != 0) {
            BindingAdapters.setVisible(this.mTitleText, viewModelBrareToNotNull);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            BindingAdapters.setGone(this.mAddPhotoLayout, viewModelMessageNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelMessageGetValue);
        }
        if (presenterDirtyFlags != 0) {
                // Done and add forward to the same presenter's onClick. Done is passed
                // presenterOnLastPage and add is passed presenterOnFirstPage.
                this.doneButton.setOnClickListener(presenterOnClickListener);
                BindingAdapters.setVisible(this.doneButton, presenterOnLastPage);
                this.addButton.setOnClickListener(presenterOnClickListener);
                BindingAdapters.setVisible(this.addButton, presenterOnFirstPage);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            BindingAdapters.bindImageResource(this.previewImage, previewImageResource);
            this.bottomBar.setModel(viewModelToolbarState);
        }
        // The included bindings run after this binding has set their variables, so they apply
        // values from this same pass.
        executeBindingsOn(bottomBar);
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final View.OnClickListener mCallback1;
    public final kotlin.jvm.functions.Function0 mCloseClickHandler;
    @Override
    public final void onIndexedClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            AssetType photoType = AssetType.Photo;
            // Only the back button uses this callback. It sets the selected tab to Photo, which
            // through the registered LiveData sets bit 0x1 and rebinds both lists.
            viewModel.getSelectedTab().setValue(photoType);
        }
    }

    @Override
    public final kotlin.Unit provide(int sourceId) {
        // localize variables for thread safety
        // viewModel
        jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The close callback sets null on the close-event LiveData; setValue still dispatches
            // to its active observers.
            viewModel.getCloseEvent().setValue(null);
        }
        return null;
    }
    // callbacks
    public static class ClickHandler implements android.view.View.OnClickListener {
        public BraretoPageClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            // value is assigned in executeBindings before this listener is attached to any view,
            // so it holds the presenter from the latest pass.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedTab
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.brareTo
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): bottomBar
        flag 5 (0x20L): presenter
        flag 6 (0x40L): adapter
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
