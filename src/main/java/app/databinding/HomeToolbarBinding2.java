/*
 * Binds the home screen toolbar: it shows the HomeViewModel's unread notice count on the title
 * text view and puts an alpha touch effect on the menu and search buttons. Setters and
 * invalidateAll set bits in mDirtyFlags under the object lock and call requestRebind.
 * executeBindings takes and clears those bits and updates only the views whose bits are set. Bit
 * 0x1 marks a new view model and 0x2 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import p.a.a.a.a.effect.EffectType;
import app.data.repository.OkuruApi;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.home.HomeViewModel;

public class HomeToolbarBinding2 extends HomeToolbarBinding {
    /**
     * Maps the ids of views that have no binding expressions to their slots in the bindings array:
     * toolbar to 4 and title to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {

        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
    }

    public HomeToolbarBinding2(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings walks the view tree into a six-slot array: 0 container, 1 menu button, 2
        // search button, 3 title text, 4 toolbar, 5 title image.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private HomeToolbarBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[3], (ImageButton) bindings[1], (ImageButton) bindings[2],
                (ImageView) bindings[5], (Toolbar) bindings[4], (LinearLayout) bindings[0]);
        // Clearing the tags that mapBindings read and then tagging root with this binding lets
        // later lookups on root return this instance. invalidateAll then schedules the first pass.
        this.titleView.setTag(null);
        this.menuButton.setTag(null);
        this.searchButton.setTag(null);
        this.toolbarContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 reruns the count text and its visibility but not the touch effects, which
            // only the 0x2 bit from invalidateAll applies.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeViewModel homeViewModel = this.viewModel;
        boolean isTitleEnabled = false;
        String notification = null;
        // Mask 0x3 is hit by either a new view model or invalidateAll, so the first pass also
        // fills in the count.
        long l = 0x3L & dirtyFlags;
        if (l != 0L) {
            if (homeViewModel != null) {
                // The count is read with getValue at binding time and nothing in this class
                // observes it, so a later change shows only when another pass is requested.
                Integer unreadTotal = homeViewModel.getUnreadNoticeCount().getValue();
                if (unreadTotal != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(unreadTotal, "it");
                    int it = unreadTotal;
                    // Counts from 1 to 99 are shown as they are, larger ones as 99, others not at all.
                    if (1 > it || 99 < it) {
                        // Example: a count of 150 fails the 1 to 99 range, compares above 99 and
                        // gives "99". A count of 0 or below leaves the text null.
                        if (kotlin.jvm.internal.Intrinsics.compare(unreadTotal, 99) > 0) {
                            notification = String.valueOf(99);
                        }
                    } else {
                        notification = String.valueOf(unreadTotal.intValue());
                    }
                }
            }
            // isTitleEnabled is true when no text was produced, that is for a null view model, a
            // null count or a count below 1. It is the value setGone receives for the title.
            if (notification == null) {
                isTitleEnabled = true;
            }
        }
        if (l != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, notification);
            OkuruApi.BindingAdapters.setGone(this.titleView, isTitleEnabled);
        }

        // The touch effects are applied once per invalidateAll, with one Alpha effect shared by
        // both buttons.
        if ((dirtyFlags & 0x2L) != 0L) {
            ImageButton menuButton = this.menuButton;
            EffectType effect = EffectType.Alpha;
            OkuruApi.BindingAdapters.setTouchEffect(menuButton, effect);
            OkuruApi.BindingAdapters.setTouchEffect(this.searchButton, effect);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means some dirty bit is still set; this binding has no included bindings to
        // check as well.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 instead of OR-ing it replaces the initial -1 and any earlier bits.
            // Because 0x2 lies inside mask 0x3, the count is refreshed as well.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
