/*
 * Binds a layout with a close button, a frame view and an image view, and binds no data of its
 * own. On a full refresh it attaches an indexed click listener and an alpha touch effect to the
 * close button, and clicks come back through onIndexedClick with index 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import app.talretix.click.IndexedClickListener;
import p.a.a.a.a.effect.EffectType;
import jp.co.pridavia.okuru.R;

public class FrameImageButtonBinding extends ImageButtonBinding implements IndexedClickListener.IndexedClickHandler {

    public static final SparseIntArray mViewsWithIds;
    public final ConstraintLayout container;
    /**
     * Created once in the constructor and reused on every rebind; index 1 identifies the close
     * button in onIndexedClick.
     */
    public final View.OnClickListener clickListener;

    public long mDirtyFlags;

    static {
        // frameView and imageView are mapped into slots 2 and 3 even though no expression uses
        // them.
        SparseIntArray sparseIntArray = new SparseIntArray();
        mViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.frameView, 2);
        sparseIntArray.put(R.id.imageView, 3);
    }

    public FrameImageButtonBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, mViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private FrameImageButtonBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 0 observable ids, so nothing is ever registered for change tracking.
        super(dataBindingComponent, view, 0,
                (ImageButton) bindings[1],
                (View) bindings[2],
                (ImageView) bindings[3]);
        // Every bit starts set; invalidateAll at the end of the constructor replaces this with bit
        // 4.
        this.mDirtyFlags = -1L;
        this.closeButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.container = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 4 is set only by invalidateAll, so the listener and touch effect are applied once
        // per full refresh.
        if ((j & 4) != 0) {
            this.closeButton.setOnClickListener(this.clickListener);
            BindingAdapters.setTouchEffect(this.closeButton, EffectType.Alpha);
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, because no observable is registered.
        return false;
    }

    // The layout binds no handler to this click.
    @Override
    public final void onIndexedClick(int i, View view) {
    }
}
