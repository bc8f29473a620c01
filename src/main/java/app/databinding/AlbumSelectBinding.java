/*
 * Binds the album selection screen. It keeps the header and footer tool bar bindings, the app bar
 * and the list, plus a loading flag and a view model as layout variables. getBottomSheet and
 * getListView return the app bar and the list under other names. getViewModel returns whatever
 * mViewModel holds, which is null until it is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pridavia.okuru.ui.album.AlbumSelectViewModel;

public abstract class AlbumSelectBinding extends ViewDataBinding {

  @NonNull
  public final BottomToolBarBinding headerBinding;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarMainBinding footerBinding;

  /**
   * Null until it is set; it is held as LiveData, so its value can change after binding.
   */
  public LiveData<Boolean> mLoading;

  public AlbumSelectViewModel mViewModel;

  /**
   * guide and recycler are accepted but not kept; only recyclerView becomes the list field.
   */
  public AlbumSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guide, BottomToolBarBinding headerBinding, AppBarLayout appBar,
      RecyclerView recyclerView, RecyclerView recycler, ToolbarMainBinding footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.footerBinding = footerBinding;
  }

  public abstract void setLoading(@Nullable LiveData<Boolean> loading);

  public abstract void setViewModel(@Nullable AlbumSelectViewModel viewModel);

  /** The view model set by setViewModel. */
  @Nullable
  public AlbumSelectViewModel getViewModel() {
    return mViewModel;
  }

  /** The bottom sheet (id bottomSheet) that holds the selected strip and the tool bar. */
  @NonNull
  public AppBarLayout getBottomSheet() {
    return appBar;
  }

  /** The album list (id listView). */
  @NonNull
  public RecyclerView getListView() {
    return recyclerView;
  }
}
