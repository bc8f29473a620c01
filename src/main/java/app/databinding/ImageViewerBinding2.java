/*
 * Binds an image pager screen with a back button, a view pager and a text showing the current page
 * out of the total. Setting the item sets bit 0x1 and requests a rebind. executeBindings rebuilds
 * the page text when the item changes or on a full rebind. It applies the back button's alpha
 * effect and the root's animated flag only on a full rebind (bit 0x2).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.calendarpreview.base.ImagePagerSource;
import app.data.repository.OkuruApi;
import jp.co.pridavia.okuru.R;
import p.a.a.a.a.effect.EffectType;

public class ImageViewerBinding2 extends ImagePagerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView pageCountText;

    static {
        // viewPager is found by id into slot 3; slot 1 holds the page text and slot 2 the back
        // button.
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public ImageViewerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ImageViewerBinding2(DataBindingComponent bindingComponent, View root, Object[] mapped) {
        super(bindingComponent, root, 0, (ImageButton) mapped[2], (ViewPager) mapped[3]);

        this.backButton.setTag(null);

        this.rootLayout = (ConstraintLayout) mapped[0];
        this.rootLayout.setTag(null);

        this.pageCountText = (TextView) mapped[1];
        this.pageCountText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit; it also gates the effect setup in executeBindings.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable ImagePagerSource Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 marks an item change, which recomputes only the page count text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ImagePagerSource imageViewerBinding_item = this.mItem;
        String pageCountTextText = null;
        // Mask 0x3 covers an item change or a full rebind.
        long dirtyItemFlags = dirtyFlags & 0x3L;
        // The pager position is read at bind time, so the text reflects the page shown when this
        // pass runs. Example: pager index 0 with a five-page item gives 1 and 5 as the format
        // arguments; a null item gives 1 and 0.
        if (dirtyItemFlags != 0) {
            // read (item?.pageCount() ?: 0)
            int itemPageCount = imageViewerBinding_item != null ? imageViewerBinding_item.pageCount() : 0;
            // "current page / page count", current page is (pager.currentItem + 1)
            pageCountTextText = pageCountText.getResources().getString(R.string.image_viewer_count_text,
                    Integer.valueOf(pager.getCurrentItem() + 1), Integer.valueOf(itemPageCount));
        }
        // Runs only on a full rebind, such as the one the constructor requests.
        if ((dirtyFlags & 0x2L) != 0) {
            // call view op
            OkuruApi.BindingAdapters.applyEffect(this.backButton, EffectType.Alpha);
            // call binding
            OkuruApi.BindingAdapters.setAnimated(this.rootLayout, true);
        }
        if (dirtyItemFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageCountText, pageCountTextText);
        }
    }
}
