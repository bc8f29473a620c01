/*
 * Binds the SolroRix screen with header and footer tool bar bindings and a SolroRix view model,
 * which is null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.pridavia.okuru.ui.solrorix.SolroRixViewModel;

public abstract class SolroRixBinding extends ViewDataBinding {

  @NonNull
  public final BottomToolBarBinding headerBinding;

  @NonNull
  public final ToolbarMainBinding footerBinding;

  public SolroRixViewModel viewModel;

  /**
   * The list, captions, anchors and container are accepted but not kept; only the two included
   * tool bar bindings are stored.
   */
  public SolroRixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomToolBarBinding headerBinding, View container, RecyclerView addressList,
      TextView addressCaption, TextView caption, FrameLayout anchor, FrameLayout scrollAnchor,
      ToolbarMainBinding footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
  }

  public abstract void setViewModel(@Nullable SolroRixViewModel viewModel);
}
