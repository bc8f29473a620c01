/*
 * Binds a two-option filter layout to an IxriTraImagesViewModel, with two text views as the
 * choices and two image views showing which one is active. Setting the view model sets bit 1 and a
 * full refresh sets bit 2. executeBindings sets the visibility of both images from the view
 * model's favoriteFilter flag and, on a full refresh, wires the two texts to indexed click
 * listeners. A click sets the view model's dismissEvent to null and then sets the filter, but this
 * binding does not observe favoriteFilter, so the images change only on the next setViewModel or
 * invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import app.talretix.click.IndexedClickListener;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesViewModel;

public class IxriTraImagesBinding4 extends IxriTraImagesBinding3 implements IndexedClickListener.IndexedClickHandler {

    public final ConstraintLayout rootLayout;
    /**
     * Index 1 goes on titleView and selects the non-favorite filter; index 2 goes on subtitleView
     * and selects the favorite filter.
     */
    public final View.OnClickListener callback1;
    public final View.OnClickListener callback2;

    public long mDirtyFlags;

    public IxriTraImagesBinding4(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    // Takes the views mapped once from the layout.
    private IxriTraImagesBinding4(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 0 observable ids, so onFieldChange is never reached with anything to track.
        super(dataBindingComponent, view, 0,
                (ImageView) bindings[2],
                (TextView) bindings[1],
                (ImageView) bindings[4],
                (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.thumbnailView.setTag(null);
        this.titleView.setTag(null);
        this.badgeView.setTag(null);
        this.subtitleView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.callback1 = new IndexedClickListener(this, 1);
        this.callback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setViewModel(IxriTraImagesViewModel ixriTraImagesViewModel) {
        this.viewModel = ixriTraImagesViewModel;
        synchronized (this) {
            // Bit 1 is part of mask 3, so a new view model recomputes both image visibilities.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void onIndexedClick(int i, View view) {
        // With no view model, either click is ignored; an index other than 1 or 2 also returns
        // without any effect.
        boolean hasViewModel = true;
        if (i != 1) {
            if (i != 2) {
                return;
            }
            IxriTraImagesViewModel ixriTraImagesViewModel = this.viewModel;
            if (ixriTraImagesViewModel == null) {
                hasViewModel = false;
            }
            if (!hasViewModel) {
                return;
            }
            // In both branches, dismissEvent is set before the filter changes.
            ixriTraImagesViewModel.dismissEvent.setValue(null);
            ixriTraImagesViewModel.setFavoriteFilter(true);
            return;
        }
        IxriTraImagesViewModel ixriTraImagesViewModel2 = this.viewModel;
        if (ixriTraImagesViewModel2 == null) {
            hasViewModel = false;
        }
        if (!hasViewModel) {
            return;
        }
        ixriTraImagesViewModel2.dismissEvent.setValue(null);
        ixriTraImagesViewModel2.setFavoriteFilter(false);
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        IxriTraImagesViewModel ixriTraImagesViewModel = this.viewModel;
        boolean favoriteFilter = false;
        boolean notFavoriteFilter;
        // Mask 3 (view model or full refresh) recomputes the flag. A null view model leaves it
        // false, so the thumbnail gets false and the badge gets true.
        long j2 = j & 3;
        if (j2 != 0) {
            if (ixriTraImagesViewModel != null) {
                favoriteFilter = ixriTraImagesViewModel.favoriteFilter;
            }
            notFavoriteFilter = !favoriteFilter;
        } else {
            notFavoriteFilter = false;
        }
        if (j2 != 0) {
            BindingAdapters.setVisible(this.thumbnailView, favoriteFilter);
            BindingAdapters.setVisible(this.badgeView, notFavoriteFilter);
        }
        // The listeners are fixed objects, so they are attached only on a full refresh (bit 2).
        if ((j & 2) != 0) {
            this.titleView.setOnClickListener(this.callback1);
            this.subtitleView.setOnClickListener(this.callback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, because favoriteFilter is read as a plain field, not as an observable.
        return false;
    }
}
