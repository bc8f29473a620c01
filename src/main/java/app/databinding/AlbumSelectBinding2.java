/*
 * Binds the album-selection layout to an AlbumSelectViewModel and a loading LiveData, updating the
 * title's visibility and two included layout bindings. Setters record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, then
 * recomputes only the views whose inputs are marked. Value changes in the registered LiveData
 * arrive through onFieldChange, which sets the same bits. The included bindings are invalidated,
 * given the lifecycle owner and executed together with this one, so a lifecycle owner must be set
 * for the loading LiveData to be observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.data.repository.OkuruApi;
import app.fenleno.model.ConfirmDialogState;
import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.album.AlbumSelectViewModel;

public class AlbumSelectBinding2 extends AlbumSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sparseViewIds;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleView;
    /**
     * Bits: 0x1 and 0x2 mark changes from local fields 0 and 1, 0x4 the loading LiveData, 0x8 the
     * view model, and 0x10 a full invalidation. The initial -1 is replaced by 0x10 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // Eight slots match the eight entries mapBindings fills: 0 the root layout, 1 the title, 2
        // and 3 the two included layouts, and 4 to 7 the views found by id below.
        includes = new ViewDataBinding.IncludedLayouts(8);
        // Both layouts are included inside slot 0, and their bindings land in slots 2 and 3.
        includes.setIncludes(0
            , new String[] {"toolbar_main", "bottom_tool_bar"}
            , new int[] {2, 3}
            , new int[] {R.layout.toolbar_main, R.layout.bottom_tool_bar});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.listView, 4);
        sparseViewIds.put(R.id.bottomSheet, 5);
        sparseViewIds.put(R.id.border, 6);
        sparseViewIds.put(R.id.selectedListView, 7);
    }


    public AlbumSelectBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sparseViewIds));
    }

    private AlbumSelectBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (View) bindings[6]
            , (BottomToolBarBinding) bindings[3]
            , (AppBarLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[7]
            , (ToolbarMainBinding) bindings[2]);
        // Linking the included binding to this one sends its rebind requests through this binding,
        // so both are executed in one pass.
        if (headerBinding != null) {
            headerBinding.mContainingBinding = this;
        }
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        if (footerBinding != null) {
            footerBinding.mContainingBinding = this;
        }
        // Storing the binding under the root's dataBinding tag lets it be looked up from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-invalidation bit so the first executeBindings pass fills every view.
        invalidateAll();
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
                // Passes the owner on so LiveData inside the included layouts is observed with the
                // same lifecycle.
                super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLoading(@Nullable LiveData<Boolean> loading) {
        // Registering in slot 2 replaces any earlier LiveData there and routes its value changes
        // to onFieldChange case 2, which sets 0x4.
        updateLiveDataRegistration(2, loading);
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AlbumSelectViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that races with this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVisible = false;
        AlbumSelectViewModel viewModel = this.mViewModel;
        ScreenState model = null;
        LiveData<Boolean> loading = this.mLoading;
        ConfirmDialogState state = null;
        Boolean loadingBool = false;
        boolean viewModelLoadingViewIsVisible = false;


        // 0x18 is the view model bit or the full-invalidation bit. A null view model leaves both
        // values null, and they are still pushed below.
        if ((dirtyFlags & 0x18L) != 0) {
            if(viewModel != null) {
                model = viewModel.requestHelper;
                state = viewModel.stateHolder;
            }
        }
        // 0x14 is the loading bit or the full-invalidation bit. safeUnbox turns a null LiveData or
        // a null value into false, so the title shows; a value of true gives isVisible false and
        // hides the title.
        if ((dirtyFlags & 0x14L) != 0) {


                if (loading != null) {
                    loadingBool = loading.getValue();
                }
            isVisible = !ViewDataBinding.safeUnbox(loadingBool);
            viewModelLoadingViewIsVisible = ViewDataBinding.safeUnbox(isVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                this.headerBinding.setState(state);

                this.footerBinding.setModel(model);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            OkuruApi.BindingAdapters.setVisible(titleView, viewModelLoadingViewIsVisible);
        }
        // Runs the included bindings now so the values set on them above reach their views in this
        // same pass.
        footerBinding.executePendingBindings();
        headerBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because the full-invalidation bit alone already selects
                // every block in executeBindings.
                mDirtyFlags = 0x10L;
        }
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }




    private boolean onChangeToolbarMainModel(ToolbarMainBinding ToolbarMainModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(LiveData<Boolean> isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(BottomToolBarBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((BottomToolBarBinding) object, fieldId);
            case 1 :
                return onChangeToolbarMainModel((ToolbarMainBinding) object, fieldId);
            case 2 :
                return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

}
