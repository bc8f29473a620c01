/*
 * Binds one entry of an info menu. The page enum chooses the title string, and a click makes that
 * page the view model's selected page. Each setter marks a dirty bit and requests a rebind.
 * executeBindings sets the title when the item changes or on a full pass, and attaches the click
 * listener only on a full pass. The view model bit triggers no view change, because the view model
 * is read only on click.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import jp.co.pridavia.okuru.R;

import kotlin.NoWhenBranchMatchedException;

public class OtherInfoItemBinding extends OtherInfoBinding3 implements app.talretix.click.IndexedClickListener.IndexedClickHandler {

    public final View.OnClickListener clickListener;

    public OtherInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two tagged slots and no id-only views: slot 0 is the container and slot 1 is the value
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private OtherInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new app.talretix.click.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit and satisfies masks 0x4 and 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setInfoItem(jp.co.pridavia.okuru.ui.otherinfo.OtherInfoViewModel.OtherInfoPage InfoItem) {
        this.mInfoItem = InfoItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setViewModel(jp.co.pridavia.okuru.ui.otherinfo.OtherInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoItemTitleResId = 0;
        jp.co.pridavia.okuru.ui.otherinfo.OtherInfoViewModel.OtherInfoPage infoItem = mInfoItem;

        // Ordinals 0 to 5 each map to one string resource, in the order of the branches below: 0
        // is terms of service, 1 privacy policy, 2 the commercial transaction law page, 3
        // other_info_law_beer, 4 license and 5 the webview mock. Any other ordinal throws
        // NoWhenBranchMatchedException during the bind.
        if ((dirtyFlags & 0x6L) != 0 && infoItem != null) {
            int ordinal = infoItem.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                infoItemTitleResId = R.string.other_info_webview_mock;
                            } else {
                                infoItemTitleResId = R.string.other_info_license;
                            }
                        } else {
                            infoItemTitleResId = R.string.other_info_law_beer;
                        }
                    } else {
                        infoItemTitleResId = R.string.other_info_specified_commercial_transaction_law;
                    }
                } else {
                    infoItemTitleResId = R.string.other_info_privacy_policy;
                }
            } else {
                infoItemTitleResId = R.string.other_info_terms_of_service;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null infoItem leaves the id at 0, and that 0 is still passed to setText.
            this.valueText.setText(infoItemTitleResId);
        }
    }
    @Override
    public final void onIndexedClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        jp.co.pridavia.okuru.ui.otherinfo.OtherInfoViewModel viewModel = mViewModel;
        // infoItem
        jp.co.pridavia.okuru.ui.otherinfo.OtherInfoViewModel.OtherInfoPage infoItem = mInfoItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.getSelectedPage().setValue(infoItem);
        }
    }
    // dirty flags: 0x1 viewModel, 0x2 infoItem, 0x4 everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
