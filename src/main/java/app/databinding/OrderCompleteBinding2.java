/*
 * Binds the order-complete screen across eleven view slots. It fills the title and message from
 * string resources reached through the view model's context and hands the view model's request
 * helper to the included toolbar binding. It also applies an alpha effect to the action button.
 * setViewModel and the toolbar's change callback set bits in mDirtyFlags under the object lock and
 * request a rebind, and executeBindings takes and clears those bits and applies only the parts
 * they select.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi;
import p.a.a.a.a.effect.EffectType;
import app.fenleno.model.ScreenState;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.ordercomplete.OrderCompleteViewModel;

public class OrderCompleteBinding2 extends OrderCompleteBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEWS_WITH_IDS;

  public final LinearLayout mbindingLayout;

  // Dirty bits: 1 stateBinding, 2 viewModel, 4 invalidateAll
  public long mDirtyFlags = -1L;

  static {
    // There are eleven slots. The root at slot 0 includes the toolbar at slot 4, slots 1 to 3 hold
    // the bound text views and button, and slots 5 to 10 hold views that are only looked up by id.
    INCLUDES = new ViewDataBinding.IncludedLayouts(11);
    INCLUDES.setIncludes(0, new String[] {
            "toolbar_main"
    }, new int[] {
            4
    }, new int[] {
            R.layout.toolbar_main
    });
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.thanksImageView, 5);
    VIEWS_WITH_IDS.put(R.id.thanksMessageTextView, 6);
    VIEWS_WITH_IDS.put(R.id.thanksMessageLineView, 7);
    VIEWS_WITH_IDS.put(R.id.arrivalLayout, 8);
    VIEWS_WITH_IDS.put(R.id.arrivalLayoutLineView, 9);
    VIEWS_WITH_IDS.put(R.id.homeButtonLineView, 10);
  }

  public OrderCompleteBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
  }

  private OrderCompleteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 matches the single observed field, id 0 in onFieldChange, which is the
    // toolbar binding.
    super(bindingComponent, root, 1, (LinearLayout) bindings[8], (View) bindings[9], (TextView) bindings[2], (TextView) bindings[1], (Button) bindings[3], (View) bindings[10], (ImageView) bindings[5], (View) bindings[7], (TextView) bindings[6], (ToolbarMainBinding) bindings[4]);
    this.titleText.setTag(null);
    this.messageText.setTag(null);
    this.actionButton.setTag(null);
    mbindingLayout = (LinearLayout) bindings[0];
    mbindingLayout.setTag(null);
    if (stateBinding != null)
      stateBinding.mContainingBinding = this;
    root.setTag(R.id.dataBinding, this);
    // Sets bit 4, so the first pass fills both texts and applies the button effect.
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included toolbar binding gets the same lifecycle owner as this binding.
    stateBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(OrderCompleteViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this)
    {
      // With bit 2 alone, the next pass refreshes both texts and the request helper but does not
      // apply the button effect again.
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(93);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long flags;
    synchronized (this)
    {
      flags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    OrderCompleteViewModel model = viewModel;
    String deliveryDetail = null;
    // 6 is bits 2 and 4. After setViewModel the flags are 2, and 6 & 2 = 2, so the strings are
    // read again. A toolbar change alone sets bit 1, and 6 & 1 = 0, so only the nested binding
    // runs.
    long modelFlag = 6L & flags;
    String deliveryTitle = null;
    ScreenState screenState = null;
    // A null view model leaves both strings and the screen state null, and those nulls are what
    // the views and the toolbar binding receive.
    if (modelFlag != 0L)
      if (model != null)
      {
        deliveryDetail = model.context.getString(R.string.order_complete_delivery_detail);
        screenState = model.requestHelper;
        deliveryTitle = model.context.getString(R.string.order_complete_delivery_title);
      }
    if (modelFlag != 0L)
    {
      TextViewBindingAdapter.setText(this.titleText, deliveryTitle);
      TextViewBindingAdapter.setText(this.messageText, deliveryDetail);
      stateBinding.setModel(screenState);
    }
    // The effect does not depend on the view model, so it is applied only on a full invalidation.
    if ((flags & 4L) != 0L)
      OkuruApi.BindingAdapters.setEffectType(this.actionButton, EffectType.Alpha);
    stateBinding.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this)
    {
      if (mDirtyFlags != 0)
        return true;
    }
    if (stateBinding.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this)
    {
      // Replaces any set bits with bit 4, which selects every part executeBindings applies.
      mDirtyFlags = 4L;
    }
    stateBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStateBinding((ToolbarMainBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeStateBinding(ToolbarMainBinding StateBinding, int fieldId) {
    // Only field id 0 of the toolbar binding marks bit 1; any other id is reported as unhandled.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
}
