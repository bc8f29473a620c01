/*
 * Binds a photo list row that shows a section heading and an optional event caption, both taken
 * from the photo inside the item. setItem stores the item, sets dirty bit 1 and requests a rebind.
 * invalidateAll uses bit 2 as the full-rebind bit, so mask 3 means the item changed or a full
 * rebind is due. executeBindings reads the section and the event, and flags the event view as gone
 * when the event is null or empty.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import app.ixritra.images.gallery.ImageItem;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.media.PhotoItem;

public class PhotoEventItemBinding extends ItemBindingBase {
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView sectionTextView;
    public final TextView eventTextView;

    public PhotoEventItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private PhotoEventItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sectionTextView = (TextView) bindings[1];
        this.sectionTextView.setTag(null);
        this.eventTextView = (TextView) bindings[2];
        this.eventTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.ItemBindingBase
    public void setItem(ImageItem imageItem) {
        this.item = imageItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        requestRebind();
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
        ImageItem imageItem = this.item;
        String event = null;
        boolean hideEvent = false;
        long itemFlags = flags & 3;
        String section;
        boolean eventIsNull;
        if (itemFlags != 0) {
            // A null item, or an item without a photo, leaves both section and event null, which
            // clears the heading and sets hideEvent to true.
            PhotoItem photoItem = imageItem != null ? imageItem.getPhoto() : null;
            if (photoItem != null) {
                event = photoItem.getEvent();
                section = photoItem.getSection();
            } else {
                section = null;
            }
            eventIsNull = event == null;
            // Marker bits record the branch: 8 for a null event and 4 for a non-null one; only bit
            // 4 is tested below.
            if (itemFlags != 0) {
                if (eventIsNull) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
        } else {
            section = null;
            eventIsNull = false;
        }
        // The length test runs only under bit 4, so a null event never reaches it.
        boolean eventIsEmpty = (flags & 4) != 0 && (event != null ? event.length() : 0) == 0;
        long bindFlags = flags & 3;
        if (bindFlags != 0) {
            // Example: an event of "" sets bit 4 and has length 0, so hideEvent is true. A null
            // event sets bit 8, so hideEvent is also true. Any non-empty event gives false.
            hideEvent = eventIsNull ? true : eventIsEmpty;
        }
        if (bindFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionTextView, section);
            BindingAdapters.setGone(this.eventTextView, hideEvent);
            // The text is applied even when hideEvent is true, so a null event also clears any
            // earlier caption.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTextView, event);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
