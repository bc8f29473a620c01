/*
 * Binds a photo list screen made of a RecyclerView and an included toolbar_main layout, whose
 * binding is observed as local field 0. The toolbar is invalidated together with this binding and
 * counts toward pending work. Each executeBindings pass clears the toolbar's model on a full
 * invalidation and then runs the toolbar's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.pridavia.okuru.R;

public class PhotoListBinding extends RecyclerLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  static {
    // Three slots in total. The root (slot 0) includes toolbar_main, whose binding goes into slot
    // 1.
    includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    includedLayouts.setIncludes(0, new String[] {
        "toolbar_main"
    }, new int[] {
        1
    }, new int[] {
        R.layout.toolbar_main
    });
  }

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // The list view has no binding tag, so its id is mapped to slot 2.
    viewIdMap.put(R.id.list_view, 2);
  }

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public PhotoListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  private PhotoListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A localFieldCount of 1 reserves observed field 0 for the included toolbar binding.
    super(bindingComponent, root, 1, (RecyclerView) bindings[2]
        , (ToolbarMainBinding) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    ViewDataBinding toolbarBinding = this.innerLayout;
    // Registering the toolbar as a contained binding lets it be driven from this binding's
    // lifecycle and rebinds.
    if (null != toolbarBinding) {
      setContainedBinding(toolbarBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 is a full invalidation, and 0x1 is a change reported by the toolbar.
      dirtyFlags = 0x4L;
    }
    // The included toolbar is invalidated too, so its views are refreshed along with this one.
    innerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the toolbar counts as pending for this binding, even when its own flags are
    // clear.
    if (innerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeInnerLayout((ToolbarMainBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeInnerLayout(ToolbarMainBinding InnerLayout, int fieldId) {
    // fieldId 0 means the observed toolbar binding changed as a whole; other field ids are
    // ignored.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Mask 0x6 includes the full-invalidation bit but not 0x1. When only the toolbar reported a
    // change (flags 0x1), 0x1 & 0x6 is 0, so setModel is skipped and just the toolbar's pending
    // bindings run.
    if ((dirtyFlags & 0x6L) != 0) {
      this.innerLayout.setModel(null);
    }
    // Runs on every pass so the toolbar's own queued changes are applied right away.
    innerLayout.executePendingBindings();
  }
}
