package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observes an Integer on BraretoEditActivity and uses it only as a change signal; the value is
 * ignored. Kind 0 notifies the candidate list adapter, and kind 1 refreshes the cover list.
 */
public final class BraretoCandidateObserver implements Observer {
    // Selects which of the two actions this instance runs.
    public final int kind;
    public final Object target;

    public BraretoCandidateObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // Observer
    public final void onChanged(Object o) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Integer num = (Integer) o;
                ((BraretoEditActivity) this.target).refreshCoverList();
                return;
            }
            throw null;
        }
        Integer num = (Integer) o;
        RecyclerView recyclerView = (RecyclerView) ((BraretoEditActivity) this.target).findCachedView(R.id.candidatePhotoList);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "candidatePhotoList");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Before an adapter is attached there is nothing to notify, so the update is skipped.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
