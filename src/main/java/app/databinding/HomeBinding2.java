/*
 * Binds the home screen. It maps the root, a content column, an included toolbar and three
 * included sections (header, advertisement and create bar), plus three id-tagged views. The view
 * model reaches the header, advertisement and toolbar bindings, while the advertisement value is
 * read from the view model's homeAssets LiveData, which this binding observes. Dirty bits: 0x1 for
 * a toolbar change, 0x2 for a homeAssets change, 0x4 for a new view model and 0x8 for a full
 * invalidation. executeBindings clears these bits and pushes only the values they cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Advertisement;
import jp.co.pridavia.okuru.data.api.response.HomeAssets;
import jp.co.pridavia.okuru.ui.home.HomeViewModel;

public class HomeBinding2 extends HomeBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final HomeViewPagerBinding homeHeader;

  @NonNull
  public final HomeAdvertisementBinding homeAdvertisement;

  @NonNull
  public final ImageButtonBarBinding homeCreate;

  public long mDirtyFlags = -1L;

  static {
    // Nine slots. The root (slot 0) includes toolbar_home at slot 2, and contentLayout (slot 1)
    // includes home_header, home_advertisement and home_create at slots 3, 4 and 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"toolbar_home"}, new int[] {2}, new int[] {R.layout.toolbar_home});
    sIncludes.setIncludes(1, new String[] {"home_header", "home_advertisement", "home_create"}, new int[] {3, 4, 5}, new int[] {R.layout.home_header, R.layout.home_advertisement, R.layout.home_create});
    sViewsWithIds = new SparseIntArray();
    // coordinatorLayout, app_bar and productsRecyclerView go to slots 6, 7 and 8, the same slots
    // the private constructor casts.
    sViewsWithIds.put(R.id.coordinatorLayout, 6);
    sViewsWithIds.put(R.id.app_bar, 7);
    sViewsWithIds.put(R.id.productsRecyclerView, 8);
  }

  public HomeBinding2(@Nullable final DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 matches the two observed local fields: 0 is the toolbar and 1 is the homeAssets
    // LiveData.
    super(bindingComponent, root, 2, (AppBarLayout) bindings[7], (CoordinatorLayout) bindings[6], (RecyclerView) bindings[8], (HomeToolbarBinding) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag mapBindings read from this view; contentLayout is cleared the same way just
    // below.
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.homeHeader = (HomeViewPagerBinding) bindings[3];
    // Each included section is registered as a child binding of this one.
    setContainedBinding(this.homeHeader);
    this.homeAdvertisement = (HomeAdvertisementBinding) bindings[4];
    setContainedBinding(this.homeAdvertisement);
    this.homeCreate = (ImageButtonBarBinding) bindings[5];
    setContainedBinding(this.homeCreate);
    setContainedBinding(this.toolbar);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is inside both the 0xe and 0xc masks, so a full invalidation re-reads the assets and
        // also re-passes the view model.
        mDirtyFlags = 8L;
    }
    // Each included binding is invalidated on its own, since it keeps its own flags.
    this.toolbar.invalidateAll();
    homeHeader.invalidateAll();
    homeAdvertisement.invalidateAll();
    homeCreate.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
      // Checks the included bindings in order and returns true at the first that still has pending
      // work.
      if (
          (toolbar.hasPendingBindings()) || 
          (homeHeader.hasPendingBindings()) || 
          (homeAdvertisement.hasPendingBindings()) || 
          (homeCreate.hasPendingBindings()) 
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
        // Only id 93 is accepted; any other id returns false, and a non-HomeViewModel value fails
        // the cast.
        setViewModel((HomeViewModel) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HomeViewModel ViewModel) {
    // Sets bit 0x4, which falls inside both masks in executeBindings, so the next pass re-reads
    // the assets from the new model as well.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeToolbar((HomeToolbarBinding) object, fieldId);
        case 1 :
            // Local field 1 is the LiveData registered in executeBindings, so each new value it
            // emits arrives here.
            return onChangeViewModelHomeAssets((LiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 (a whole-object change) sets 0x1. No branch in executeBindings tests 0x1, so
   * this only triggers a rebind that runs the included bindings.
   */
  private boolean onChangeToolbar(HomeToolbarBinding Toolbar, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHomeAssets(LiveData ViewModelHomeAssets, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
          // Makes the next pass re-read the advertisement without re-passing the view model,
          // because 0x2 & 0xe is nonzero but 0x2 & 0xc is zero.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    Advertisement viewModelAdvertisement = null;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a LiveData change during binding sets
      // new bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeAssets viewModelHomeAssetsGetValue = null;
    HomeViewModel viewModel = mViewModel;
    // Example: flags 0x4 give 0x4 & 0xe nonzero, so the assets are read; flags 0x1 give 0x1 & 0xe
    // zero, so they are skipped.
    if ((dirtyFlags & 0xeL) != 0) {
        // read viewModel.homeAssets
        LiveData viewModelHomeAssets = null;
        if (viewModel != null) {
            viewModelHomeAssets = viewModel.getHomeAssets();
        }
        // Keeps slot 1 observing whichever LiveData the current model returns; passing null clears
        // any earlier registration.
        updateLiveDataRegistration(1, viewModelHomeAssets);

        if (viewModelHomeAssets != null) {
            // read viewModel.homeAssets.getValue()
            viewModelHomeAssetsGetValue = (HomeAssets) viewModelHomeAssets.getValue();
        }

        // The advertisement stays null when the model, its LiveData or the LiveData's value is
        // null, and that null is still passed on below.
        if (viewModelHomeAssetsGetValue != null) {
            // read viewModel.homeAssets.getValue().getAdvertisement()
            viewModelAdvertisement = viewModelHomeAssetsGetValue.getAdvertisement();
        }
    }

    // Only a new model or a full invalidation re-passes the view model; asset changes alone do
    // not.
    if ((dirtyFlags & 0xcL) != 0) {
        this.homeHeader.setViewModel(viewModel);
        this.homeAdvertisement.setHomeViewModel(viewModel);
        this.toolbar.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        this.homeAdvertisement.setAdvertisement(viewModelAdvertisement);
    }
    // Every included binding executes its pending work on each pass, whether or not any flags were
    // set.
    this.toolbar.executePendingBindings();
    homeHeader.executePendingBindings();
    homeAdvertisement.executePendingBindings();
    homeCreate.executePendingBindings();
  }
}
