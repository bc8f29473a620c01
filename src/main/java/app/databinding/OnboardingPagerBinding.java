/*
 * Binds the onboarding pager's previous, next and skip buttons. Each setter stores its value, sets
 * its own dirty bit, notifies the property change and requests a rebind. executeBindings snapshots
 * and clears the bits, then updates only the listeners and visibility whose bit, or the
 * full-invalidation bit 0x40, is set. The next and skip buttons are shown as opposites, both
 * driven by showNext.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import p.a.a.a.a.effect.EffectType;
import app.walkthrough.WalkThroughViewModel;
import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;

public class OnboardingPagerBinding extends OnboardingBinding {
  /**
   * The pager, footer bar and page indicator carry no binding tags, so this map assigns their ids
   * to binding slots 4, 5 and 6.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.viewPager, 4);
    viewIdMap.put(R.id.footerBar, 5);
    viewIdMap.put(R.id.pageIndicator, 6);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Dirty bits: 0x1 is the next listener, 0x2 showPrevious, 0x4 showNext, 0x8 the previous
   * listener, 0x20 the skip listener and 0x40 a full invalidation.
   */
  public long dirtyFlags = -1L;

  public OnboardingPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Seven slots: 0 is the root layout, 1 to 3 are the tagged buttons and 4 to 6 come from
    // viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private OnboardingPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (RelativeLayout) bindings[5]
        , (ImageButton) bindings[2]
        , (PageIndicatorView) bindings[6]
        , (Button) bindings[3]
        , (ViewPager) bindings[4]
        );
    // Clearing the binding tags on the three buttons and the root marks these views as already
    // mapped.
    this.prevButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nextButton.setTag(null);
    this.skipButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x40 is part of every mask in executeBindings, so setting it alone rebinds every view.
      dirtyFlags = 0x40L;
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
  public void setPageItems(WalkThroughViewModel viewModel) {
    // This only stores the model. It sets no dirty bit and requests no rebind, and executeBindings
    // never reads pageItems.
    this.pageItems = viewModel;
  }

  @Override
  public void setShowPrevious(Boolean ShowPrevious) {
    this.showPrevious = ShowPrevious;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    requestRebind();
  }

  @Override
  public void setShowNext(Boolean ShowNext) {
    this.showNext = ShowNext;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(41);
    requestRebind();
  }

  @Override
  public void setPrevClickListener(View.OnClickListener PrevClickListener) {
    this.prevClickListener = PrevClickListener;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(56);
    requestRebind();
  }

  @Override
  public void setNextClickListener(View.OnClickListener NextClickListener) {
    this.nextClickListener = NextClickListener;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(57);
    requestRebind();
  }

  @Override
  public void setSkipClickListener(View.OnClickListener SkipClickListener) {
    this.skipClickListener = SkipClickListener;
    synchronized (this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(58);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    View.OnClickListener fragmentNextClickListener = nextClickListener;
    Boolean fragmentShowPrevious = showPrevious;
    Boolean fragmentShowNext = showNext;
    View.OnClickListener fragmentPrevClickListener = prevClickListener;
    View.OnClickListener fragmentSkipClickListener = skipClickListener;
    // Each mask pairs one property bit with 0x40. For example, 0x41 is true after
    // setNextClickListener or after a full invalidation.
    long nextListenerDirtyFlags = dirtyFlags & 0x41L;
    boolean fragmentShowNext1 = false;
    long showPreviousDirtyFlags = dirtyFlags & 0x42L;
    // safeUnbox turns a null Boolean into false, so a null or unset showPrevious hides the
    // previous button.
    boolean value = showPreviousDirtyFlags != 0L ? ViewDataBinding.safeUnbox(fragmentShowPrevious) : false;
    long showNextDirtyFlags = dirtyFlags & 0x44L;
    // !showNext
    boolean showNextXorTrue;
    if (showNextDirtyFlags != 0L) {
      fragmentShowNext1 = ViewDataBinding.safeUnbox(fragmentShowNext);
      // The skip button is the inverse of the next button. If showNext is false or null, next is
      // hidden and skip is shown; if it is true, next is shown and skip is hidden.
      showNextXorTrue = ViewDataBinding.safeUnbox(!fragmentShowNext1);
    } else {
      showNextXorTrue = false;
    }
    long skipListenerDirtyFlags = dirtyFlags & 0x60L;

    // Mask 0x48: the previous listener changed, or a full invalidation.
    if ((dirtyFlags & 0x48L) != 0) {
        this.prevButton.setOnClickListener(fragmentPrevClickListener);
    }
    // The alpha press effect is applied only on a full invalidation, which the constructor
    // triggers once.
    if ((dirtyFlags & 0x40L) != 0) {
        EffectType alpha = EffectType.Alpha;
        BindingAdapters.applyPressEffect(this.prevButton, alpha);
        BindingAdapters.applyPressEffect(this.nextButton, alpha);
        BindingAdapters.applyPressEffect(this.skipButton, alpha);
    }
    if (showPreviousDirtyFlags != 0) {
        BindingAdapters.setVisible(this.prevButton, value);
    }
    if (nextListenerDirtyFlags != 0) {
        this.nextButton.setOnClickListener(fragmentNextClickListener);
    }
    if (showNextDirtyFlags != 0) {
        BindingAdapters.setVisible(this.nextButton, fragmentShowNext1);
        BindingAdapters.setVisible(this.skipButton, showNextXorTrue);
    }
    // Mask 0x60: the skip listener changed, or a full invalidation.
    if (skipListenerDirtyFlags != 0) {
        this.skipButton.setOnClickListener(fragmentSkipClickListener);
    }
  }
}
