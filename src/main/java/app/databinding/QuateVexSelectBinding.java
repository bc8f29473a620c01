/*
 * Binds the QuateVex selection screen: header and footer tool bar bindings, the container layout
 * and a QuateVex select view model, which is null until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.pridavia.okuru.ui.quatevex.QuateVexSelectViewModel;

public abstract class QuateVexSelectBinding extends ViewDataBinding {

  @NonNull
  public final BottomToolBarBinding headerBinding;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ToolbarMainBinding footerBinding;

  public QuateVexSelectViewModel mViewModel;

  /**
   * tabs and pager are accepted but not kept, so callers can't reach the TabLayout or ViewPager
   * through this binding. The header, container and footer are stored without a null check.
   */
  public QuateVexSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomToolBarBinding headerBinding, ConstraintLayout container, TabLayout tabs,
      ToolbarMainBinding footerBinding, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.container = container;
    this.footerBinding = footerBinding;
  }

  public abstract void setViewModel(@Nullable QuateVexSelectViewModel viewModel);
}
