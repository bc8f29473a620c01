/*
 * Connects a photo card layout to its view model. A tap on the surrounding frame goes through
 * IndexedClickListener to onIndexedClick. Each binding pass forwards the current view model to the
 * layout's own binding and to each frame's binding. setViewModel sets bit 2 and invalidateAll sets
 * bit 4, so the click listener is attached only on a full invalidation, while the view model is
 * forwarded for either bit.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import java.util.Iterator;

import app.edit.EditStep;
import app.talretix.click.IndexedClickListener;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.common.view.PhotoCardLayoutView;
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoViewModel;

public class QuabeNoBinding2 extends PhotoCardLayoutBinding implements IndexedClickListener.IndexedClickHandler {
  public long dirtyFlags = -1;
  public final FrameLayout frameLayout;

  public final View.OnClickListener clickListener;
  public QuabeNoBinding2(androidx.databinding.DataBindingComponent bindingComponent2, View root) {
    // 2 slots: the frame layout at slot 0 and the photo card layout at slot 1.
    this(bindingComponent2, root, ViewDataBinding.mapBindings(bindingComponent2, root, 2, null, null));
  }

  // The bound view model, as setViewModel stores it.
  QuabeNoViewModel viewModel;

  private QuabeNoBinding2(androidx.databinding.DataBindingComponent bindingComponent2, View root, Object[] views) {
    super(bindingComponent2, root, 0, (PhotoCardLayoutView) views[1]);
    this.frameLayout = (FrameLayout) views[0];
    frameLayout.setTag(null);
    photoCardLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.clickListener = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void setViewModel(QuabeNoViewModel quabeNoViewModel) {
    this.viewModel = quabeNoViewModel;
    synchronized(this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(93);
    requestRebind();
  }

  @Override
  public final void onIndexedClick(final int ii, final View view) {
    // The click index is ignored, and without a view model a tap does nothing.
    final QuabeNoViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      // When the edit state's ordinal is 1, the selected item is cleared before onClickBackground
      // runs; any other state, or a null one, only calls onClickBackground.
      EditStep editStep = viewModel.getEditState().getValue();
      if (editStep != null && editStep.ordinal() == 1) {
        viewModel.getSelectedItem().setValue(null);
      }
      viewModel.onClickBackground();
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final QuabeNoViewModel viewModel = this.viewModel;
    final long viewModelFlags = dirtyFlags & 6L;
    if ((dirtyFlags & 4L) != 0L) {
      this.frameLayout.setOnClickListener(clickListener);
    }
    if (viewModelFlags != 0L) {
      // Passes the view model to the layout's binding and to every frame's binding
      PhotoCardLayoutView photoCardLayout = this.photoCardLayout;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(photoCardLayout, "$this$bindSetFrameLayoutViewClickListener");
      // checkNotNullParameter throws on null, so the view model must be set before a pass with bit
      // 2 or bit 4 runs.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "listener");
      photoCardLayout.getBinding().setStatus(viewModel);
      // Only the frames in the list at this moment receive the view model in this pass.
      Iterator<PhotoCardLayoutView.PhotoCardFrameView> iterator = photoCardLayout.getFrameLayoutList().iterator();
      while (iterator.hasNext()) {
        iterator.next().getFrameBinding().setViewModel(viewModel);
      }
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
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }
}
