/*
 * Binds a list item made of an image button whose click reports the item's position to a
 * SelectionListener. The setters store the listener or position, mark a bit in dirtyFlags and
 * request a rebind, and executeBindings later consumes those bits. Only the full-rebind bit 0x4
 * attaches the click listener and alpha effect. invalidateAll sets that bit in the constructor, so
 * the button is wired once, while item and position are read fresh at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import app.talretix.click.IndexedClickListener;
import app.toolbar.listener.SelectionListener;
import p.a.a.a.a.effect.EffectType;
import jp.co.pridavia.okuru.R;

public class ImageButtonItemBinding extends SelectableItemBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Puts the frame and image views found by id into slots 2 and 3 of the array that mapBindings
     * fills; slot 0 is the root and slot 1 the image button.
     */
    public static final android.util.SparseIntArray idIndexes = new SparseIntArray();

    static {
        idIndexes.put(R.id.frameView, 2);
        idIndexes.put(R.id.imageView, 3);
    }

    /**
     * Bits: 0x1 item changed, 0x2 position changed, 0x4 full rebind. The -1 start value is
     * replaced by invalidateAll before the constructor returns.
     */
    public long dirtyFlags = -1;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;


    public ImageButtonItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idIndexes));
    }

    // The views are mapped once and handed on, since super() has to come first
    private ImageButtonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (View) bindings[2]
                , (ImageView) bindings[3]
        );
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Index 1 is what onIndexedClick receives, and that method handles every index the same
        // way.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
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
    public void setItem(SelectionListener Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void onIndexedClick(int i, View view) {
        // The fields are read at click time, so a click after setPosition(5) reports 5 even though
        // no rebind has run; with a null listener the click does nothing.
        SelectionListener itemValue = mItem;
        int positionValue = mPosition;
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (itemValue) != null;
        if (itemJavaLangObjectNull) {
            itemValue.onIndexChanged(positionValue);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        // batch finished
        if ((dirtyFlags & 0x4L) != (0)) {
            this.actionButton.setOnClickListener(this.clickListener);
            BindingAdapters.applyEffect(this.actionButton, EffectType.Alpha);
        }
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object value, int propertyId) {
        return false;
    }
}
