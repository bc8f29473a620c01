/*
 * Concrete binding for one photo-card frame cell. It looks up a root layout and three image views,
 * and stores four bound variables through setters that each set one dirty bit. executeBindings
 * then redraws only the views those bits affect. The root layout's click listener is built around
 * this binding as its IndexedClickHandler. onIndexedClick reads the bound listener as a
 * QuabeNoViewModel and, by its current EditStep, opens the menu, assigns the selected item, or
 * swaps photos between two frames. The setters, invalidateAll, hasPendingBindings and
 * executeBindings all share the dirty flags under this object's lock.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import java.util.Objects;

import app.edit.EditStep;
import app.data.repository.OkuruApi.BindingAdapters;
import app.frame.render.PhotoCardListener;
import app.talretix.click.IndexedClickListener;
import app.fenleno.select.FrameSelectionRules;
import app.quabeno.FocusTarget;
import app.util.AppUtils;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.db.PhotoCard;
import jp.co.pridavia.okuru.data.db.PhotoCardAsset;
import jp.co.pridavia.okuru.data.db.SelectedItem;
import jp.co.pridavia.okuru.ui.common.view.PhotoCardLayoutView;
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoViewModel;

public class PhotoCardFrameBinding extends QuabeNoBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Maps the two ids that have no binding tag to slots 4 and 5 of the array mapBindings fills.
     */
    public static final SparseIntArray sparseIndices;

    static {
        sparseIndices = new SparseIntArray();
        sparseIndices.put(R.id.imageView, 4);
        sparseIndices.put(R.id.noImageView, 5);
    }

    public final RelativeLayout rootLayout;

    public final ImageView frameImage;
    public final ImageView blankImage;
    public final ImageView edgeImage;
    public final View.OnClickListener rootClickListener;
    /**
     * Dirty bits: 1 items, 2 photoCard, 4 listener, 8 viewModel, 16 full invalidation. The -1 set
     * in the constructor is replaced by 16 when invalidateAll runs at its end.
     */
    public long dirtyFlags;

    // The bound variables, as the setters below store them and executeBindings reads them.
    PhotoCard photoCard;
    PhotoCardListener listener;
    FrameSelectionRules<PhotoCard> items;
    QuabeNoViewModel viewModel;

    @Override
    public PhotoCard getPhotoCard() {
        return photoCard;
    }

    @Override
    public PhotoCardListener getItem() {
        return listener;
    }

    @Override
    public FrameSelectionRules<PhotoCard> getItems() {
        return items;
    }

    @Override
    public QuabeNoViewModel getViewModel() {
        return viewModel;
    }

    public PhotoCardFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array from the root. Slots 0 to 3 hold the root layout and
        // three images; slots 4 and 5 hold imageView and noImageView, which go to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sparseIndices));
    }

    // The views are looked up once and shared by the super call and the fields.
    private PhotoCardFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[5]);
        this.dirtyFlags = -1;

        this.rootLayout = (RelativeLayout) bindings[0];
        // mapBindings located these views through their tags; each tag is cleared once its view is
        // held in a field.
        this.rootLayout.setTag(null);

        this.frameImage = (ImageView) bindings[1];
        this.frameImage.setTag(null);

        this.blankImage = (ImageView) bindings[2];
        this.blankImage.setTag(null);

        this.edgeImage = (ImageView) bindings[3];
        this.edgeImage.setTag(null);

        // Storing the binding on the root under R.id.dataBinding lets a later lookup from the root
        // view, as with DataBindingUtil.getBinding, return this binding.
        root.setTag(R.id.dataBinding, this);

        // Built with the number 1, which onIndexedClick does not read. It is attached to the root
        // layout only in an executeBindings pass that sees bit 16.
        this.rootClickListener = new IndexedClickListener(this, 1);
        // Runs last. It sets the flags to 16, so the first executeBindings binds every view.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int field) {
        // None of the bound variables is registered as an observable, so field changes never mark
        // this binding dirty. Rebinding comes only from the setters and invalidateAll.
        return false;
    }

    @Override
    public void setPhotoCard(PhotoCard photoCard) {
        this.photoCard = photoCard;
        synchronized (this) {
            // Bit 2 falls in mask 19, so the next pass reruns the lock, selectable and selected
            // checks; requestRebind schedules that pass.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setItem(PhotoCardListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 4 is in none of executeBindings' masks. The listener only matters when a tap
            // reads it in onIndexedClick.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void setItems(FrameSelectionRules<PhotoCard> item) {
        this.items = item;
        synchronized (this) {
            // Bit 1, like bit 2, reruns the selection checks on the next pass.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public void setViewModel(QuabeNoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 refreshes only the frame image's visibility (mask 24).
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void onIndexedClick(int sourceId, View view) {
        boolean listenerNonNull_viewNonNull = false;

        PhotoCard photoCard = this.photoCard;
        PhotoCardListener listener = this.listener;

        // Nothing happens unless a listener is bound and a view was passed.
        listenerNonNull_viewNonNull = listener != null && view != null;

        if (listenerNonNull_viewNonNull) {
            view.getParent();
            // The tapped view's parent must be a PhotoCardLayoutView.PhotoCardFrameView; any other
            // parent throws ClassCastException here.
            PhotoCardLayoutView.PhotoCardFrameView photoCardFrameView = (PhotoCardLayoutView.PhotoCardFrameView) view.getParent();
            // The bound listener must itself be a QuabeNoViewModel for this cast to succeed.
            QuabeNoViewModel viewModel = (QuabeNoViewModel) listener;
            Objects.requireNonNull(viewModel);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(photoCardFrameView, "view");
            // photoCard must be bound. A null frame makes this check throw before any state
            // changes.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(photoCard, "frame");
            // A null edit state leaves the tap ignored.
            EditStep step = viewModel.getEditState().getValue();
            if (step != null) {
                // Branches follow the enum's declaration order, so reordering EditStep's constants
                // changes what a tap does; ordinals above 3 do nothing.
                int ordinal = step.ordinal();
                if (ordinal == 0) {

                    // Ordinal 0 shows the menu for this frame, stores it as the frame state and
                    // moves the edit state to SelectingFrame.
                    viewModel.getMenuPresenter().show(photoCardFrameView, photoCard);
                    viewModel.getFrameState().setValue(photoCard);
                    viewModel.getEditState().setValue(EditStep.SelectingFrame);

                } else if (ordinal == 1) {
                    // Ordinal 1 gives the currently selected item to this card and redraws the
                    // frame view.
                    viewModel.assignAssetToCard(photoCard, viewModel.getSelectedItem().getValue());

                    photoCardFrameView.invalidate();

                } else if (ordinal != 2) {
                    if (ordinal == 3) {
                        // Swap the assets of the selected frame and the tapped one.
                        PhotoCard photoCard3 = (PhotoCard) AppUtils.getNonNullLiveValue(viewModel.getFrameState(), "selectedFrame.value!!");
                        // The frame held in frameState becomes the first of the pair, and the
                        // tapped frame the second.
                        PhotoCardAsset photoCardAsset = photoCard3.getPhoto();
                        PhotoCardAsset photoCardAsset2 = photoCard.getPhoto();

                        if ((photoCardAsset != null) && (photoCardAsset2 != null)) {

                            // Both ids are read before either is written; otherwise the second
                            // setAssetId would copy back the id just moved. Example: A holds x and
                            // B holds y; afterwards A holds y and B holds x, and both crops are
                            // reset.
                            SelectedItem photoCardAssetId = photoCardAsset.getAssetId();
                            SelectedItem photoCardAssetId2 = photoCardAsset2.getAssetId();

                            photoCardAsset.resetCrop();
                            photoCardAsset.setAssetId(photoCardAssetId2);
                            photoCardAsset2.resetCrop();
                            photoCardAsset2.setAssetId(photoCardAssetId);
                        }

                        // These three steps run even when either frame has no photo and nothing
                        // was swapped.
                        viewModel.resetSelection();
                        viewModel.getPairState().setValue(new kotlin.Pair<>(photoCard3, photoCard));
                        viewModel.getNavigation().setValue(FocusTarget.Candidate);

                    }
                } else {

                    // Ordinal 2 shows the menu and stores the frame as ordinal 0 does, but leaves
                    // the edit state unchanged.
                    viewModel.getMenuPresenter().show(photoCardFrameView, photoCard);
                    viewModel.getFrameState().setValue(photoCard);

                }
            }

        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setter running during this pass
            // marks its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isVisible = false;
        FrameSelectionRules<PhotoCard> items = this.items;
        Drawable drawable = null;
        boolean isSelected = false;
        PhotoCard photoCard = this.photoCard;
        boolean selectable = false;
        boolean locked = false;
        boolean notSelectable = false;
        boolean notLocked = false;
        QuabeNoViewModel viewModel = this.viewModel;
        // Mask 19 is bits 1, 2 and 16: a change of items or photoCard, or full invalidation. With
        // items null all three checks stay false, so the plain cover drawable is used and both the
        // blank and edge images get setVisible true.
        if ((dirtyFlags & 19) != 0) {

            if (items != null) {
                locked = items.isLocked(photoCard);
                selectable = items.isSelectable(photoCard);
                isSelected = items.isSelected(photoCard);

            }
            if ((dirtyFlags & 19) != 0) {

                if (isSelected) {

                    dirtyFlags |= 64;
                } else {

                    dirtyFlags |= 32;
                }
            }

            notLocked = ! locked;
            notSelectable = ! selectable;
            // The select variant of the cover drawable is used only for a selected card.
            if (isSelected) {
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.frameImage.getContext(), R.drawable.md2021_dalroria_photocard_edit_range_cover_select);
            } else {
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.frameImage.getContext(), R.drawable.md2021_dalroria_photocard_edit_range_cover);
            }
        }
        // Mask 24 is bits 8 and 16. With no view model, isVisible stays false.
        if ((dirtyFlags & 24) != 0) {

            if (viewModel != null) {
                isVisible = viewModel.getHideCuttingArea();
            }
        }

        // Only full invalidation attaches the click listener; the setters never reattach it.
        if ((dirtyFlags & 16) != 0) {

            this.rootLayout.setOnClickListener(this.rootClickListener);
        }
        if ((dirtyFlags & 24) != 0) {

            BindingAdapters.setVisible(this.frameImage, isVisible);
        }

        // Example: after setPhotoCard alone the flags are 2, so this block runs while the listener
        // block (mask 16) and the visibility block (mask 24) are skipped.
        if ((dirtyFlags & 19) != 0) {

            this.frameImage.setImageDrawable(drawable);

            BindingAdapters.setVisible(this.blankImage, notSelectable);

            BindingAdapters.setVisible(this.edgeImage, notLocked);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 16 from invalidateAll, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because bit 16 falls in every mask of
            // executeBindings.
            this.dirtyFlags = 0x10;
        }
        requestRebind();
    }
}
