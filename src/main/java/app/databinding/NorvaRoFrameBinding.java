/*
 * Binds one frame cell of a frame editor. Two icon views reflect whether the frame is selectable
 * and whether it is selected, and a tap drives the editor's view model according to its current
 * edit step. Setters store their value, set the dirty bit listed in the class comment and request
 * a rebind. executeBindings recomputes both icons, while the tap handler reads norvaRo and
 * frameState only when the tap happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import app.edit.EditStep;
import app.norvaro.edit.callback.PhotoPanelState;
import app.fenleno.select.FrameSelectionRules;
import app.frame.render.FrameLoadListener;
import app.talretix.click.IndexedClickListener;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.db.NorvaRo;
import jp.co.pridavia.okuru.data.db.NorvaRoAsset;
import jp.co.pridavia.okuru.data.db.SelectedItem;
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditViewModel;
import jp.co.pridavia.okuru.ui.common.view.NorvaRoLayoutView;

/**
 * Dirty bits: 1 selection, 2 norvaRo, 4 frameState, 8 full rebind. frameState is used only on
 * click, so bit 4 triggers no view updates.
 */
public class NorvaRoFrameBinding extends NorvaRoItemBindingBase implements IndexedClickListener.IndexedClickHandler {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final ImageView selectedIconView;
    public final ImageView currentIconView;
    public final View.OnClickListener clickCallback;

    static {
        // Views reached by id rather than by binding tag fill slots 3 and 4 of the five-slot array
        // and are handed to the base class.
        viewsWithIds.put(R.id.imageView, 3);
        viewsWithIds.put(R.id.noImageView, 4);
    }

    public NorvaRoFrameBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewsWithIds));
    }

    private NorvaRoFrameBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[3], (ImageView) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedIconView = (ImageView) bindings[1];
        this.selectedIconView.setTag(null);
        this.currentIconView = (ImageView) bindings[2];
        this.currentIconView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.databinding.NorvaRoItemBindingBase
    public void setNorvaRo(NorvaRo norvaRo) {
        this.norvaRo = norvaRo;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override // app.databinding.NorvaRoItemBindingBase
    public void setFrameState(FrameLoadListener frameLoadListener) {
        this.frameState = frameLoadListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override // app.databinding.NorvaRoItemBindingBase
    public void setSelection(FrameSelectionRules<NorvaRo> frameSelectionRules) {
        this.selection = frameSelectionRules;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override // app.talretix.click.IndexedClickListener.IndexedClickHandler
    public final void onIndexedClick(int sourceId, View view) {
        NorvaRo norvaRo = this.norvaRo;
        FrameLoadListener frameLoadListener = this.frameState;
        // A tap before frameState is set, or with a null view, does nothing.
        if (frameLoadListener != null && view != null) {
            NorvaRoLayoutView.PhotoFrameView photoFrameView = (NorvaRoLayoutView.PhotoFrameView) view.getParent();
            // frameState must be a NorvaRoEditViewModel, and the clicked view's parent must be a
            // PhotoFrameView. Otherwise these casts throw.
            NorvaRoEditViewModel norvaRoEditViewModel = (NorvaRoEditViewModel) frameLoadListener;
            String message = "### editState:[" + norvaRoEditViewModel.mode.getValue() + "] ###";
            EditStep editStep = norvaRoEditViewModel.mode.getValue();
            // A null edit step also ends the tap with no change.
            if (editStep != null) {
                // Branches on the constant's declaration position, so reordering the EditStep
                // constants changes which branch runs.
                switch (editStep.ordinal()) {
                    // First step: opens the menu for this frame, records it as the chosen frame in
                    // frameState and advances the mode to SelectingFrame.
                    case 0:
                        norvaRoEditViewModel.getMenuPresenter().show(photoFrameView, norvaRo);
                        norvaRoEditViewModel.getFrameState().setValue(norvaRo);
                        norvaRoEditViewModel.mode.setValue(EditStep.SelectingFrame);
                        return;
                    // Passes this frame and the view model's current selected item to attachAsset,
                    // then invalidates the frame view so it redraws.
                    case 1:
                        norvaRoEditViewModel.attachAsset(norvaRo, norvaRoEditViewModel.getSelectedItem().getValue());
                        photoFrameView.invalidate();
                        return;
                    // Same as the first step, except the mode is left unchanged.
                    case 2:
                        norvaRoEditViewModel.getMenuPresenter().show(photoFrameView, norvaRo);
                        norvaRoEditViewModel.getFrameState().setValue(norvaRo);
                        return;
                    case 3:
                        // Swap the assets of the selected frame and the clicked frame
                        NorvaRo selectedPhoto = (NorvaRo) app.util.AppUtils.getNonNullLiveValue(norvaRoEditViewModel.getFrameState(), "selectedFrame.value!!");
                        // The frame recorded by an earlier tap is read back from frameState and
                        // becomes the other side of the swap with the clicked frame.
                        NorvaRoAsset photo = selectedPhoto.getPhoto();
                        NorvaRoAsset photo2 = norvaRo.getPhoto();
                        if (!(photo == null || photo2 == null)) {
                            SelectedItem assetId = photo.getAssetId();
                            SelectedItem assetId2 = photo2.getAssetId();
                            // The crop is reset before each asset id changes, so neither photo
                            // keeps the crop it had for its old asset.
                            photo.resetCrop();
                            photo.setAssetId(assetId2);
                            photo2.resetCrop();
                            photo2.setAssetId(assetId);
                        }
                        // These steps run even when either frame has no photo and nothing was
                        // swapped: the selection is cleared, the pair (earlier frame, clicked
                        // frame) is published and photoUpdated is set to Candidate.
                        norvaRoEditViewModel.clearSelection();
                        norvaRoEditViewModel.getPairState().setValue(new kotlin.Pair<>(selectedPhoto, norvaRo));
                        norvaRoEditViewModel.photoUpdated.setValue(PhotoPanelState.Candidate);
                        return;
                    default:
                        return;
                }
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FrameSelectionRules<NorvaRo> frameSelectionRules = this.selection;
        NorvaRo norvaRo = this.norvaRo;
        boolean hideSelected = false;
        // Mask 11 is bits 1, 2 and 8, the inputs that the two icons depend on.
        long stateFlags = flags & 11;
        boolean hideCurrent;
        if (stateFlags != 0) {
            boolean isSelected;
            if (frameSelectionRules != null) {
                hideSelected = frameSelectionRules.isSelectable(norvaRo);
                isSelected = frameSelectionRules.isSelected(norvaRo);
            } else {
                isSelected = false;
            }
            // Example: a frame that is selectable but not selected gives hideCurrent false and
            // hideSelected true. With null rules both flags end true, because both start false and
            // are then negated.
            hideCurrent = !hideSelected;
            hideSelected = !isSelected;
        } else {
            hideCurrent = false;
        }
        if ((flags & 8) != 0) {
            // Attached once on a full rebind. The click reads norvaRo and frameState at click
            // time.
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        if (stateFlags != 0) {
            BindingAdapters.setGone(this.selectedIconView, hideSelected);
            BindingAdapters.setGone(this.currentIconView, hideCurrent);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 8 alone; every mask in executeBindings includes 8, so no
            // pending change is missed.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}
