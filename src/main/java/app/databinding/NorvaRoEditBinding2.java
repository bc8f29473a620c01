/*
 * Binds the box photo edit screen: a pager with previous and next buttons, page info and message
 * text, cover and candidate photo lists, an included toolbar and an included edit menu. Three
 * variables feed it: a FrameMenuPresenter for the menu, a PagerNavigationClickListener for page
 * navigation and a NorvaRoEditViewModel whose four LiveData fields are observed. Bits 0x1 to 0x20
 * cover the observed LiveData and the two children, 0x40 the adapter, 0x80 the presenter, 0x100
 * the view model and 0x200 a full refresh. executeBindings updates only the views whose mask
 * overlaps the cleared bits. The close button reaches provide, which posts null to dismissRequest.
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

import app.data.repository.OkuruApi;
import app.norvaro.edit.callback.FrameTargetType;
import app.norvaro.edit.callback.PagerNavigationClickListener;
import app.frame.menu.FrameMenuPresenter;
import app.fenleno.model.FlagState;
import app.fenleno.model.ScreenState;
import app.talretix.click.IndexedSupplier;
import p.a.a.a.a.effect.EffectType;
import jp.co.pridavia.okuru.BR;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditViewModel;

public class NorvaRoEditBinding2 extends NorvaRoEditBinding implements IndexedSupplier.IndexedProvider {

    /**
     * Slot 0 includes toolbar_main at binding index 10 and edit_menu_view at index 11.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views that need only a reference and no bound values are found by id and stored at indexes
     * 12 to 15 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"toolbar_main", "edit_menu_view"}, new int[]{10, 11}, new int[]{R.layout.toolbar_main, R.layout.edit_menu_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.norvaRoListView, 12);
        sViewsWithIds.put(R.id.dummyView, 13);
        sViewsWithIds.put(R.id.addPhotoLayout, 14);
        sViewsWithIds.put(R.id.candidatePhotoLayout, 15);
    }

    // views
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageButton closeButton;

    // variables
    public BoxClickListener boxClickListener;
    /**
     * Built once in the constructor and handed to the close button on every full refresh.
     */
    public final kotlin.jvm.functions.Function0 callback;

    public NorvaRoEditBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The sixteen entries cover the bound views at indexes 0 to 9, the two includes and the
        // four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private NorvaRoEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches the six cases of onFieldChange: ids 0 to 3 for the
        // observed LiveData, 4 for the action buttons and 5 for the toolbar.
        super(bindingComponent, root, 6, (RelativeLayout) bindings[14], (ViewPager) bindings[12],
                (FrameLayout) bindings[15], (RecyclerView) bindings[8], (RecyclerView) bindings[9],
                (View) bindings[13], (ActionButtonsBinding2) bindings[11], (ImageButton) bindings[6],
                (TextView) bindings[2], (ImageButton) bindings[4], (TextView) bindings[5],
                (ImageButton) bindings[3], (ToolbarMainBinding) bindings[10]);
        this.coverList.setTag(null);
        this.candidatePhotoList.setTag(null);
        setContainedBinding(this.editMenuBinding);
        this.alphaButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.closeButton = (ImageButton) bindings[7];
        this.closeButton.setTag(null);
        this.messageText.setTag(null);
        this.nextButton.setTag(null);
        this.pageInfoText.setTag(null);
        this.prevButton.setTag(null);
        setContainedBinding(this.toolbarBinding);
        root.setTag(R.id.dataBinding, this);
        // listeners
        callback = new IndexedSupplier(this, 1);
        // Called last so the first rebind sees callback and every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones initial value with only the full-refresh bit 0x200. Every mask
            // in executeBindings includes that bit, so the first pass sets every view.
            mDirtyFlags = 0x200L;
        }
        toolbarBinding.invalidateAll();
        editMenuBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts, because executeBindings also flushes
        // them.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (editMenuBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 52, 66 and 93 select the adapter, presenter and view model. Anything else returns
        // false.
        if (52 == variableId) {
            setAdapter((FrameMenuPresenter) variable);
        }
        else if (66 == variableId) {
            setPresenter((PagerNavigationClickListener) variable);
        }
        else if (93 == variableId) {
            setViewModel((NorvaRoEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable FrameMenuPresenter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // Bit 0x40 is tested only through the 0x240 mask, so a new adapter rebinds just the
            // edit menu.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public void setPresenter(@Nullable PagerNavigationClickListener presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x80 feeds the 0x280 mask that drives the navigation buttons.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable NorvaRoEditViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x100 is part of every view-model mask (0x300 through 0x308). A new view model
            // therefore refreshes every dependent view and re-registers all four LiveData
            // observers.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        editMenuBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration or to a child binding. Each
        // case turns a change notification into its own dirty bit and returns true to ask for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageInfo((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCanProceed((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPageType((MutableLiveData<FrameTargetType>) object, fieldId);
            case 3 :
                return onChangeViewModelMessage((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeActionButtons((ActionButtonsBinding2) object, fieldId);
            case 5 :
                return onChangeToolbarBinding((ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageInfo(LiveData<String> ViewModelPageInfo, int fieldId) {
        // A LiveData change arrives as BR._all. Setting bit 0x1 means only the page info text is
        // rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanProceed(LiveData<Boolean> ViewModelCanProceed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageType(MutableLiveData<FrameTargetType> ViewModelPageType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(MutableLiveData<String> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionButtons(ActionButtonsBinding2 ActionButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarMainBinding ToolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FrameMenuPresenter adapter = mAdapter;
        PagerNavigationClickListener presenter = mPresenter;
        NorvaRoEditViewModel viewModel = mViewModel;
        long adapterDirtyFlags = dirtyFlags & 0x240L;
        // The menu state is read only when the adapter or everything changed. With a null adapter,
        // the menu gets null for both listener and state.
        FlagState adapterState = adapterDirtyFlags != 0 && adapter != null ? adapter.getState() : null;
        long presenterDirtyFlags = dirtyFlags & 0x280L;
        boolean presenterFirstPage;
        boolean presenterLastPage;
        BoxClickListener presenterClickListener;
        if (presenterDirtyFlags != 0 && presenter != null) {
            // For example, a presenter at position 0 gives presenterFirstPage true, which is
            // passed to setGone for the previous button, while isOnLastPage decides the flag for
            // the next button.
            presenterFirstPage = presenter.getCurrentPosition() == 0;
            presenterLastPage = presenter.isOnLastPage();
            // One BoxClickListener is created lazily and reused across passes. Only its target is
            // replaced, and both buttons share this one object.
            presenterClickListener = boxClickListener;
            if (presenterClickListener == null) {
                presenterClickListener = new BoxClickListener();
                boxClickListener = presenterClickListener;
            }
            presenterClickListener.value = presenter;
        } else {
            // Reached when bits 0x80 and 0x200 are clear, or when the presenter is null. In the
            // null case with dirty bits, both buttons get a null click listener and setGone
            // receives false for each.
            presenterClickListener = null;
            presenterFirstPage = false;
            presenterLastPage = false;
        }
        String ViewModelPageInfoGetValue = null;
        ScreenState ToolbarBindingModel = null;
        boolean viewModelCanProceedBoolean = false;
        boolean ViewModelPageTypeNotCover = false;
        boolean ViewModelPageTypeNotPhoto = false;
        String ViewModelMessageGetValue = null;
        boolean ViewModelMessageIsNull = false;

        // The outer mask 0x30f is the union of the five inner masks, so the view model is read
        // only when something it feeds has changed.
        if ((dirtyFlags & 0x30fL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<String> ViewModelPageInfo = null;
                if (viewModel != null) {
                    ViewModelPageInfo = viewModel.pageInfo;
                }
                // Registering under id 0 observes the page info LiveData, so its changes reach
                // onFieldChange case 0. Passing the new LiveData, or null, replaces whatever was
                // observed under that id before.
                updateLiveDataRegistration(0, ViewModelPageInfo);
                if (ViewModelPageInfo != null) {
                    ViewModelPageInfoGetValue = ViewModelPageInfo.getValue();
                }
            }
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                ToolbarBindingModel = viewModel.requestHelper;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<Boolean> ViewModelCanProceed = null;
                if (viewModel != null) {
                    ViewModelCanProceed = viewModel.canProceed;
                }
                updateLiveDataRegistration(1, ViewModelCanProceed);
                // safeUnbox turns a null LiveData or a null value into false.
                viewModelCanProceedBoolean = ViewDataBinding.safeUnbox(ViewModelCanProceed != null ? ViewModelCanProceed.getValue() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<FrameTargetType> ViewModelPageType = null;
                if (viewModel != null) {
                    ViewModelPageType = viewModel.pageType;
                }
                updateLiveDataRegistration(2, ViewModelPageType);
                FrameTargetType ViewModelPageTypeGetValue = null;
                if (ViewModelPageType != null) {
                    ViewModelPageTypeGetValue = ViewModelPageType.getValue();
                }
                // A null page type makes both flags true. With Cover, coverList receives true and
                // candidatePhotoList false; with Photo, the reverse.
                ViewModelPageTypeNotCover = ViewModelPageTypeGetValue != FrameTargetType.Cover;
                ViewModelPageTypeNotPhoto = ViewModelPageTypeGetValue != FrameTargetType.Photo;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<String> ViewModelMessage = null;
                if (viewModel != null) {
                    ViewModelMessage = viewModel.getMessage();
                }
                updateLiveDataRegistration(3, ViewModelMessage);
                if (ViewModelMessage != null) {
                    ViewModelMessageGetValue = ViewModelMessage.getValue();
                }
                // setHidden on the frame layout below receives true exactly when the message value
                // is null, including when the view model or its LiveData is null.
                ViewModelMessageIsNull = ViewModelMessageGetValue == null;
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {
            OkuruApi.BindingAdapters.setVisible(this.coverList, ViewModelPageTypeNotPhoto);
            OkuruApi.BindingAdapters.setVisible(this.candidatePhotoList, ViewModelPageTypeNotCover);
        }
        if (adapterDirtyFlags != 0) {
            this.editMenuBinding.setClickListener(adapter);
            this.editMenuBinding.setViewModel(adapterState);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // These effects and the close handler depend on no variable, so they are applied only
            // on a full refresh.
            OkuruApi.BindingAdapters.applyEffect(this.alphaButton, EffectType.Alpha);
            OkuruApi.BindingAdapters.setClickHandler(this.closeButton, callback);
            OkuruApi.BindingAdapters.applyEffect(this.closeButton, EffectType.Alpha);
            OkuruApi.BindingAdapters.applyEffect(this.nextButton, EffectType.Color, ViewDataBinding.getColorFromResource(nextButton, R.color.highlight_dark_color));
            OkuruApi.BindingAdapters.applyEffect(this.prevButton, EffectType.Color, ViewDataBinding.getColorFromResource(prevButton, R.color.highlight_dark_color));
        }
        if ((dirtyFlags & 0x308L) != 0) {
            OkuruApi.BindingAdapters.setHidden(this.frameLayout, ViewModelMessageIsNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, ViewModelMessageGetValue);
        }
        if (presenterDirtyFlags != 0) {
            // Both buttons share presenterClickListener. setGone receives presenterLastPage for
            // the next button and presenterFirstPage for the previous one.
            this.nextButton.setOnClickListener(presenterClickListener);
            OkuruApi.BindingAdapters.setGone(this.nextButton, presenterLastPage);
            this.prevButton.setOnClickListener(presenterClickListener);
            OkuruApi.BindingAdapters.setGone(this.prevButton, presenterFirstPage);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageInfoText, ViewModelPageInfoGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // pageInfoText takes its text from the 0x301 branch and its setGone flag from
            // canProceed, so either change updates it without touching the other.
            OkuruApi.BindingAdapters.setGone(this.pageInfoText, viewModelCanProceedBoolean);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // A null view model passes null as the toolbar model.
            this.toolbarBinding.setModel(ToolbarBindingModel);
        }
        // Children run after their inputs above are set, so they apply them in this same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(editMenuBinding);
    }

    @Override
    public final kotlin.Unit provide(int localFieldId) {
        NorvaRoEditViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // The view model is read at click time, so a close click with no view model does
            // nothing.
            viewModel.dismissRequest.setValue(null);
        }
        return null;
    }

    // Listener Stub Implementations
    public static class BoxClickListener implements View.OnClickListener {
        /**
         * executeBindings assigns this before the listener is attached, so a click forwards to the
         * current presenter.
         */
        public PagerNavigationClickListener value;
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
