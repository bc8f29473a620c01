/*
 * Binds a single button whose clicks are routed through a listener adapter to this binding as
 * handler. Only the full-pass bit does work: it wraps the button and the listener in a
 * MiddlePageClickListener and installs it on the button. setItem records the item and marks bit
 * 0x1.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jp.co.pridavia.okuru.R;

public class SingleButtonBinding extends ActionButtonBinding implements app.talretix.click.ListenerAdapter.ListenerHandler {

    public final ConstraintLayout rootLayout;
    public final app.ixritra.pageedit.PageEditEvent clickListener;

    public SingleButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Two tagged slots: slot 0 is the root and slot 1 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private SingleButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.button.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The 1 identifies this button as the source when the adapter calls back into this
        // handler.
        clickListener = new app.talretix.click.ListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit, the only bit that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(app.ixritra.pageedit.IxriTraPageViewModel2 Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
        // Each full pass installs a new MiddlePageClickListener wrapping the button and the listener.
        // setItem alone never replaces it.
        if ((dirtyFlags & 0x2L) != 0) {
            View buttonView = this.button;
            app.ixritra.pageedit.PageEditEvent listener = clickListener;
            buttonView.setOnClickListener(new app.ixritra.pageedit.MiddlePageClickListener(buttonView, listener));
        }
    }
    // dirty flags: 0x1 item, 0x2 everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
