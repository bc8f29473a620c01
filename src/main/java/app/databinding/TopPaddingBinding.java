/*
 * Shows a MessageCardViewModel's print thumbnail: when the item is set or the binding is fully
 * invalidated, executeBindings reads getPrintThumbnailUrl() and passes it to
 * BindingAdapters.loadImage for imageView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import app.calendar.preview.product.detail.MessageCardViewModel;
import jp.co.pridavia.okuru.R;

public class TopPaddingBinding extends ImageItemBinding {

    /**
     * Only the topPadding Space, slot 2, is found by id; slot 1 is the tagged ImageView and slot 0
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topPadding, 2);
    }

    /**
     * 0x1 means the item changed and 0x2 means a full rebind; no other bits are used.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;


    public TopPaddingBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private TopPaddingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 observable slots: nothing in this layout is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                , (Space) bindings[2]
        );
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // getter and setter

    @Override
    public void setItem(@Nullable MessageCardViewModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind is the only state in which 0x2 is set, and it is covered by the 0x3
            // mask in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final MessageCardViewModel itemJavaLangObjectNull = item;
        String printThumbnailUrl = null;

        // A null item leaves the URL null, and loadImage is still called with it, because both
        // blocks test the same 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {

                if (itemJavaLangObjectNull != null) {
                    // read item.printThumbnailUrl
                    printThumbnailUrl = itemJavaLangObjectNull.getPrintThumbnailUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.imageView, printThumbnailUrl, null);
        }
    }
}
