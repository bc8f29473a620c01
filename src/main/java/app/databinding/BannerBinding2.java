/*
 * Binds one banner to an ImageView. The banner's image URL is loaded into the view, and clicks on
 * it go to onIndexedClick. Setters store their value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only what
 * they cover. Bit 0x1 is the banner, 0x2 the view model and 0x4 the full first pass.
 */
package app.databinding;

import android.view.View;

import jp.co.pridavia.okuru.R;
import app.data.repository.OkuruApi;

public class BannerBinding2 extends app.databinding.BannerBinding
        implements app.talretix.click.IndexedClickListener.IndexedClickHandler {

    // views
    public final android.widget.ImageView bannerImage;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public BannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private BannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.bannerImage = (android.widget.ImageView) bindings[0];
        this.bannerImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new app.talretix.click.IndexedClickListener(this, 1);
        // The listener above passes source id 1, which onIndexedClick never reads. invalidateAll
        // then schedules the 0x4 pass, and that pass attaches the listener and loads the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because the 0x4 pass matches both
                // masks in executeBindings.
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
    public void setBanner(jp.co.pridavia.okuru.data.api.response.Banner Banner) {
        this.banner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(jp.co.pridavia.okuru.ui.home.HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, so this rebind changes no view. The click
            // handler reads viewModel at the moment of the click instead.
            mDirtyFlags |= 0x2L;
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
        java.lang.String bannerImageUrl = null;
        jp.co.pridavia.okuru.data.api.response.Banner banner = this.banner;

        // Mask 0x5 is the banner bit plus the first-pass bit. With a null banner the URL stays
        // null, and null is still passed to the image adapter below.
        if ((dirtyFlags & 0x5L) != 0) {

                if (banner != null) {
                    // read Banner.imageUrl
                    bannerImageUrl = banner.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.bannerImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            OkuruApi.BindingAdapters.setImageUrl(this.bannerImage, bannerImageUrl, null);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onIndexedClick(int sourceId , android.view.View callbackArg_0) {
        // banner
        jp.co.pridavia.okuru.data.api.response.Banner banner = this.banner;
        // viewModel
        jp.co.pridavia.okuru.ui.home.HomeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // banner.getActionTarget()
        java.lang.String bannerGetActionTarget = null;
        // banner != null
        boolean bannerJavaLangObjectNull = false;



        // A click acts only when the view model and the banner are both set. The value holder
        // returned by viewModel.getErrorMessage() then receives the banner's action target, which
        // may itself be null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            bannerJavaLangObjectNull = (banner) != (null);
            if (bannerJavaLangObjectNull) {


                bannerGetActionTarget = banner.getActionTarget();

                viewModel.getErrorMessage().setValue(bannerGetActionTarget);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
