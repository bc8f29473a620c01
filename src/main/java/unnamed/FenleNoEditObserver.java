/*
 * Refreshes one of two lists on the photo canvas edit activity whenever its LiveData emits an
 * Integer; the value itself is cast but not used.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * target must be a FenleNoEditActivity. Variant 0 acts on the candidate photo list's adapter
 * and variant 1 on the cover list; other variants throw a NullPointerException.
 */
public final class FenleNoEditObserver implements Observer<Object> {
    public final int variant;
    public final Object target;

    public FenleNoEditObserver(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        int i = this.variant;
        if (i != 0) {
            if (i == 1) {
                Integer num = (Integer) obj;
                ((FenleNoEditActivity) this.target).notifyCoverListChanged();
                return;
            }
            throw null;
        }
        Integer num2 = (Integer) obj;
        // The candidate list is looked up through the synthetic view cache on every event. The
        // not-null check throws if the view is absent, while a list with no adapter yet is simply
        // skipped.
        RecyclerView recyclerView = (RecyclerView) kotlinx.android.synthetic.ViewCacheKt.findCachedViewById((FenleNoEditActivity) this.target, R.id.candidatePhotoList);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "candidatePhotoList");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            // notifyDataSetChanged rebinds every visible row, since the event does not say which
            // item changed.
            adapter.notifyDataSetChanged();
        }
    }
}
