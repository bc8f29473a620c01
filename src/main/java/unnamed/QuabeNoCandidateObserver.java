package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observes an Integer on QuabeNoActivity and uses it only as a change signal; the value is
 * ignored. Kind 0 notifies the candidate list adapter, and kind 1 refreshes the candidate list.
 */
public final class QuabeNoCandidateObserver<T> implements Observer {
    // Selects which of the two actions this instance runs.
    public final int kind;
    public final Object target;

    public QuabeNoCandidateObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // Observer
    public final void onChanged(Object o) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Integer num = (Integer) o;
                ((QuabeNoActivity) this.target).refreshCandidateList();
                return;
            }
            throw null;
        }
        Integer num = (Integer) o;
        RecyclerView recyclerView = (RecyclerView) ((QuabeNoActivity) this.target).findCachedView(R.id.candidatePhotoList);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "candidatePhotoList");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With no adapter attached yet there is nothing to notify, so the update is skipped.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
