/*
 * Makes a photo-candidate add tile call its item's onRefresh when tapped. The constructor wraps
 * this binding in an IndexedSupplier used as a Kotlin Function0. The first executeBindings pass,
 * driven by the bit 2 that invalidateAll sets, attaches that callback and an alpha touch effect to
 * the root layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi;
import app.fenleno.model.RefreshListener;
import app.talretix.click.IndexedSupplier;
import p.a.a.a.a.effect.EffectType;
import jp.co.pridavia.okuru.R;

public class PhotoImageBinding extends PhotoCandidateAddItemBinding implements IndexedSupplier.IndexedProvider {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;

  public final FrameLayout frameLayout;

  public final ConstraintLayout rootLayout;

  public final kotlin.jvm.functions.Function0 callback;

  @Override
  public void setItem(RefreshListener item) {
    this.mItem = item;
    synchronized(this) {
      // Bit 1 matches no mask in executeBindings. The item is read at tap time in provide, so
      // replacing it needs no view update.
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(47);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  public PhotoImageBinding(androidx.databinding.DataBindingComponent bindingComponent2, View root) {
    // 3 slots: the frame and root layouts come from binding tags, and slot 2, the image view, is
    // found by id.
    this(bindingComponent2, root, ViewDataBinding.mapBindings(bindingComponent2, root, 3, null, sViewsWithIds));
  }

  private PhotoImageBinding(androidx.databinding.DataBindingComponent bindingComponent2, View root, Object[] views) {
    super(bindingComponent2, root, 0
        , (ImageView) views[2]
        );
    this.frameLayout = (FrameLayout) views[0];
    this.frameLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) views[1];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.callback = new IndexedSupplier(this, 1);
    invalidateAll();
  }

  @Override
  public final kotlin.Unit provide(final int ii) {
    // The index is ignored because only one callback exists. Reading mItem here means a tap uses
    // whatever item is current, and a null item makes the tap do nothing.
    final RefreshListener refreshListener = this.mItem;

    if(refreshListener != null) {
        refreshListener.onRefresh();
    }
    return null;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    if ((dirtyFlags & 2) != 0) {

        OkuruApi.BindingAdapters.bindClick(this.rootLayout, this.callback);
        OkuruApi.BindingAdapters.setTouchEffect(this.rootLayout, EffectType.Alpha);
    }
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 2);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }
}
