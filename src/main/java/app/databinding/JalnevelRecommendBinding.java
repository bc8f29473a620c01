/*
 * Binds a recommendation screen with a list, a bottom sheet, a recommendation label and two
 * included bindings, a toolbar header and a bottom toolbar footer. A view model supplies the
 * header's model and the footer's state. A loading LiveData controls the label, which stays
 * visible unless the loading value is true. Each input sets its own dirty bit (0x1 footer, 0x2
 * header, 0x4 loading, 0x8 view model, 0x10 full rebind). executeBindings updates only the views
 * whose bits are set, then runs the pending work of both includes, and invalidation and pending
 * checks are passed down to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.data.repository.OkuruApi;
import app.fenleno.model.ConfirmDialogState;
import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.base.BaseViewModel;

public class JalnevelRecommendBinding extends BaseBinding {

    /**
     * Ten slots: the root at 0, the label at 1, the header and footer includes at 2 and 3, and six
     * views found by id at 4 to 9.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView recommendLabel;
    // The two includes under this binding's names: the bottom_tool_bar footer and the toolbar_main header.
    public final BottomToolBarBinding footerBinding;
    public final ToolbarMainBinding headerBinding;

    static {
        // Both included layouts sit in the root layout (index 0); toolbar_main goes to slot 2 and
        // bottom_tool_bar to slot 3.
        sIncludes.setIncludes(0, new String[]{"toolbar_main", "bottom_tool_bar"}, new int[]{2, 3},
                new int[]{R.layout.toolbar_main, R.layout.bottom_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jalnevel_recommend_layout, 4);
        sViewsWithIds.put(R.id.jalnevel_recommend, 5);
        sViewsWithIds.put(R.id.listView, 6);
        sViewsWithIds.put(R.id.bottomSheet, 7);
        sViewsWithIds.put(R.id.border, 8);
        sViewsWithIds.put(R.id.selectedListView, 9);
    }

    public JalnevelRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // bind all needed views (binding, includes and children views), and binding parent view (root)
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private JalnevelRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3,
                (View) bindings[8] /* border (View) */,
                (BottomToolBarBinding) bindings[3] /* footer */,
                (AppBarLayout) bindings[7] /* bottom sheet layout */,
                (RecyclerView) bindings[6] /* listView */,
                (TextView) bindings[5] /* jalnevelRecommend */,
                (LinearLayout) bindings[4] /* jalnevel_recommend_layout */,
                (RelativeLayout) bindings[0] /* root */,
                (RecyclerView) bindings[9] /* selectedListView */,
                (ToolbarMainBinding) bindings[2] /* header */);
        this.footerBinding = this.toolbar;
        this.headerBinding = this.toolbarMain;

        // setContainedBinding routes rebind requests from the include through this binding; the
        // header is registered the same way below.
        setContainedBinding(this.footerBinding);

        // set views (non-included views)
        this.recommendLabel = (TextView) bindings[1];
        this.recommendLabel.setTag(null);
        this.footerLayout.setTag(null);

        setContainedBinding(this.headerBinding);

        root.setTag(R.id.dataBinding, this);

        // call field invalidate
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 falls inside both masks 0x18 and 0x14, so a full rebind refreshes the
            // includes' inputs and the label. The includes are also invalidated directly.
            mDirtyFlags = 0x10L;
        }
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this screen.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the footer include, 1 the header include, and 2 the loading LiveData
        // registered in setLoading.
        switch (localFieldId) {
            case 0:
                return footerBinding((BottomToolBarBinding) object, fieldId);
            case 1:
                return headerBinding((ToolbarMainBinding) object, fieldId);
            case 2:
                return jalnevelRecommendData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean footerBinding(BottomToolBarBinding object, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the footer sets bit 0x1. Neither mask in executeBindings includes
            // 0x1, so it only causes a rebind pass.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean headerBinding(ToolbarMainBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean jalnevelRecommendData(final LiveData<Boolean> object, final int changedBit) {
        switch (changedBit) {
            case 0: {
                synchronized (this) {
                    // Bit 0x4 is tested by mask 0x14 to refresh the label.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public void setViewModel(@Nullable final BaseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is tested by mask 0x18 to pass new objects to the includes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean jalnevelRecommendDataAsBooleanInverseJalnevelRecommendData = false;
        BaseViewModel viewModel = this.mViewModel;
        LiveData<Boolean> jalnevelRecommendData = this.mLoading;
        long dirtyViewModelFlags = dirtyFlags & 0x18L;
        ScreenState viewModelRequestHelper;
        ConfirmDialogState viewModelStateHolder;

        // With no view model, or when neither bit is set, both locals are null. They are pushed to
        // the includes only when a bit in 0x18 is set, so a null view model then clears the
        // includes' inputs.
        if (dirtyViewModelFlags != 0 && viewModel != null) {
            // read viewModel.requestHelper
            viewModelRequestHelper = viewModel.requestHelper;
            // read viewModel.stateHolder
            viewModelStateHolder = viewModel.stateHolder;
        } else {
            viewModelStateHolder = null;
            viewModelRequestHelper = null;
        }

        long dirtyDataFlags = dirtyFlags & 0x14L;
        if (dirtyDataFlags != 0) {
            // read (!hideRecommendData.getValue())
            jalnevelRecommendDataAsBooleanInverseJalnevelRecommendData = ViewDataBinding.safeUnbox(
                    !ViewDataBinding.safeUnbox(jalnevelRecommendData != null ? jalnevelRecommendData.getValue() : null));
        }

        // views
        if (dirtyViewModelFlags != 0) {

            this.footerBinding.setState(viewModelStateHolder);

            this.headerBinding.setModel(viewModelRequestHelper);
        }
        if (dirtyDataFlags != 0) {
            // call bindings
            OkuruApi.BindingAdapters.setVisible(this.recommendLabel, jalnevelRecommendDataAsBooleanInverseJalnevelRecommendData);
        }
        // invoke included binding method
        this.headerBinding.executePendingBindings();
        this.footerBinding.executePendingBindings();

    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to both includes so their LiveData observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        // refresh
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public void setLoading(@Nullable LiveData<Boolean> loadingData) {

        // Registers the LiveData under local field id 2 before storing it, so value changes reach
        // onFieldChange and set bit 0x4. Passing null drops the earlier registration.
        updateLiveDataRegistration(2, loadingData);

        this.mLoading = loadingData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

}
