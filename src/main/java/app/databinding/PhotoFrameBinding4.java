/*
 * Concrete binding for a photo-frame layout with no observable fields. The four setters only store
 * their values in fields inherited from PhotoFrameBinding3, without setting dirty bits or
 * requesting a rebind. executeBindings merely clears the flags, so this class writes nothing to
 * views from those values.
 */
package app.databinding;

import android.util.Size;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.frame.render.PhotoFrameListener;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.db.PhotoFramePage;

public class PhotoFrameBinding4 extends PhotoFrameBinding3 {
  /**
   * The view whose id is photoFrameLayout lands in slot 1 and is passed to the superclass as a
   * FrameLayout. Slot 0 becomes this class's photoFrameLayout field.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.photoFrameLayout, 1);
  }

  @NonNull
  public final RelativeLayout photoFrameLayout;

  public long mDirtyFlags = -1L;

  public PhotoFrameBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private PhotoFrameBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 0 because nothing is registered as observable, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
      this.photoFrameLayout = (RelativeLayout) bindings[0];
      this.photoFrameLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);

      this.invalidateAll();

    }

    @Override
    public void setPreviewSize(@Nullable Size previewSize) {
        this.mPreviewSize = previewSize;
    }

    @Override
    public void setFrame(@Nullable PhotoFrameListener frame) {
        this.mFrame = frame;
    }

    @Override
    public void setFramePage(@Nullable PhotoFramePage framePage) {
        this.mFramePage = framePage;
    }

    @Override
    public void setTargetSize(@Nullable Size targetSize) {
        this.mTargetSize = targetSize;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 is the only bit this class uses. It keeps hasPendingBindings true until the
                // next executeBindings clears it.
                mDirtyFlags = 16;
        }
        requestRebind();
    }

}
