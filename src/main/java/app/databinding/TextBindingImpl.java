/*
 * Binds one string to a TextView inside a FrameLayout. setText sets bit 1 and invalidateAll sets
 * bit 2. executeBindings pushes the current text through TextViewBindingAdapter whenever either
 * bit is pending, then leaves the flags cleared.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;

public class TextBindingImpl extends TextFrameBinding {
    public long dirtyFlags;

    public TextBindingImpl(DataBindingComponent component, View view) {
        // Both slots come from binding tags: the FrameLayout root in slot 0 and the TextView in
        // slot 1, both passed to the superclass.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private TextBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (TextView) bindings[1], (FrameLayout) bindings[0]);
        dirtyFlags = -1;
        this.textView.setTag(null);
        this.frameLayout.setTag(null);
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
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.mText;
        // Mask 3 is a text change or a full invalidation. A null text is passed to the adapter as
        // well.
        boolean hasText = (dirty & 3) != 0;
        if (hasText) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property listeners with the generated id, then schedules executeBindings.
        notifyPropertyChanged(53);
        requestRebind();
    }
}
