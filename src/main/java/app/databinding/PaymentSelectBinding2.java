/*
 * Binds the payment method selection screen. It maps the root, two included bars and the list
 * view, then passes the view model's stateHolder and requestHelper into the included bindings.
 * mDirtyFlags uses 0x1 and 0x2 for changes reported by the included bindings, 0x4 for a new view
 * model and 0x8 for a full invalidation. Setters set bits and request a rebind, executeBindings
 * acts only when 0x4 or 0x8 is set, and the lifecycle owner, invalidation and pending checks are
 * passed on to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.fenleno.model.ConfirmDialogState;
import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.base.BaseViewModel;
import jp.co.pridavia.okuru.ui.paymentselect.PaymentSelectViewModel;

public class PaymentSelectBinding2 extends PaymentSelectBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * All bits start set; invalidateAll in the constructor replaces them with 0x8.
   */
  public long mDirtyFlags = -1L;

  static {
    // Four slots: the root at slot 0, toolbar_main at slot 1 and bottom_tool_bar at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"toolbar_main", "bottom_tool_bar"}, new int[] {1, 2}, new int[] {R.layout.toolbar_main, R.layout.bottom_tool_bar});
    sViewsWithIds = new SparseIntArray();
    // listView takes slot 3, which the private constructor casts to RecyclerView.
    sViewsWithIds.put(R.id.listView, 3);
  }

  public PaymentSelectBinding2(@Nullable final DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PaymentSelectBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observed local fields, matching the two cases in onFieldChange.
    super(bindingComponent, root, 2, (BottomToolBarBinding) bindings[2], (RecyclerView) bindings[3], (ToolbarMainBinding) bindings[1]);
    setContainedBinding(this.toolbarBinding);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag mapBindings read from the root view.
    this.rootLayout.setTag(null);
    setContainedBinding(this.loadingBinding);
    // Lets the binding be looked up again from its root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any bits already set, and 0x8 falls inside the 0xc mask that
        // executeBindings tests.
        mDirtyFlags = 8L;
    }
    this.loadingBinding.invalidateAll();
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
      // Checked only when this binding's own flags are clear.
      if (
          (loadingBinding.hasPendingBindings()) || 
          (toolbarBinding.hasPendingBindings()) 
      ) {
          return true;
      }
      return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch(variableId) {
      // viewModel
      case 93 :
        // Any other id returns false; a value of the wrong type for id 93 fails the cast.
        setViewModel((PaymentSelectViewModel) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PaymentSelectViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x4 makes the next pass read stateHolder and requestHelper from the new model, or pass
      // null for both if the model is null.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to both included bindings.
    loadingBinding.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeToolbarBinding((BottomToolBarBinding) object, fieldId);
        case 1 :
            return onChangeLoadingLayout((ToolbarMainBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarBinding(BottomToolBarBinding ToolbarBinding, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      // Set only for fieldId 0. This bit is outside 0xc, so it only triggers a rebind of the
      // included bindings.
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadingLayout(ToolbarMainBinding LoadingLayout, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags together keeps any change made during binding for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseViewModel model = viewModel;
    ConfirmDialogState viewModelConfirmDialogState = null;
    ScreenState viewModelScreenState = null;
    // Example: flags 0x8 after invalidateAll give 0x8 & 0xc nonzero, so both fields are read;
    // flags 0x2 give zero, so they are not.
    if ((dirtyFlags & 0xcL) != 0 && model != null) {
        viewModelConfirmDialogState = model.stateHolder;
        viewModelScreenState = model.requestHelper;
    }

    if ((dirtyFlags & 0xcL) != 0) {
        toolbarBinding.setState(viewModelConfirmDialogState);
        this.loadingBinding.setModel(viewModelScreenState);
    }
    // These run on every pass, even when no values were pushed above.
    this.loadingBinding.executePendingBindings();
    toolbarBinding.executePendingBindings();
  }
}
