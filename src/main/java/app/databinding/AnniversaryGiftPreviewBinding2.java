/*
 * Binds the anniversary gift preview screen. It finds the root, two included bars and three
 * id-tagged views in the inflated layout, then passes the view model's stateHolder and
 * requestHelper to the included bindings. mDirtyFlags records what changed: 0x1 and 0x2 for
 * changes reported by the two included bindings, 0x4 for a new view model and 0x8 for a full
 * invalidation. Setters and invalidateAll set bits and request a rebind, and executeBindings later
 * reads and clears them, acting only on 0x4 or 0x8. Invalidation, pending checks and the lifecycle
 * owner are all passed on to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.fenleno.model.ConfirmDialogState;
import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewViewModel;
import jp.co.pridavia.okuru.ui.base.BaseViewModel;

public class AnniversaryGiftPreviewBinding2 extends AnniversaryGiftPreviewBinding {
  /**
   * Tells mapBindings which layouts are included and where, sized for the six binding slots.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Slot 0 is the root, toolbar_main fills slot 1 and bottom_tool_bar fills slot 2, which
    // matches the casts in the private constructor.
    sIncludes.setIncludes(0, new String[] {"toolbar_main", "bottom_tool_bar"}, new int[] {1, 2}, new int[] {R.layout.toolbar_main, R.layout.bottom_tool_bar});
    sViewsWithIds = new SparseIntArray();
    // These ids land in slots 3 to 5, so bindings[3] is the tipsView FrameLayout, bindings[4] the
    // messageView TextView and bindings[5] the listView RecyclerView.
    sViewsWithIds.put(R.id.tipsView, 3);
    sViewsWithIds.put(R.id.messageView, 4);
    sViewsWithIds.put(R.id.listView, 5);
  }

  public AnniversaryGiftPreviewBinding2(@Nullable final DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and returns the six-element array that the private
    // constructor casts from.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AnniversaryGiftPreviewBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observed local fields, matching the two cases in onFieldChange.
    super(bindingComponent, root, 2, (BottomToolBarBinding) bindings[2], (RecyclerView) bindings[5], (TextView) bindings[4], (ConstraintLayout) bindings[0], (FrameLayout) bindings[3], (ToolbarMainBinding) bindings[1]);
    setContainedBinding(this.toolbarBinding);
    this.getRoot().setTag(null);
    setContainedBinding(this.loadingLayout);
    // Stores this binding on its root view so it can be looked up again from that view.
    root.setTag(R.id.dataBinding, this);
    // Marks everything dirty so that the first executeBindings pushes the initial values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because a full rebind covers any bits already set. 0x8 falls
        // inside the 0xc mask that executeBindings checks.
        mDirtyFlags = 8L;
    }
    // The included bindings keep their own dirty state, so each is invalidated separately.
    this.loadingLayout.invalidateAll();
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
      if (
          (loadingLayout.hasPendingBindings()) || 
          (toolbarBinding.hasPendingBindings()) 
      ) {
          return true;
      }
      return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so the caller knows the variable is not in this layout. For id
    // 93, a value of another type fails the cast with ClassCastException.
    switch(variableId) {
      // viewModel
      case 93 :
        setViewModel((AnniversaryGiftPreviewViewModel) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AnniversaryGiftPreviewViewModel ViewModel) {
    // A null model is accepted; the next executeBindings then passes null to both included
    // bindings.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The included bindings observe with the same owner as this screen.
    super.setLifecycleOwner(lifecycleOwner);
    loadingLayout.setLifecycleOwner(lifecycleOwner);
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
  /**
   * Only a whole-object change (fieldId 0) sets bit 0x1; any other field id returns false and
   * leaves the flags untouched.
   */
  private boolean onChangeToolbarBinding(BottomToolBarBinding ToolbarBinding, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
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
    // Reads and clears the flags in one locked step, so a change that arrives during binding sets
    // fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseViewModel model = viewModel;
    ConfirmDialogState viewModelConfirmDialogState = null;
    ScreenState viewModelScreenState = null;
    // Example: after setViewModel the flags are 0x4, and 0x4 & 0xc is nonzero, so both fields are
    // read. After an included-binding change alone the flags are 0x1, and 0x1 & 0xc is zero, so
    // nothing is pushed.
    if ((dirtyFlags & 0xcL) != 0 && model != null) {
        viewModelConfirmDialogState = model.stateHolder;
        viewModelScreenState = model.requestHelper;
    }

    if ((dirtyFlags & 0xcL) != 0) {
        toolbarBinding.setState(viewModelConfirmDialogState);
        this.loadingLayout.setModel(viewModelScreenState);
    }
    // Included bindings run their pending work on every pass, whatever the flags, so the values
    // pushed above show in the same pass.
    this.loadingLayout.executePendingBindings();
    toolbarBinding.executePendingBindings();
  }
}
