/*
 * Binds one editable wall decor frame row. Three setters store the selection rules, the frame and
 * the edit state; each sets a dirty bit and requests a rebind. executeBindings later turns the
 * pending bits into the frame image and the visibility of three views. A tap on the root goes
 * through an IndexedClickListener to onIndexedClick, which reads the BraretoEditViewModel's edit
 * step and then selects a frame, applies the chosen item or swaps two photos. dirtyFlags is the
 * shared state, and the methods here hold the lock on this binding while they read or write it.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

import app.talretix.click.IndexedClickListener;
import app.data.repository.OkuruApi.BindingAdapters;
import app.frame.render.FrameSaveListener;
import app.fenleno.select.FrameSelectionRules;
import app.brareto.edit.PickerMode;
import app.edit.EditStep;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.db.SelectedItem;
import jp.co.pridavia.okuru.data.db.BrareTo;
import jp.co.pridavia.okuru.data.db.BrareToAsset;
import jp.co.pridavia.okuru.ui.common.view.BraretoLayoutView;
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditViewModel;

import kotlin.Pair;

public class BrareToEditBindingImpl extends BrareToItemBindingBase implements IndexedClickListener.IndexedClickHandler {

    public final RelativeLayout root;
    public final ImageView imageView;
    public final ImageView photoView;
    public final ImageView noImageView;
    public final View divider;
    public final android.view.View.OnClickListener editClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8 before any
     * binding pass. Bit 0x1 is the selection rules, 0x2 the frame, 0x4 the edit state and 0x8 a
     * full refresh.
     */
    public long dirtyFlags = -1;

    /**
     * Maps view ids to slots in the array built by mapBindings: imageView lands in slot 5 and
     * noImageView in slot 6, the two views handed to the superclass constructor.
     */
    public static final SparseIntArray bindingIds = new SparseIntArray();

    static {
        bindingIds.put(R.id.imageView, 5);
        bindingIds.put(R.id.noImageView, 6);
    }

    public BrareToEditBindingImpl(DataBindingComponent component, View root) {
        // mapBindings walks the inflated tree into seven slots. Slots 0 to 4 are the views read
        // into fields below, and slots 5 and 6 come from bindingIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, bindingIds));
    }

    private BrareToEditBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[5], (ImageView) bindings[6]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        imageView = (ImageView) bindings[1];
        imageView.setTag(null);
        photoView = (ImageView) bindings[2];
        photoView.setTag(null);
        noImageView = (ImageView) bindings[3];
        noImageView.setTag(null);
        divider = (View) bindings[4];
        divider.setTag(null);
        // Storing this binding on the root view lets DataBindingUtil.getBinding(root) return it
        // later.
        root.setTag(R.id.dataBinding, this);

        // The handler is this binding and the index is 1. onIndexedClick never reads its position
        // argument, so the index does not choose a branch.
        editClickListener = new IndexedClickListener(this, 1);

        // Sets the flags to 0x8, so the first pass binds the click listener and all three
        // visibilities.
        invalidateAll();
    }

    @Override
    public void setBrareTo(BrareTo brareTo) {
        // Bit 0x2 is inside the 0xb mask, so the next pass recomputes the visibilities. It is not
        // 0x8, so the click listener is left as it is.
        this.brareTo = brareTo;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setBrareToState(FrameSaveListener brareToState) {
        // Bit 0x4 lies outside every mask tested in executeBindings, so a new state changes
        // nothing on screen. onIndexedClick reads brareToState only when a tap arrives.
        this.brareToState = brareToState;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void setBrareToSelection(FrameSelectionRules<BrareTo> brareToSelection) {
        // Bit 0x1 is inside the 0xb mask, so the next pass asks the new rules again whether the
        // frame is locked, selectable or selected.
        this.brareToSelection = brareToSelection;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    /**
     * Does nothing unless brareToState is set, the view is non-null and editStep has a value.
     * The state must be a BraretoEditViewModel and the view's parent a BraretoFrameView, or
     * the casts throw ClassCastException.
     */
    @Override
    public final void onIndexedClick(int position, android.view.View view) {
        // Both values are read into locals once, so a setter that runs while this tap is handled
        // does not change which frame or state the tap uses.
        BrareTo brareTo = this.brareTo;
        FrameSaveListener viewModel = brareToState;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            if (view != null) {
                view.getParent();
                BraretoLayoutView.BraretoFrameView frameView = ((BraretoLayoutView.BraretoFrameView) view.getParent());
                BraretoEditViewModel editViewModel = (BraretoEditViewModel) viewModel;
                EditStep mode = editViewModel.editStep.getValue();
                if (mode != null) {
                    // branches follow the ordinal of the current edit step
                    switch (mode.ordinal()) {
                        // Ordinal 0 selects the tapped frame and switches the step to
                        // SelectingFrame. Ordinal 2 selects it without changing the mode.
                        case 0:
                            editViewModel.getFrameSelectionHelper().selectFrame(frameView, brareTo);
                            editViewModel.selectedFrame.setValue(brareTo);
                            editViewModel.editStep.setValue(EditStep.SelectingFrame);
                            break;
                        // Ordinal 1 writes the view model's currently selected item onto the
                        // tapped frame. It then invalidates the frame view so it redraws, and
                        // leaves the step unchanged.
                        case 1:
                            editViewModel.applySelectedItem(brareTo, editViewModel.getSelectedItem().getValue());
                            frameView.invalidate();
                            break;
                        case 2:
                            editViewModel.getFrameSelectionHelper().selectFrame(frameView, brareTo);
                            editViewModel.selectedFrame.setValue(brareTo);
                            break;
                        case 3:
                            BrareTo selectedFrame = editViewModel.selectedFrame.getValue();
                            // Throws NullPointerException with this message when no frame was
                            // selected before the swap step was reached.
                            Objects.requireNonNull(selectedFrame, "selectedFrame.value!!");
                            BrareToAsset selectedPhoto = selectedFrame.getPhoto();
                            BrareToAsset clickedPhoto = brareTo.getPhoto();
                            // swap the photos of the selected and the clicked frame
                            if (selectedPhoto != null && clickedPhoto != null) {
                                // Both asset ids are read before either is written, so neither is
                                // lost. For example, a selected frame holding A and a tapped frame
                                // holding B end with B and A, and each crop is reset.
                                SelectedItem selectedAssetId = selectedPhoto.getAssetId();
                                SelectedItem clickedAssetId = clickedPhoto.getAssetId();
                                selectedPhoto.resetCrop();
                                selectedPhoto.setAssetId(clickedAssetId);
                                clickedPhoto.resetCrop();
                                clickedPhoto.setAssetId(selectedAssetId);
                            }
                            // These run even when either photo is null and nothing was swapped, so
                            // observers of frameSwapped still receive the pair of the selected and
                            // the tapped frame.
                            editViewModel.notifyFramesChanged();
                            editViewModel.frameSwapped.setValue(new Pair<>(selectedFrame, brareTo));
                            // After a swap the edit step always returns to None (the menu).
                            editViewModel.editStep.setValue(EditStep.None);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that fires during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isSelected = false;
        boolean isEditing = false;
        boolean isLocked = false;
        boolean isSelectable = false;
        android.graphics.drawable.Drawable imageViewimageViewdrawableR = null;
        FrameSelectionRules<BrareTo> brareToSelection = this.brareToSelection;
        BrareTo brareTo = this.brareTo;
        // brareToSelection != null
        boolean brareToSelectionJavaLangObjectNull = (brareToSelection) != (null);
        // Mask 0xb covers the selection rules, the frame and a full refresh. With null rules the
        // three flags stay false and then invert to true below.
        if ((dirtyFlags & 0xbL) != 0) {
            if (brareToSelectionJavaLangObjectNull) {
                isLocked = brareToSelection.isLocked(brareTo);
                isSelectable = brareToSelection.isSelectable(brareTo);
                isSelected = brareToSelection.isSelected(brareTo);
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Each flag is inverted before use: photoView shows when the rules say the frame is
            // not selectable, noImageView when it is not locked, and divider when it is not
            // selected.
            isLocked = !isLocked;
            isSelectable = !isSelectable;
            // The same range drawable resource is loaded on every pass that hits the mask and is
            // set on imageView below.
            imageViewimageViewdrawableR = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.mitenemother_edit_walldeco_range);
            isSelected = !isSelected;
            isEditing = isSelectable;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full refresh (0x8) attaches the listener, because the listener object is
            // fixed at construction.
            this.root.setOnClickListener(editClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            imageView.setImageDrawable(imageViewimageViewdrawableR);
            BindingAdapters.setVisible(photoView, isEditing);
            BindingAdapters.setVisible(noImageView, isLocked);
            BindingAdapters.setVisible(divider, isSelected);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including 0x4 from the state setter.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so pending setter bits are replaced. 0x8 makes the next
            // pass read the rules and the frame again and set every view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so there are no observed fields and every
        // call returns false.
        return false;
    }
}
