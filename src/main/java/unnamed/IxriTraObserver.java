/*
 * Both branches read the fragment's adapter, view model or binding on every change, so the
 * fragment's views must exist while this observer is active. Values must be non-null Booleans.
 */
package unnamed;

import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImageListFragment;

import app.databinding.RecyclerViewBinding;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Boolean observer for IxriTraImageListFragment. Mode 0 scrolls the list to the top when the
 * value is true. Mode 1 refills the adapter.
 */
public final class IxriTraObserver<T> implements Observer {
    public final int mode;
    public final Object owner;

    public IxriTraObserver(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                Boolean bool = (Boolean) obj;
                // checkNotNullExpressionValue throws a NullPointerException when the observed
                // value is null.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // True shows the selected photos under their headers. False shows every loaded item.
                if (bool.booleanValue()) {
                    ((IxriTraImageListFragment) this.owner).getAdapter().setItems(((IxriTraImageListFragment) this.owner).getViewModel().getDisplayedItems());
                    return;
                } else {
                    ((IxriTraImageListFragment) this.owner).getAdapter().setItems(((IxriTraImageListFragment) this.owner).getViewModel().getLoadedImages().getValue());
                    return;
                }
            }
            throw null;
        }
        Boolean bool2 = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(bool2, "it");
        // A false value does nothing, so only true moves the list.
        if (bool2.booleanValue()) {
            RecyclerViewBinding recyclerViewBinding = ((IxriTraImageListFragment) this.owner).binding;
            // binding is a late-initialised property; reading it before it is set throws
            // UninitializedPropertyAccessException instead.
            if (recyclerViewBinding != null) {
                recyclerViewBinding.recyclerView.scrollToPosition(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
