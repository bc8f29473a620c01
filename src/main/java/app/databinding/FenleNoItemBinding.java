/*
 * Binds one frame cell of a photo-canvas editor. Three setters store the frame (FenleNo), the edit
 * view model (canvasState) and the selection rules (canvasHolder), set a dirty bit under a lock on
 * this binding, and request a rebind. executeBindings then turns the selection rules' answers for
 * that frame into overlay visibility and a cover drawable. A click on the root reaches
 * onIndexedClick, which uses the view model's current edit step to select a frame, apply a pending
 * asset, or swap two frames' photos. The dirty bits are 1 for the selection rules, 2 for the
 * frame, 4 for the view model and 8 for a full invalidation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import app.edit.EditStep;
import app.talretix.click.IndexedClickListener;
import app.fenleno.edit.PanelType;
import app.frame.render.FrameMarker;
import app.fenleno.select.FrameSelectionRules;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.db.FenleNo;
import jp.co.pridavia.okuru.data.db.FenleNoAsset;
import jp.co.pridavia.okuru.data.db.SelectedItem;
import jp.co.pridavia.okuru.ui.common.view.FenleNoLayoutView;
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditViewModel;

@SuppressWarnings("unchecked")
public class FenleNoItemBinding extends FenleNoBinding implements IndexedClickListener.IndexedClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that are bound by id only to slots 5 and 6 of the bindings array, which
     * the constructor hands to the superclass as its two ImageViews.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.noImageView, 6);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 8 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final View mboundView4;
    // listeners
    public final View.OnClickListener mCallback6;

    public FenleNoItemBinding(@NonNull final DataBindingComponent bindingComponent,
                                  @NonNull final View root) {
        // Allocates seven slots: indices 0 to 4 for the tagged views below, and 5 and 6 for the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FenleNoItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[6]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag once mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        // Lets this binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Clicks on this listener arrive in onIndexedClick with source id 1.
        this.mCallback6 = new IndexedClickListener(FenleNoItemBinding.this, 1);
        // Makes the first executeBindings attach the click listener and compute every overlay.
        this.invalidateAll();
    }

    @Override
    public void setFenleNo(@Nullable final FenleNo FenleNo) {
        // Every setter follows the same order: store the value, set its dirty bit under the lock,
        // notify observers, then schedule executeBindings, so the scheduled pass reads the new
        // value.
        this.fenleNo = FenleNo;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public void setCanvasState(@Nullable final FrameMarker CanvasState) {
        this.canvasState = CanvasState;
        synchronized (this) {
            // Bit 4 is outside the 0xb mask used in executeBindings, so a new view model alone
            // changes no view. onIndexedClick reads the view model when a click arrives instead.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(31);
        this.requestRebind();
    }

    @Override
    public void setCanvasHolder(@Nullable final FrameSelectionRules<FenleNo> FrameSelectionRules) {
        this.canvasHolder = FrameSelectionRules;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(47);
        this.requestRebind();
    }

    /**
     * On click, the clicked view's parent must be a FenleNoFrameView and canvasState must be a
     * FenleNoEditViewModel, or the casts throw. A null state, view or step ignores the click.
     */
    @Override
    public final void onIndexedClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        final FenleNo fenleNo = this.fenleNo;
        final FrameMarker canvasState = this.canvasState;
        if (canvasState != null && callbackArg_0 != null) {
            final FenleNoLayoutView.FenleNoFrameView frameView =
                    (FenleNoLayoutView.FenleNoFrameView) callbackArg_0.getParent();
            final FenleNoEditViewModel viewModel = (FenleNoEditViewModel) canvasState;
            final EditStep editStep = viewModel.editStep.getValue();
            if (editStep != null) {
                // Branches follow the declaration order of EditStep, so reordering its constants
                // changes which action a click performs.
                switch (editStep.ordinal()) {
                    case 0:
                        // The first click picks this frame and advances the step to
                        // SelectingFrame.
                        viewModel.getFrameSelector().select(frameView, fenleNo);
                        viewModel.selectedFrame.setValue(fenleNo);
                        viewModel.editStep.setValue(EditStep.SelectingFrame);
                        break;
                    case 1:
                        // Applies the view model's pending asset to the clicked frame, then
                        // invalidates the frame view so it redraws.
                        viewModel.applyToFrame(fenleNo, viewModel.pendingAsset.getValue());
                        frameView.invalidate();
                        break;
                    case 2:
                        // Changes the selection but keeps the current step.
                        viewModel.getFrameSelector().select(frameView, fenleNo);
                        viewModel.selectedFrame.setValue(fenleNo);
                        break;
                    case 3: {
                        // swap the photos of the selected frame and the clicked frame
                        final FenleNo selectedCanvas = (FenleNo) viewModel.selectedFrame.getValue();
                        final FenleNoAsset selectedPhoto = selectedCanvas.getPhoto();
                        final FenleNoAsset clickedPhoto = fenleNo.getPhoto();
                        if (selectedPhoto != null && clickedPhoto != null) {
                            // Both asset ids are read before either one is overwritten. Setting
                            // one first would make the second setAssetId copy back the id just
                            // written, leaving both frames with the same photo.
                            final SelectedItem selectedAssetId = selectedPhoto.getAssetId();
                            final SelectedItem clickedAssetId = clickedPhoto.getAssetId();
                            // Each photo's crop is reset as the photo takes the other frame's
                            // asset id.
                            selectedPhoto.resetCrop();
                            selectedPhoto.setAssetId(clickedAssetId);
                            clickedPhoto.resetCrop();
                            clickedPhoto.setAssetId(selectedAssetId);
                        }
                        // These three calls run even when either frame lacks a photo and no ids
                        // were exchanged.
                        viewModel.onFramesChanged();
                        viewModel.swappedFrames.setValue(new kotlin.Pair<>(selectedCanvas, fenleNo));
                        viewModel.panelType.setValue(PanelType.Candidate);
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Because the flags are copied and cleared under the lock, a setter called during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final FrameSelectionRules<FenleNo> canvasHolder = this.canvasHolder;
        final FenleNo fenleNo = this.fenleNo;
        Drawable rangeCoverDrawable = null;
        boolean hasSelectedFrame = false;
        boolean mboundView2Gone = false;
        // 0xb covers bits 1, 2 and 8: the selection rules, the frame and a full invalidation.
        final long bindingDirtyFlags = dirtyFlags & 0xbL;
        boolean mboundView3Gone;
        boolean mboundView4Gone;
        if (bindingDirtyFlags != 0L) {
            boolean isSelectFrame;
            boolean isCandidateFrame;
            // Example: rules that report this frame as a candidate, not as selected, and with no
            // selected frame show mboundView3, hide mboundView2 and mboundView4, and pick the
            // plain range cover. With no rules, all three overlays are hidden and the plain cover
            // is used.
            if (canvasHolder != null) {
                isCandidateFrame = canvasHolder.isCandidateFrame(fenleNo);
                isSelectFrame = canvasHolder.isSelectFrame(fenleNo);
                hasSelectedFrame = canvasHolder.hasSelectedFrame(fenleNo);
            } else {
                isCandidateFrame = false;
                isSelectFrame = false;
            }
            if (bindingDirtyFlags != 0L) {
                dirtyFlags |= hasSelectedFrame ? 32L : 16L;
            }
            mboundView3Gone = !isCandidateFrame;
            mboundView2Gone = !isSelectFrame;
            rangeCoverDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(),
                    hasSelectedFrame ? R.drawable.fenleno_edit_range_caver_select : R.drawable.fenleno_edit_range_caver);
            mboundView4Gone = !hasSelectedFrame;
        } else {
            mboundView3Gone = false;
            mboundView4Gone = false;
        }
        // Only invalidateAll sets bit 8, so the listener is attached once rather than on every
        // rebind.
        if ((dirtyFlags & 8L) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback6);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            this.mboundView1.setImageDrawable(rangeCoverDrawable);
            BindingAdapters.setGone(this.mboundView2, mboundView2Gone);
            BindingAdapters.setGone(this.mboundView3, mboundView3Gone);
            BindingAdapters.setGone(this.mboundView4, mboundView4Gone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit counts as pending, including one a setter has set since the last pass.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits rather than ORing them, since bit 8 alone already drives every
            // branch of executeBindings.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The superclass is given a local field count of 0, so no observable fields are registered
        // and there is nothing to react to.
        return false;
    }
}
