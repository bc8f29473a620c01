/*
 * Binds an ImageView inside a ConstraintLayout to loading, subtitle, title and a HomeViewModel.
 * Each setter ORs its own bit into dirtyFlags (loading 1, view model 2, title 4, subtitle 8, full
 * invalidation 16) and requests a rebind. executeBindings applies only loading and subtitle to the
 * view. Title and view model are read only when the image is tapped, through an
 * IndexedClickListener whose onIndexedClick writes the title into the holder returned by the view
 * model's getErrorMessage.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.home.HomeViewModel;
import app.data.repository.OkuruApi.BindingAdapters;
import app.talretix.click.IndexedClickListener;

public class HomeBindingImpl extends HomeBinding3 implements IndexedClickListener.IndexedClickHandler {

    public final View.OnClickListener clickListener;
    public final ConstraintLayout container;
    public long dirtyFlags;

    public HomeBindingImpl(DataBindingComponent component, View view) {
        // Both slots come from binding tags: slot 0 is the root layout and slot 1 is the image
        // view passed to the superclass.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private HomeBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1]);
        dirtyFlags = -1L;
        this.imageView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.container = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        int color;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean loading = this.mLoading;
        String subtitle = this.mSubtitle;
        // safeUnbox turns a null loading value into false, so an unset flag gives the transparent
        // background.
        boolean booleanValue = (dirty & 17) != 0 ? ViewDataBinding.safeUnbox(loading) : false;
        if ((dirty & 17) != 0) {
            if (booleanValue) {
                dirty |= 64;
            } else {
                dirty |= 32;
            }
        }
        // Example: setLoading(true) sets bit 1, so dirty & 17 is nonzero and the image gets the
        // home_usage_background color. With false or null it gets transparent.
        if ((dirty & 17) != 0) {
            if (booleanValue) {
                color = ViewDataBinding.getColorFromResource(this.imageView, R.color.home_usage_background);
            } else {
                color = ViewDataBinding.getColorFromResource(this.imageView, R.color.transparent);
            }
        } else {
            // color stays 0 when neither loading nor full invalidation changed. The background is
            // not touched in that case, because the same mask guards setBackground.
            color = 0;
        }
        // Mask 24 is 8 | 16. The subtitle string is passed as the image URL of imageView.
        boolean hasSubtitle = (dirty & 24) != 0;
        if ((dirty & 17) != 0) {
            ColorDrawable background = new ColorDrawable(color);
            this.imageView.setBackground(background);
        }
        // The listener is attached only on full invalidation. It reads the title and view model at
        // click time, so changing them needs no new listener.
        if ((dirty & 16) != 0) {
            this.imageView.setOnClickListener(this.clickListener);
        }
        if (hasSubtitle) {
            BindingAdapters.bindImageUrl(this.imageView, subtitle);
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
            // Bit 16 alone reaches every branch: it is part of masks 17 and 24 and is tested on
            // its own for the listener.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLoading(Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            // Loading is the only input behind the background color, through mask 17.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    public final void onIndexedClick(int indexed, View view) {
        // The title is read at click time, so a title set after the last rebind still reaches
        // the view model's action-target event. Nothing happens while the view model is null.
        HomeViewModel homeVol = this.mViewModel;
        String str = this.mTitle;
        boolean hasHomeViewModel = true;
        if (homeVol == null) {
            hasHomeViewModel = false;
        }
        if (hasHomeViewModel) {
            // The title, possibly null, is passed to setValue on the error-message holder from the
            // view model.
            homeVol.getErrorMessage().setValue(str);
        }
    }
}
