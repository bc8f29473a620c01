/*
 * Binds one cover thumbnail cell together with a mark view, and forwards taps on the thumbnail to
 * a selection-rules object. Setters store the cover (dirty bit 4) or the rules (bit 1) and request
 * a rebind, and bit 8 is the full rebind set by invalidateAll. executeBindings loads the thumbnail
 * URL when the cover changes and recomputes the mark's visibility whenever either input changes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import app.fenleno.select.CoverSelectionRules;
import app.talretix.click.IndexedClickListener;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Cover;

public class CoverBinding extends PhotoCoverItemBindingBase implements IndexedClickListener.IndexedClickHandler {
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView coverImageView;
    public final View.OnClickListener clickCallback;

    public CoverBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private CoverBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[1]);
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImageView = (ImageView) bindings[2];
        this.coverImageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built with this binding as its handler, so taps reach onIndexedClick, which reads the
        // cover and the rules as they are at tap time, not at bind time.
        this.clickCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.databinding.PhotoCoverItemBindingBase
    public void setCover(Cover cover) {
        this.cover = cover;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override // app.databinding.PhotoCoverItemBindingBase
    public void setCoverState(CoverSelectionRules coverSelectionRules) {
        this.coverState = coverSelectionRules;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override // app.databinding.PhotoCoverItemBindingBase
    public void setPosition(int position) {
    }

    @Override // app.talretix.click.IndexedClickListener.IndexedClickHandler
    public final void onIndexedClick(int sourceId, View view) {
        CoverSelectionRules coverSelectionRules = this.coverState;
        Cover cover = this.cover;
        boolean hasRules = false;
        if (coverSelectionRules != null) {
            hasRules = true;
        }
        if (hasRules) {
            // Runs only when rules are set; the cover can still be null and is passed unchanged.
            coverSelectionRules.applyCover(cover);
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
        CoverSelectionRules coverSelectionRules = this.coverState;
        Cover cover = this.cover;
        boolean hideMark = false;
        // Mask 13 is bits 1, 4 and 8. The narrower mask 12 (cover or full rebind) guards the
        // thumbnail lookup, so a rules-only change recomputes the mark but leaves the image alone.
        long stateFlags = flags & 13;
        String thumbnailUrl;
        if (stateFlags != 0) {
            thumbnailUrl = (flags & 12) != 0 && cover != null ? cover.getThumbnailImageUrl() : null;
            if (coverSelectionRules != null) {
                hideMark = coverSelectionRules.isCoverValid(cover);
            }
            // hideMark ends as the negation of isCoverValid: a valid cover gives false and an
            // invalid one gives true. Null rules also give true, because the initial false is
            // flipped.
            hideMark = !hideMark;
        } else {
            thumbnailUrl = null;
        }
        if ((flags & 8) != 0) {
            // Set only on a full rebind; later partial rebinds keep the same listener.
            this.coverImage.setOnClickListener(this.clickCallback);
        }
        if ((flags & 12) != 0) {
            BindingAdapters.loadImage(this.coverImage, thumbnailUrl, null);
        }
        if (stateFlags != 0) {
            BindingAdapters.setInvisible(this.coverImageView, hideMark);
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
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}
