/*
 * Binds a single image view to a string: setText stores it in mText and sets bit 1, invalidateAll
 * sets bit 2, and executeBindings passes the string to BindingAdapters.setImageSource when either
 * bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;

public class SingleImageBinding extends TitleImageBinding {

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;

    public SingleImageBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    // Takes the views mapped once from the layout.
    private SingleImageBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 0 observable ids; slot 1 holds the image view and slot 0 the root layout.
        super(dataBindingComponent, view, 0,
                (ImageView) bindings[1]);
        // Every bit starts set; invalidateAll at the end of the constructor replaces this with bit
        // 2.
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setText(String str) {
        this.mText = str;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies property-change listeners with id 28 before scheduling the rebind.
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = this.mText;
        // Mask 3 means a new string (1) or a full refresh (2); a null string is passed on
        // unchanged.
        if ((j & 3) != 0) {
            BindingAdapters.setImageSource(this.imageView, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, because mText is a plain field and nothing is registered for observation.
        return false;
    }
}
