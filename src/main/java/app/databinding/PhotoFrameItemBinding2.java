/*
 * Binds one frame cell of a photo frame layout. Three indicator views are shown or hidden
 * according to what the FrameSelectionRules report for the cell's frame, and a click on the cell
 * root goes to the BelmeLiaViewModel given as state. Each setter stores its value, sets a dirty
 * bit under the instance lock and requests a rebind. executeBindings takes and clears the bits and
 * then updates only the views those bits affect. A click selects frames, assigns items to them or
 * swaps photos between them, depending on the current edit step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import java.util.Objects;

import app.edit.EditStep;
import app.talretix.click.IndexedClickListener;
import app.frame.render.PhotoFrameListener;
import app.fenleno.select.FrameSelectionRules;
import app.ui.binding.adapter.UIHelpers;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.db.PhotoFrameLayoutFrame;
import jp.co.pridavia.okuru.data.db.PhotoFramePhotoAsset;
import jp.co.pridavia.okuru.data.db.SelectedItem;
import jp.co.pridavia.okuru.ui.common.view.PhotoFrameLayoutView;
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaViewModel;

public class PhotoFrameItemBinding2 extends PhotoFrameItemBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Dirty bits: 0x1 is frameData, 0x2 is frame, 0x4 is state and 0x8 is a full rebind. The
     * all-ones start value is overwritten with 0x8 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Puts the imageView view in slot 4 of the bindings array. Slots 0 to 3 come from the
        // layout's binding tags, which the constructor clears after reading.
        viewIds.put(R.id.imageView, 4);
    }
    public final android.widget.RelativeLayout mboundView0;
    public final android.widget.ImageView mboundView1;
    public final android.widget.ImageView mboundView2;
    public final android.view.View mboundView3;
    public final View.OnClickListener itemClickListener;

    public PhotoFrameItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an array of 5 views, which the private
        // constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // les vues ne sont recherchées qu'une seule fois
    private PhotoFrameItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        // Storing this binding on the root lets DataBindingUtil.getBinding find it from the view.
        root.setTag(R.id.dataBinding, this);
        // Clicks on the root reach onIndexedClick with index 1.
        this.itemClickListener = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }
    @Override
    public void setFrame(PhotoFrameLayoutFrame Frame) {
        this.frame = Frame;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(30);

        this.requestRebind();
    }
    @Override
    public void setState(PhotoFrameListener State) {
        // Bit 0x4 is outside the mask used in executeBindings, so a new state updates no view. It
        // is only read when a click arrives.
        this.state = State;

        synchronized(this) {
            dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(31);
        this.requestRebind();
    }

    @Override
    public void setFrameData(FrameSelectionRules<PhotoFrameLayoutFrame> Model) {
        this.frameData = Model;

        synchronized(this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(47);
        this.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags1;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a setter that runs during this pass
            // marks the next pass instead of being lost.
            dirtyFlags1 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final FrameSelectionRules<PhotoFrameLayoutFrame> frameData1 = this.frameData;
        final PhotoFrameLayoutFrame item = this.frame;
        // 0xb combines frameData, frame and the full-rebind bit. Example: setFrame sets 0x2, and
        // 0x2 & 0xb is nonzero, so all three indicators are recomputed.
        final long _flag = (dirtyFlags1 & 0xbL);
        boolean _frameState = false;
        boolean _locked = false;
        boolean _frameState1 = false;
        boolean _selectable = false;

        if (_flag != 0) {

            if (frameData1 != null) {
                _locked = frameData1.isLocked(item);
                _selectable = frameData1.isSelectable(item);
                _frameState1 = frameData1.isSelected(item);
            }

            // The booleans are reused with inverted meanings: _frameState means not selected,
            // _frameState1 means not locked and _locked means not selectable. With no frameData,
            // all three become true and all three views are gone.
            _frameState = !_frameState1;
            _frameState1 = !_locked;
            _locked = !_selectable;
        }

        // Only a full rebind attaches the listener, so this happens once after construction or
        // after invalidateAll.
        if ((dirtyFlags1 & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(this.itemClickListener);
        }

        if (_flag != 0) {
            // The first view is gone unless the frame is selectable, the second unless it is
            // locked and the third unless it is selected.
            UIHelpers.setGone(this.mboundView1, _locked);
        }

        if (_flag != 0) {
            UIHelpers.setGone(this.mboundView2, _frameState1);
        }

        if (_flag != 0) {
            UIHelpers.setGone(this.mboundView3, _frameState);
        }
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x8, which still triggers every view update because
            // 0x8 is inside the 0xb mask.
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }
    @Override
    public final void onIndexedClick(final int idx, android.view.View view) {
        // idx is not checked because the only listener is created with index 1.
        final PhotoFrameLayoutFrame item = this.frame;
        final PhotoFrameListener state = this.state;
        final boolean itemState = (state != null);

        // Precondition: the clicked view's parent must be a PhotoFrameFrameView and state must be
        // a BelmeLiaViewModel, or the casts throw. Without a state the click is ignored.
        if (itemState && view != null) {
            view.getParent();
            PhotoFrameLayoutView.PhotoFrameFrameView frameView = (PhotoFrameLayoutView.PhotoFrameFrameView) view.getParent();
            BelmeLiaViewModel model = (BelmeLiaViewModel) state;
            Objects.requireNonNull(model);
            // Each check throws if its value is null, so a click on a cell whose frame is null
            // fails here.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frameView, "view");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "frame");
            String stateText = "### editState:[" + (EditStep) model.editState.getValue() + "] ###";
            EditStep editStep = model.editState.getValue();
            if (editStep != null) {
                // Branches on the ordinal of the current edit step. A null step, or an ordinal
                // above 3, does nothing.
                switch (editStep.ordinal()) {
                    case 0:
                        // Selects the clicked frame, records it as selectedFrame and moves the
                        // edit step to SelectingFrame.
                        model.getFrameSelector().select(frameView, item);
                        model.selectedFrame.setValue(item);
                        model.editState.setValue(EditStep.SelectingFrame);
                        break;
                    case 1:
                        // Assigns the view model's current selected item to the clicked frame,
                        // then invalidates the frame view so it is redrawn.
                        model.assignItem(item, model.getSelectedItem().getValue());
                        frameView.invalidate();
                        break;
                    case 2:
                        // Selects and records the clicked frame without changing the edit step.
                        model.getFrameSelector().select(frameView, item);
                        model.selectedFrame.setValue(item);
                        break;
                    case 3: {
                        // échange des photos entre le cadre sélectionné et le cadre cliqué
                        PhotoFrameLayoutFrame selectedFrame = (PhotoFrameLayoutFrame) app.util.AppUtils.getNonNullLiveValue(model.selectedFrame,
                                "selectedFrame.value!!");
                        PhotoFramePhotoAsset selectedPhoto = selectedFrame.getPhoto();
                        PhotoFramePhotoAsset photo = item.getPhoto();
                        // The swap happens only when both frames hold a photo. Otherwise nothing
                        // is exchanged, but the frames are still updated, the pair is still
                        // published and the state is still refreshed.
                        if (selectedPhoto != null && photo != null) {
                            SelectedItem selectedAssetId = selectedPhoto.getAssetId();
                            SelectedItem assetId = photo.getAssetId();
                            // Each crop is reset before its asset id is replaced. Example: frame A
                            // with asset X and frame B with asset Y end with A holding Y and B
                            // holding X, both uncropped.
                            selectedPhoto.resetCrop();
                            selectedPhoto.setAssetId(assetId);
                            photo.resetCrop();
                            photo.setAssetId(selectedAssetId);
                        }
                        model.updateFrames();
                        // Publishes the selected frame first and the clicked frame second.
                        model.swappedFrames.setValue(new kotlin.Pair<>(selectedFrame, item));
                        model.refreshState();
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

}
