/*
 * Binds an overlay layout of an icon image and one button. setPageIndex and setClickListener store
 * their values, set a dirty bit and request a rebind, and executeBindings later applies only the
 * parts whose bits are set. A button tap goes through a fixed IndexedClickListener to
 * onIndexedClick, which forwards it to whatever click listener is current at that moment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import p.a.a.a.a.effect.EffectType;
import app.talretix.click.IndexedClickListener;
import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;

public class ImageOverlayBinding extends DescriptionPopupBinding implements
    IndexedClickListener.IndexedClickHandler {
  public final ConstraintLayout rootLayout;

  public final ImageButton button;

  /**
   * Created once with index 1, so every button tap arrives at onIndexedClick with that index.
   */
  public final View.OnClickListener clickListener3;

  /**
   * Dirty bits: 0x1 is the page index, 0x2 the click listener and 0x4 a full invalidation. The
   * starting -1 is replaced by 0x4 when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;

  public ImageOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three binding slots: 0 is the root layout, 1 the icon image handed to the parent and 2 the
    // button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ImageOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.iconImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.button = (ImageButton) bindings[2];
    this.button.setTag(null);
    // Tagging the root with this binding lets the library find the binding again from its view.
    root.setTag(R.id.dataBinding, this);
    // listeners
    clickListener3 = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing drops any earlier bits, because 0x4 alone already selects
      // every branch in executeBindings.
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
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    requestRebind();
  }

  @Override
  public void setPageIndex(int PageIndex) {
    this.pageIndex = PageIndex;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(77);
    requestRebind();
  }

  @Override
  public final void onIndexedClick(int _index, View view) {
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;
    // The listener is read when the tap happens, not at bind time. A new listener therefore works
    // without a rebind, and a null listener makes the tap do nothing.
    View.OnClickListener clickListener = this.clickListener;

    clickListenerJavaLangObjectNull = (clickListener) != (null);
    if (clickListenerJavaLangObjectNull) {
      clickListener.onClick(view);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int descriptionPopupPageIndex = pageIndex;
    // Mask 0x5 is the page-index bit or a full invalidation. For example, after setPageIndex(2)
    // the flags are 0x1: 0x1 & 0x5 is nonzero, so the image is updated, and 0x1 & 0x4 is zero, so
    // the listener is not attached again. No branch tests 0x2, because onIndexedClick looks the
    // listener up at click time.
    if ((dirtyFlags & 0x5L) != 0) {
      BindingAdapters.setPageImage(this.iconImage, descriptionPopupPageIndex);
    }
    // The fixed listener and the alpha press effect need applying only once, on a full
    // invalidation.
    if ((dirtyFlags & 0x4L) != 0) {
      this.button.setOnClickListener(this.clickListener3);
      BindingAdapters.applyPressEffect(this.button, EffectType.Alpha);
    }
  }
}
