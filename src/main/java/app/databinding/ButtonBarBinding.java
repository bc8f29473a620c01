/*
 * Binds a fixed button bar layout. The constructor pulls the root, the container and three image
 * buttons out of the inflated view tree, clears their tags and registers itself as the root's
 * binding. There are no bound variables, so the only dirty bit is the one invalidateAll sets. Each
 * executeBindings pass after that applies the same highlight touch-effect colour to all three
 * buttons and a style string to the container.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi;
import p.a.a.a.a.effect.EffectType;
import jp.co.pridavia.okuru.R;

public class ButtonBarBinding extends ImageButtonBarBinding {
  public long dirtyFlags = -1;
  public final ConstraintLayout rootLayout;
  public final LinearLayout buttonContainer;
  public ButtonBarBinding(androidx.databinding.DataBindingComponent bindingComponent2, View root) {
    // mapBindings collects 5 views by their binding tags; slot 0 is the root layout and slot 1 is
    // the button container.
    this(bindingComponent2, root, ViewDataBinding.mapBindings(bindingComponent2, root, 5, null, null));
  }

  private ButtonBarBinding(androidx.databinding.DataBindingComponent bindingComponent2, View root, Object[] views) {
    super(bindingComponent2, root, 0
        , (ImageButton) views[2]
        , (ImageButton) views[4]
        , (ImageButton) views[3]
        );
    this.firstButton.setTag(null);
    this.rootLayout = (ConstraintLayout) views[0];
    this.rootLayout.setTag(null);
    this.buttonContainer = (LinearLayout) views[1];
    this.buttonContainer.setTag(null);
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means an invalidateAll that arrives mid-pass
    // sets bit 1 again and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String btnStyleString = null;

    final long btnStyle2 = dirtyFlags & 1 & 1;
    if (btnStyle2 != 0) {

      btnStyleString = app.enums.EnumHelper.describeSize(3);
    }
    if (btnStyle2 != 0) {

      OkuruApi.BindingAdapters.setTouchEffectColor(this.firstButton, EffectType.Color, getColorFromResource(this.firstButton, R.color.highlight_color));
      OkuruApi.BindingAdapters.bindLayoutStyle(this.buttonContainer, btnStyleString);
      OkuruApi.BindingAdapters.setTouchEffectColor(this.secondButton, EffectType.Color, getColorFromResource(this.secondButton, R.color.highlight_color));
      OkuruApi.BindingAdapters.setTouchEffectColor(this.thirdButton, EffectType.Color, getColorFromResource(this.thirdButton, R.color.highlight_color));
    }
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
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observable fields are registered, so no change notification can dirty this binding.
    return false;
  }
}
