/*
 * Binds a row that has a text label and plus, minus and reset image buttons. The constructor maps
 * five views without an id table, builds one IndexedClickListener per button that reports to this
 * binding, and invalidates. executeBindings takes and clears dirtyFlags under the lock. When bit 4
 * is set it attaches the listeners. When any of bits 1, 2 or 4 is set it applies the minus and
 * reset visibility and clears the label. onIndexedClick has an empty body, so button clicks change
 * nothing here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi;
import app.talretix.click.IndexedClickListener;
import p.a.a.a.a.effect.EffectType;
import jp.co.pridavia.okuru.R;

public class ImageRowItemBinding extends ImageGridBinding2 implements IndexedClickListener.IndexedClickHandler {

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    public final TextView label;
    // The base names the three buttons by slot: imageView1 plus, imageView2 minus, imageView3 reset.
    public final ImageView plusButton;
    public final ImageView minusButton;
    public final ImageView resetButton;

    public final View.OnClickListener minusListener;
    public final View.OnClickListener plusListener;
    public final View.OnClickListener resetListener;

    public ImageRowItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ImageRowItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed to the base in the order 1, 3, 2, so plusButton is bindings[1],
        // minusButton is bindings[3] and resetButton is bindings[2].
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[2]
        );
        plusButton = imageView1;
        minusButton = imageView2;
        resetButton = imageView3;
        plusButton.setTag(null);
        minusButton.setTag(null);
        resetButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        label = (TextView) bindings[4];
        label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listeners are created once here and get the indexes minus 3, plus 1 and reset 2;
        // executeBindings only reattaches these same instances.
        minusListener = new IndexedClickListener(this, 3);
        plusListener = new IndexedClickListener(this, 1);
        resetListener = new IndexedClickListener(this, 2);
        // This call must come after the listeners are built, because the rebind it requests is the
        // pass that attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are snapshotted and cleared under the lock, so a bit set during this pass stays in
        // the field and is handled on the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // both buttons are hidden whenever any of the low dirty bits is set
        int minusVisibility = View.VISIBLE;
        int resetVisibility = View.VISIBLE;
        if ((dirtyFlags & 3L) != 0L) {
            minusVisibility = View.GONE;
            resetVisibility = View.GONE;
        }
        // Within this class, only invalidateAll sets bit 4, so the click listeners and the alpha
        // touch effect on minusButton are installed on a full rebind.
        if ((dirtyFlags & 4L) != 0L)
        {
            this.plusButton.setOnClickListener(this.plusListener);
            this.minusButton.setOnClickListener(this.minusListener);
            OkuruApi.BindingAdapters.setTouchEffect(this.minusButton, EffectType.Alpha);
            this.resetButton.setOnClickListener(this.resetListener);
        }
        // Example: after invalidateAll the flags are 4. Then 4 & 3 is 0, so both buttons stay
        // VISIBLE, and 4 & 7 is nonzero, so that visibility is applied and the label text is set
        // to null.
        if ((dirtyFlags & 7L) != 0L)
        {
            this.minusButton.setVisibility(minusVisibility);
            this.resetButton.setVisibility(resetVisibility);
            this.label.setText(null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops other pending bits. Bit 4 also falls inside
            // mask 7, so a full rebind shows minus and reset and clears the label.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * This handler receives the clicks through the IndexedClickListener handler interface; its
     * body is empty, so no click alters any state.
     */
    @Override
    public final void onIndexedClick(int index, View viewClicked) {
    }

}
