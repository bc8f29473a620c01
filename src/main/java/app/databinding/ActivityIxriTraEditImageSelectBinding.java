/*
 * Binds the image-selection screen. A view model's LiveData drives a title with the remaining
 * photo count, a selected-count label, the action button's enabled state and an included binding.
 * Setting a view model or invalidating raises bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose mask matches. Button clicks reach onIndexedClick, which copies the current selection into
 * one of two view model LiveData fields depending on the mode.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import app.talretix.click.IndexedClickListener;
import app.data.repository.OkuruApi.BindingAdapters;
import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select.IxriTraEditImagesSelectViewModel;

public class ActivityIxriTraEditImageSelectBinding extends IxriTraEditImagesSelectBinding implements IndexedClickListener.IndexedClickHandler {
    /**
     * Seven slots: the root at 0, the title, count text and button at 1 to 3, the included
     * toolbar_edit layout at 4, and the views found by id at 5 and 6.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(7);
    public static final SparseIntArray viewIdMap;
    public final Button actionButton;
    public final View.OnClickListener clickListener;
    public final TextView countText;
    public final ConstraintLayout rootLayout;
    /**
     * Bits 1, 2 and 4 follow the selection, count and remaining-count LiveData in slots 0 to 2,
     * and 8 follows the included binding in slot 3. 16 marks a new view model and 32 a full pass.
     * 64 and 128 record, for one pass only, whether add-multi mode is on or off.
     */
    public long mDirtyFlags;

    static {
        includedLayouts.setIncludes(0, new String[]{"toolbar_edit"}, new int[]{4}, new int[]{R.layout.toolbar_edit});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_select_fragment, 5);
        viewIdMap.put(R.id.footer, 6);
    }

    public ActivityIxriTraEditImageSelectBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includedLayouts, viewIdMap));
    }

    // The views are mapped once and then handed to the superclass.
    private ActivityIxriTraEditImageSelectBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The 4 is the number of observed slots, matching the four cases in onFieldChange; each
        // view is taken from the slot index registered in the static block.
        super(component, view, 4, (LinearLayout) bindings[6], (FragmentContainerView) bindings[5], (TextView) bindings[1], (ToolbarContainerBinding) bindings[4]);
        // -1 is narrowed to the full-pass bit 32 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        this.actionButton = (Button) bindings[3];
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        ViewDataBinding viewDataBinding = this.footerBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        view.setTag(R.id.dataBinding, this);
        // One listener with index 1 forwards clicks to onIndexedClick, which does not read the
        // index.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.footerBinding.setLifecycleOwner(owner);
    }

    @Override
    public void setViewModel(IxriTraEditImagesSelectViewModel ixriTraEditImagesSelectViewModel) {
        this.viewModel = ixriTraEditImagesSelectViewModel;
        synchronized (this) {
            // Every view-model mask in executeBindings (48 to 55) contains 16, so the next pass
            // re-reads all derived values.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void onIndexedClick(int i2, View view) {
        IxriTraEditImagesSelectViewModel ixriTraEditImagesSelectViewModel = this.viewModel;
        boolean z;
        if (ixriTraEditImagesSelectViewModel != null) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            // Both branches post a snapshot list of the UI state's selected items; selectedPhotos
            // gets it in add-multi mode, pickedPhotos otherwise. checkNotNull throws if the UI
            // state holds no value, and a null view model makes the click do nothing.
            if (ixriTraEditImagesSelectViewModel.isAddMultiMode()) {
                androidx.lifecycle.MutableLiveData selectedPhotos = ixriTraEditImagesSelectViewModel.getSelectedPhotos();
                Object state = ixriTraEditImagesSelectViewModel.getUiState().getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNull(state);
                selectedPhotos.setValue(kotlin.collections.CollectionsKt.toList(((IxriTraEditImagesSelectViewModel.ItemSelectionState) state).getSelectedItems()));
                return;
            }
            androidx.lifecycle.MutableLiveData pickedPhotos = ixriTraEditImagesSelectViewModel.getPickedPhotos();
            Object state2 = ixriTraEditImagesSelectViewModel.getUiState().getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNull(state2);
            pickedPhotos.setValue(kotlin.collections.CollectionsKt.toList(((IxriTraEditImagesSelectViewModel.ItemSelectionState) state2).getSelectedItems()));
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing the flags together means a change arriving mid-pass sets fresh
            // bits for a later pass instead of being wiped.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IxriTraEditImagesSelectViewModel ixriTraEditImagesSelectViewModel = this.viewModel;
        boolean titleVisible = false;
        Integer remainingCount = null;
        boolean hasSelection;
        String str;
        ScreenState screenState;
        boolean singleMode;
        String str2;
        // 55 is the union of the masks tested below (1, 2, 4, 16, 32); with none of them set,
        // every value keeps its default.
        if ((55 & j) != 0) {
            if ((j & 49) != 0) {
                LiveData<Boolean> selectionData;
                if (ixriTraEditImagesSelectViewModel != null) {
                    selectionData = ixriTraEditImagesSelectViewModel.getHasSelection();
                } else {
                    selectionData = null;
                }
                // Registering in a slot routes later changes of that LiveData to onFieldChange
                // with the same slot number; a null LiveData clears the slot.
                updateLiveDataRegistration(0, selectionData);
                // safeUnbox turns a missing value into false, so the button stays disabled until
                // the LiveData holds true.
                hasSelection = ViewDataBinding.safeUnbox(selectionData != null ? selectionData.getValue() : null);
            } else {
                hasSelection = false;
            }
            if ((50 & j) != 0) {
                LiveData<Integer> countData;
                if (ixriTraEditImagesSelectViewModel != null) {
                    countData = ixriTraEditImagesSelectViewModel.getSelectedCount();
                } else {
                    countData = null;
                }
                updateLiveDataRegistration(1, countData);
                Integer selectedCount = countData != null ? countData.getValue() : null;
                str = String.format(this.countText.getResources()
                        .getString(R.string.photo_book_edit_images_select_selected_photo_count), selectedCount);
            } else {
                str = null;
            }
            // requestHelper is a plain field that is not observed, so it is re-read only on a new
            // view model or a full pass.
            screenState = (j & 48) != 0 && ixriTraEditImagesSelectViewModel != null ? ixriTraEditImagesSelectViewModel.requestHelper : null;
            long j2 = j & 52;
            if (j2 != 0) {
                LiveData<Integer> remainingData;
                boolean addMultiMode;
                if (ixriTraEditImagesSelectViewModel != null) {
                    remainingData = ixriTraEditImagesSelectViewModel.getRemainingCount();
                    addMultiMode = ixriTraEditImagesSelectViewModel.isAddMultiMode();
                } else {
                    remainingData = null;
                    addMultiMode = false;
                }
                updateLiveDataRegistration(2, remainingData);
                if (remainingData != null) {
                    remainingCount = remainingData.getValue();
                }
                // With a null view model addMultiMode is false, so singleMode is true.
                singleMode = !addMultiMode;
                if (j2 != 0) {
                    // Bits 64 and 128 are added to the local copy only; they steer this pass and
                    // never reach mDirtyFlags.
                    j |= singleMode ? 128 : 64;
                }
                str2 = String.format(this.titleView.getResources()
                        .getString(R.string.photo_book_edit_images_select_remain_photo_count), remainingCount);
            } else {
                str2 = null;
                singleMode = false;
            }
        } else {
            str = null;
            str2 = null;
            screenState = null;
            singleMode = false;
            hasSelection = false;
        }
        // Only add-multi mode (bit 64) checks for a missing remaining count; in single mode this
        // stays false.
        boolean noRemainingCount = (j & 64) != 0 && remainingCount == null;
        long j3 = 52 & j;
        if (j3 != 0) {
            // The title shows in single mode, or in add-multi mode only when a remaining count
            // exists. For example, add-multi mode with 3 remaining shows it.
            titleVisible = !singleMode ? !noRemainingCount : true;
        }
        if ((j & 50) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, str);
        }
        if ((j & 48) != 0) {
            // Bits 16 and 32 also trigger the 52 branch, so singleMode here is always freshly
            // computed; the count label shows only in single mode.
            BindingAdapters.setVisible(this.countText, singleMode);
            this.footerBinding.setViewModel(screenState);
        }
        if ((49 & j) != 0) {
            this.actionButton.setEnabled(hasSelection);
        }
        if ((j & 32) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if (j3 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str2);
            BindingAdapters.setVisible(this.titleView, titleVisible);
        }
        // The included binding is flushed at the end of every pass, so the model just set on it is
        // applied now.
        this.footerBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 replaces all other bits, and every stored-flag mask in executeBindings includes
            // it, so the next pass recomputes every view.
            this.mDirtyFlags = 32;
        }
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        // Each slot maps to one bit (0 to 1, 1 to 2, 2 to 4, 3 to 8) only for field id 0; any
        // other id or slot returns false, so no rebind is requested.
        if (i2 == 0) {
            LiveData liveData = (LiveData) obj;
            if (i3 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        } else if (i2 == 1) {
            LiveData liveData2 = (LiveData) obj;
            if (i3 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        } else if (i2 == 2) {
            LiveData liveData3 = (LiveData) obj;
            if (i3 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
        } else if (i2 != 3) {
            return false;
        } else {
            ToolbarContainerBinding toolbarContainerBinding = (ToolbarContainerBinding) obj;
            if (i3 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
        }
        return false;
    }
}
