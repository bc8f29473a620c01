/*
 * Binds one selectable photo cell to an IxriTraEditSelectRow.Photo: a thumbnail, a check mark and
 * a number view. setItem sets bit 1 and invalidateAll sets bit 2. executeBindings derives the
 * image URL, the check drawable and the number visibility from the row, and applies them whenever
 * either bit is pending. The alpha press effect on the thumbnail is added only on full
 * invalidation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize;
import jp.co.pridavia.okuru.data.api.response.JalnevelMediaSignature;
import app.data.repository.OkuruApi.BindingAdapters;
import app.ixritra.edit.select.observers.IxriTraEditSelectRow;
import p.a.a.a.a.effect.EffectType;

public class PhotoSelectionBindingImpl extends PhotoPrintItemBinding {
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public PhotoSelectionBindingImpl(DataBindingComponent component, View view) {
        // All 4 slots come from binding tags. The root is in slot 0, and slots 1, 3 and 2 go to
        // the superclass in that order.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private PhotoSelectionBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
        dirtyFlags = -1;
        this.photoLabelView.setTag(null);
        this.photoCheckView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.photoNumberView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        String url;
        // Both start false, so a null row falls through to the off drawable.
        boolean selected = false;
        boolean showLabel = false;
        Drawable res;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IxriTraEditSelectRow.Photo photoRow = this.mItem;
        boolean hasPhotoRow = (dirty & 3) != 0;
        if (hasPhotoRow) {
            boolean used;
            if (photoRow != null) {
                // Jalnevel photos load the small-cell URL from their media signature; other photos
                // use their data string.
                if (photoRow.getPhoto().isJalnevel()) {
                    JalnevelMediaSignature mediaSignature = photoRow.getPhoto().getJalnevelMediaSignature();
                    url = String.valueOf(mediaSignature != null ? mediaSignature.url(MediaFileSignatureCellSize.SMALL) : null);
                    // String.valueOf turns a missing signature into the text "null"; no URL is loaded then.
                    if (mediaSignature == null) url = null;
                } else {
                    url = photoRow.getPhoto().getData();
                }
                selected = photoRow.isSelected();
                used = photoRow.isUsed();
            } else {
                url = null;
                used = false;
            }
            if (hasPhotoRow) {
                if (selected) {
                    dirty |= 8;
                } else {
                    dirty |= 4;
                }
            }
            // Example: a selected row gets pb_photo_selection_btn_on, while an unselected or null
            // row gets the off drawable.
            if (selected) {
                res = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.photoCheckView.getContext(), R.drawable.pb_photo_selection_btn_on);
            } else {
                res = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.photoCheckView.getContext(), R.drawable.pb_photo_selection_btn_off);
            }
            // The number is shown while the photo is not used. A null row counts as not used, so
            // its number view is visible.
            showLabel = !used;
        } else {
            url = null;
            res = null;
        }
        if ((dirty & 2) != 0) {
            // The press effect does not depend on the row, so it is applied only on a full
            // invalidation.
            BindingAdapters.applyEffect(this.photoLabelView, EffectType.Alpha);
        }
        // All three views are rewritten together on a row change, so a reused cell keeps none of
        // the previous row's URL, check state or number visibility.
        if ((dirty & 3) != 0) {
            BindingAdapters.loadImage(this.photoLabelView, url, null);
            this.photoCheckView.setImageDrawable(res);
            BindingAdapters.setVisible(this.photoNumberView, showLabel);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(IxriTraEditSelectRow.Photo viewModel) {
        this.mItem = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property listeners with the generated id, then schedules executeBindings.
        notifyPropertyChanged(47);
        requestRebind();
    }
}
