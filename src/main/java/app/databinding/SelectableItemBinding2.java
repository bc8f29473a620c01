/*
 * Binds one selectable photo cell: a thumbnail, a marker image and an overlay, whose visibility
 * follows a PhotoIndexRules candidate at a position. setCandidate (0x1), setPosition (0x2) and
 * invalidateAll (0x4) each mark the binding dirty, and any of them recomputes both visibility
 * flags. A tap on the thumbnail reaches onIndexedClick, which asks the candidate to toggle the
 * photo at the current position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.talretix.click.IndexedClickListener;
import app.fenleno.select.PhotoIndexRules;
import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;

public class SelectableItemBinding2 extends PhotoCandidateItemBinding implements IndexedClickListener.IndexedClickHandler {

    private static final int REBIND_INDEX_PHOTO_CLICK = 1;

    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final ImageView mImageView;
    @NonNull
    public final View mOverlayView;
    // listeners
    public final View.OnClickListener mClickListener;

    public SelectableItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table: all four views are found by layout tags, with the root in slot 0, thumbnail
        // 1, marker image 2 and overlay 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SelectableItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.thumbnail.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mImageView = (ImageView) bindings[2];
        this.mImageView.setTag(null);
        this.mOverlayView = (View) bindings[3];
        this.mOverlayView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mClickListener = new IndexedClickListener(this, REBIND_INDEX_PHOTO_CLICK);
        invalidateAll();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void setCandidate(@Nullable PhotoIndexRules candidate) {
        this.candidate = candidate;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoIndexRules candidate = this.candidate;
        int position = this.position;

        boolean imageFlag = false;
        // 0x7 covers all three bits, so any setter or invalidateAll recomputes both flags.
        long candidateFlags = dirtyFlags & 0x7L;
        boolean overlayFlag;
        if (candidateFlags != 0) {
            boolean photoDisabled;
            if (candidate != null) {
                // The selection state is flipped below, so setInvisible receives true for the
                // marker when the photo is not selected. With a null candidate, imageFlag stays
                // false and becomes true.
                imageFlag = candidate.isPhotoSelected(position);
                photoDisabled = candidate.canSelectPhoto(position);
            } else {
                photoDisabled = false;
            }
            imageFlag ^= true;
            // setInvisible receives true for the overlay when canSelectPhoto returns false. With
            // no candidate the local stays false, so the overlay also receives true.
            overlayFlag = !photoDisabled;
        } else {
            overlayFlag = false;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached on a full invalidate only; the listener reads candidate and position at tap
            // time.
            this.thumbnail.setOnClickListener(mClickListener);
        }
        if (candidateFlags != 0) {
            BindingAdapters.setInvisible(this.mImageView, imageFlag);
            BindingAdapters.setInvisible(this.mOverlayView, overlayFlag);
        }
    }
    @Override
    public final void onIndexedClick(int position, @NonNull View currentView) {
        // localize variables for thread safety
        PhotoIndexRules candidate = this.candidate;
        int photoPosition = this.position;
        // The position parameter is the fixed click index, so the photo position comes from the
        // field. A null candidate makes the tap do nothing.
        if (candidate != null) {
            candidate.togglePhoto(photoPosition);
        }
    }
}
