/*
 * Binds the quick calendar preview screen across six view slots, three of which are nested layout
 * bindings. It pushes the view model's state into two nested bindings and a fixed message into the
 * tips binding. Setters and change callbacks set bits in dirtyFlags under the object lock and
 * request a rebind. executeBindings takes and clears those bits, applies only the parts they
 * select, and then runs the nested bindings. The constructor ends with invalidateAll so that the
 * first pass applies everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fenleno.model.ConfirmDialogState;
import app.fenleno.model.ScreenState;
import androidx.databinding.DataBindingComponent;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.base.BaseViewModel;
import jp.co.pridavia.okuru.ui.calendarpreview.quick.CalendarQuickPreviewViewModel;

public class CalendarQuickPreviewBinding4 extends CalendarQuickPreviewBinding3 {

  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEWS_WITH_IDS;

  public final LinearLayout mboundView1;

  public final TextFrameBinding mboundView3;

  // Dirty bits: 1 headerBinding, 2 stateBinding, 4 viewModel, 8 invalidateAll
  public long dirtyFlags = -1L;

  static {
    // There are six slots. Slot 0 is the root and slot 1 the inner linear layout. The root
    // includes the toolbar at slot 2 and the bottom bar at slot 4, and slot 1 includes the tips
    // layout at slot 3.
    INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    INCLUDES.setIncludes(0, new String[] {
            "toolbar_main", "bottom_tool_bar"
    }, new int[] {
            2, 4
    }, new int[] {
            R.layout.toolbar_main, R.layout.bottom_tool_bar
    });
    INCLUDES.setIncludes(1, new String[] {
            "tips_layout"
    }, new int[] {
            3
    }, new int[] {
            R.layout.tips_layout
    });
    VIEWS_WITH_IDS = new SparseIntArray();
    // The list view has an id but no binding expression, so it is only looked up, and it lands in
    // slot 5.
    VIEWS_WITH_IDS.put(R.id.listView, 5);
  }

  public CalendarQuickPreviewBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
  }

  private CalendarQuickPreviewBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The binding at slot 4 is cast to BottomToolBarBinding and the one at slot 2 to
    // ToolbarMainBinding. localFieldCount 2 matches onFieldChange ids 0 and 1.
    super(bindingComponent, root, 2, (BottomToolBarBinding) bindings[4], (RecyclerView) bindings[5], (ConstraintLayout) bindings[0], (ToolbarMainBinding) bindings[2]);
    if (headerBinding != null)
      headerBinding.mContainingBinding = this;
    mboundView1 = (LinearLayout) bindings[1];
    // Clears the layout tag that mapBindings used to find this view.
    mboundView1.setTag(null);
    mboundView3 = (TextFrameBinding) bindings[3];
    if (mboundView3 != null)
      mboundView3.mContainingBinding = this;
    rootLayout.setTag(null);
    if (stateBinding != null)
      stateBinding.mContainingBinding = this;
    // Stores this binding on the root, so a later lookup from the root view returns this object.
    root.setTag(R.id.dataBinding, this);
    // Sets bit 8 and invalidates the nested bindings, so the first executeBindings applies the
    // view model parts and the fixed message.
    invalidateAll();
  }

  @Override
  public void setViewModel(CalendarQuickPreviewViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this)
    {
      // With bit 4 alone, the next pass pushes the state and screen state again but leaves the
      // tips text as it is.
      dirtyFlags |= 4L;
    }
    notifyPropertyChanged(93);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long flags;
    synchronized (this)
    {
      // Taking and clearing the flags under the lock means a change that arrives during this pass
      // sets fresh bits for the next pass instead of being lost.
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    BaseViewModel model = viewModel;
    ConfirmDialogState state = null;
    // 0xc is bits 4 and 8, that is, a new view model or a full invalidation. After invalidateAll
    // the flags are 8, so 0xc & 8 = 8 and the model parts are applied; bit 1 or 2 alone gives 0
    // and they are skipped.
    long modelFlag = 0xcL & flags;
    ScreenState screenState = null;
    // With a null view model both values stay null, and null is what the nested bindings receive.
    if (modelFlag != 0L)
      if (model != null)
      {
        state = model.stateHolder;
        screenState = model.requestHelper;
      }
    if (modelFlag != 0L)
    {
      headerBinding.setState(state);
      stateBinding.setModel(screenState);
    }
    // The message is a fixed string resource, so it is set only on a full invalidation.
    if ((flags & 8L) != 0L)
      mboundView3.setText(mRoot.getResources().getString(R.string.calendar_preview_confirm_design_message));
    // The nested bindings run their own pending work on every pass, whatever bits were set.
    stateBinding.executePendingBindings();
    mboundView3.executePendingBindings();
    headerBinding.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    // This binding's own bits are checked first, and the nested bindings are asked only when it is
    // clean.
    synchronized (this)
    {
      if (dirtyFlags != 0)
        return true;
    }
    if (stateBinding.hasPendingBindings())
      return true;
    if (mboundView3.hasPendingBindings())
      return true;
    if (headerBinding.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this)
    {
      // Assigns rather than ORs: any bits already set are replaced by bit 8, which selects every
      // part executeBindings applies.
      dirtyFlags = 8L;
    }
    stateBinding.invalidateAll();
    mboundView3.invalidateAll();
    headerBinding.invalidateAll();
    requestRebind();
  }

  /**
   * @param localFieldId field index generated by the Data Binding library.
   * @param localFieldObject The object to bind to the field.
   * @param fieldChangeFlag flag implies that a field has been changed.
   * @return true if the binding has taken care of the field change.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object localFieldObject,
      int fieldChangeFlag) {
    // Ids 0 and 1 are the two observed nested bindings; any other id returns false, meaning the
    // change is not handled.
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderBinding((BottomToolBarBinding) localFieldObject, fieldChangeFlag);
      case 1 :
        return onChangeStateBinding((ToolbarMainBinding) localFieldObject, fieldChangeFlag);
    }
    return false;
  }

  private boolean onChangeHeaderBinding(BottomToolBarBinding HeaderBinding, int fieldId) {
    // Only a change reported with field id 0 marks bit 1; any other id returns false.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStateBinding(ToolbarMainBinding StateBinding, int fieldId) {
    // Follows the same rule as the header handler, but marks bit 2.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }
}
