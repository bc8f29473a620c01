/*
 * Binds one advertisement to an image view and routes image clicks to the home view model. Each
 * setter stores its value, marks a dirty bit and requests a rebind. executeBindings later takes
 * the dirty bits under the lock, resets them to zero and updates only the views tied to the bits
 * that were set. The click listener is attached once, on the full rebind, and reads both fields
 * when the click happens, so changing the view model needs no view update.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import app.talretix.click.IndexedClickListener;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Advertisement;
import jp.co.pridavia.okuru.ui.home.HomeViewModel;

public class AdvertisementBinding extends HomeAdvertisementBinding implements IndexedClickListener.IndexedClickHandler {
    public final View.OnClickListener clickListener;
    // bit 1: advertisement, 2: homeViewModel, 4: full rebind
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public AdvertisementBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private AdvertisementBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[1]);
        this.adImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The index 1 is passed back to onIndexedClick, which has a single click source and never
        // inspects it.
        this.clickListener = new IndexedClickListener(this, 1);
        // The field initializer leaves -1, with every bit set; this replaces it with the
        // full-rebind bit, so the first executeBindings attaches the listener and sets the content
        // description.
        invalidateAll();
    }

    @Override
    public final void onIndexedClick(int i, View view) {
        Advertisement ad = this.advertisement;
        HomeViewModel homeViewModel = this.homeViewModel;
        boolean flag = homeViewModel != null;

        // Both the view model and the advertisement must be set; a click that arrives before
        // either is set does nothing.
        if (((flag) && ad != null) != false) {

            String actionTarget = ad.getActionTarget();
            // The click is reported by writing the ad's action target into the view model's
            // error-message live data, so observers of that live data receive it.
            homeViewModel.getErrorMessage().setValue(actionTarget);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Advertisement advertisement = this.advertisement;
        boolean advertisement2 = false;
        // 5 is the advertisement bit (1) plus the full-rebind bit (4); either one refreshes the
        // image URL and its visibility.
        long adFlags = flags & 5;
        String imageUrl;
        if (adFlags != 0) {
            imageUrl = advertisement != null ? advertisement.getImageUrl() : null;
            if (advertisement == null) {
                // True only when no advertisement is set; this value is what bindVisibility
                // receives below.
                advertisement2 = true;
            }
        } else {
            imageUrl = null;
        }

        long initFlags = flags & 4;
        // Computed only on a full rebind, the only pass in which it is applied.
        String contentDescription = initFlags != 0 ? app.enums.EnumHelper.describeSize(2) : null;

        if (initFlags != 0) {
            adImage.setOnClickListener(clickListener);
            BindingAdapters.bindContentDescription(adImage, contentDescription);
        }

        if (adFlags != 0) {
            BindingAdapters.bindVisibility(adImage, advertisement2);
            BindingAdapters.bindImageUrl(adImage, imageUrl, null);
        }
    }

    @Override
    public void setAdvertisement(Advertisement advertisement) {
        this.advertisement = advertisement;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property observers under the id this binding uses for the advertisement.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setHomeViewModel(HomeViewModel homeViewModel) {
        // Bit 2, set below, is never tested in executeBindings, because the model is read only
        // inside onIndexedClick.
        this.homeViewModel = homeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
