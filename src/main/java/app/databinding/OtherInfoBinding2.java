/*
 * Binds an information screen, made of a toolbar include and six item includes, to an
 * OtherInfoViewModel. setViewModel marks a bit and requests a rebind. executeBindings then hands
 * the view model to each item, passes a screen-state model to the included binding held in
 * footerBinding, and shows the web view mock item. Each item's page kind is set only on a full
 * invalidation, which the constructor performs, so the kinds are in place from the first pass.
 * Invalidation, pending checks and execution all cascade to the seven included bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.otherinfo.OtherInfoViewModel;
import app.data.repository.OkuruApi;

public class OtherInfoBinding2 extends OtherInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final OtherInfoBinding3 termsItem;
    @NonNull
    public final OtherInfoBinding3 privacyItem;
    @NonNull
    public final OtherInfoBinding3 lawItem;
    @NonNull
    public final OtherInfoBinding3 lawBeerSignItem;
    @NonNull
    public final OtherInfoBinding3 licenseItem;
    @NonNull
    public final OtherInfoBinding3 webViewMockItem;
    /**
     * Bits: 0x1 and 0x2 mark local fields 0 and 1, 0x4 the view model and 0x8 a full invalidation.
     * The constructor's invalidateAll replaces the initial -1 with 0x8.
     */
    public long mDirtyFlags = -1L;

    static {
        // Eight slots: 0 is the root layout, 1 the toolbar include, and 2 to 7 the six item
        // includes in the field order below.
        includes = new ViewDataBinding.IncludedLayouts(8);
        // All seven layouts are included inside slot 0, and the index array places their bindings
        // in slots 1 to 7.
        includes.setIncludes(0
            , new String[] {"toolbar_main", "other_info_item_view", "other_info_item_view", "other_info_item_view", "other_info_item_view", "other_info_item_view", "other_info_item_view"}
            , new int[] {1, 2, 3, 4, 5, 6, 7}
            , new int[] {R.layout.toolbar_main, R.layout.other_info_item_view, R.layout.other_info_item_view, R.layout.other_info_item_view, R.layout.other_info_item_view, R.layout.other_info_item_view, R.layout.other_info_item_view});
    }


    public OtherInfoBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are located by id alone here, so the id table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, null));
    }

    private OtherInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (ToolbarMainBinding) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.termsItem = (OtherInfoBinding3) bindings[2];
        // Each item is linked to this binding so its rebind requests run through this binding's
        // pass.
        if (termsItem != null) {
            termsItem.mContainingBinding = this;
        }
        this.privacyItem = (OtherInfoBinding3) bindings[3];
        if (privacyItem != null) {
            privacyItem.mContainingBinding = this;
        }
        this.lawItem = (OtherInfoBinding3) bindings[4];
        if (lawItem != null) {
            lawItem.mContainingBinding = this;
        }
        this.lawBeerSignItem = (OtherInfoBinding3) bindings[5];
        if (lawBeerSignItem != null) {
            lawBeerSignItem.mContainingBinding = this;
        }
        this.licenseItem = (OtherInfoBinding3) bindings[6];
        if (licenseItem != null) {
            licenseItem.mContainingBinding = this;
        }
        this.webViewMockItem = (OtherInfoBinding3) bindings[7];
        if (webViewMockItem != null) {
            webViewMockItem.mContainingBinding = this;
        }
        if (footerBinding != null) {
            footerBinding.mContainingBinding = this;
        }
        // Tagging the root lets the binding be found from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void setViewModel(@Nullable OtherInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScreenState model = null;
        OtherInfoViewModel viewModel = this.mViewModel;
        boolean isVisible = false;


        // 0xc is the view model bit or the full-invalidation bit. isVisible is true whenever this
        // block runs, so the web view mock item is made visible on each such pass.
        if ((dirtyFlags & 0xcL) != 0) {
            isVisible = true;


            if(viewModel != null) {
                model = viewModel.requestHelper;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The same view model instance goes to all six items; only the page kind set below
            // tells them apart.
            termsItem.setViewModel(viewModel);
            privacyItem.setViewModel(viewModel);
            lawItem.setViewModel(viewModel);
            lawBeerSignItem.setViewModel(viewModel);
            licenseItem.setViewModel(viewModel);

            OkuruApi.BindingAdapters.setVisible(webViewMockItem.getRoot(), isVisible);
            webViewMockItem.setViewModel(viewModel);

            footerBinding.setModel(model);
        }
        // 0x8 is set only by invalidateAll, so page kinds are assigned at construction and on
        // later full invalidations, not when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            termsItem.setInfoItem(OtherInfoViewModel.OtherInfoPage.Terms);
            privacyItem.setInfoItem(OtherInfoViewModel.OtherInfoPage.Privacy);
            lawItem.setInfoItem(OtherInfoViewModel.OtherInfoPage.Law);
            lawBeerSignItem.setInfoItem(OtherInfoViewModel.OtherInfoPage.LawBeerSign);
            licenseItem.setInfoItem(OtherInfoViewModel.OtherInfoPage.License);
            webViewMockItem.setInfoItem(OtherInfoViewModel.OtherInfoPage.WebViewMock);
        }
        // Executing the includes after the setters above applies the pushed values in this same
        // pass.
        footerBinding.executePendingBindings();
        termsItem.executePendingBindings();
        privacyItem.executePendingBindings();
        lawItem.executePendingBindings();
        lawBeerSignItem.executePendingBindings();
        licenseItem.executePendingBindings();
        webViewMockItem.executePendingBindings();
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
        if (termsItem.hasPendingBindings()) {
            return true;
        }
        if (privacyItem.hasPendingBindings()) {
            return true;
        }
        if (lawItem.hasPendingBindings()) {
            return true;
        }
        if (lawBeerSignItem.hasPendingBindings()) {
            return true;
        }
        if (licenseItem.hasPendingBindings()) {
            return true;
        }
        if (webViewMockItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the full-invalidation bit alone, which selects both blocks in
                // executeBindings, then invalidates every include.
                mDirtyFlags = 0x8L;
        }
        footerBinding.invalidateAll();
        termsItem.invalidateAll();
        privacyItem.invalidateAll();
        lawItem.invalidateAll();
        lawBeerSignItem.invalidateAll();
        licenseItem.invalidateAll();
        webViewMockItem.invalidateAll();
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
    private boolean onChangeHeaderBinding(androidx.lifecycle.MutableLiveData HeaderBinding, int fieldId) {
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
                return onChangeHeaderBinding((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeToolbarMainModel((ToolbarMainBinding) object, fieldId);
        }
        return false;
    }

}
