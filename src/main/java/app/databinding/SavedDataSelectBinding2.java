/*
 * Binds the saved-data selection layout, which has a tab bar, a view pager and an included main
 * toolbar, to a SavedDataSelectViewModel. When the view model has changed or a full rebind is
 * pending, executeBindings reads requestHelper and the page count. It hides the tab bar when there
 * are zero or one pages, and passes requestHelper to the toolbar before running the toolbar's own
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.fenleno.model.ScreenState;
import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.saveddata.SavedDataSelectViewModel;

public class SavedDataSelectBinding2 extends SavedDataSelectBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar include sits under the root and fills slot 3, and viewPager is found by id
        // into slot 4. Slots 0 to 2 are tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"toolbar_main"},
                new int[] {3},
                new int[] {R.layout.toolbar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    public final ConstraintLayout constraintRoot;
    public final LinearLayout contentLayout;

    public SavedDataSelectBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SavedDataSelectBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, for the toolbar include.
        super(bindingComponent, root, 1
            , (TabLayout) bindings[2]
            , (ToolbarMainBinding) bindings[3]
            , (ViewPager) bindings[4]
        );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tabLayout.setTag(null);
        setContainedBinding(this.toolbarMain);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone means a full rebind, and the toolbar is invalidated with it.
                mDirtyFlags = 0x4L;
        }
        toolbarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SavedDataSelectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                // Bit 0x2 marks the view model as changed.
                mDirtyFlags |= 0x2L;
        }
        // property id of the view model
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarMain((ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarMain(ToolbarMainBinding object, int fieldId) {
        // Only field id 0 counts. Bit 0x1 is not tested in executeBindings and is cleared by its
        // next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScreenState bottomToolbarModel = null;
        SavedDataSelectViewModel viewModel = this.viewModel;
        boolean isSinglePageOrEmpty = false;
        int viewModelPageCount = 0;
        boolean isSinglePage = false;

        // 0x6 is 0x2 | 0x4. With a null view model the count stays 0, so the tab bar is hidden.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.requestHelper
                    bottomToolbarModel = viewModel.requestHelper;
                    // read viewModel.pageCount
                    viewModelPageCount = viewModel.getPageCount();
                }
            // Bits 0x10 and 0x8 are set only on the local copy, to record whether the count was
            // exactly one; they never reach mDirtyFlags.
            isSinglePage = viewModelPageCount == 1;
            if((dirtyFlags & 0x6L) != 0) {
                if(isSinglePage) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // The zero check counts only when the count was not one. Count 1 makes isSinglePage true
        // and hides the tabs. Count 0 sets 0x8, so isEmpty is true and the tabs are hidden. Count
        // 3 sets 0x8 but isEmpty is false, so the tabs are shown.
        boolean isEmpty = ((dirtyFlags & 0x8L) != 0) && viewModelPageCount == 0;
        if ((dirtyFlags & 0x6L) != 0) {
            isSinglePageOrEmpty = isSinglePage ? true : isEmpty;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The tab bar is there to choose between pages: shown only when there are several.
            BindingAdapters.setVisible(this.tabLayout, !isSinglePageOrEmpty);
            // Set before executeBindingsOn, so the toolbar binds the new model in this same pass.
            this.toolbarMain.setModel(bottomToolbarModel);
        }
        executeBindingsOn(toolbarMain);
    }
    /**
     * Bits: 0x1 toolbar include, 0x2 view model, 0x4 full rebind. The constructor's invalidateAll
     * replaces this all-ones start value with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
