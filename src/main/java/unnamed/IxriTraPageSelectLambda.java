/*
 * Zero-argument action tied to a GoBackConfirmObserver, which reaches its IxriTraEditActivity
 * through the observer's activity field. Kind 0 finds the page whose parsed number equals the view
 * model's initialPageCount, stores it in selectPageInfoStore if one exists, and then finishes the
 * activity. Kind 1 only clears the shared GlobalFlags.enabled flag.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

import app.ixritra.pageedit.GoBackConfirmObserver;
import app.ixritra.pageedit.SelectedPageInfo;
import app.state.GlobalFlags;
import jp.co.pridavia.okuru.data.api.response.IxriTraDetails;
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraEditActivity;
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraEditViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class IxriTraPageSelectLambda extends Lambda implements Function0 {
    // Selects which of the two actions this instance runs.
    public final int kind;
    /**
     * This must be a GoBackConfirmObserver with its activity set, because both kinds read
     * target.activity.
     */
    public final Object target;

    public IxriTraPageSelectLambda(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        // Holds the matched page and stays null when no page matches.
        Object obj = null;
        if (i != 0) {
            if (i == 1) {
                // A missing activity throws a NullPointerException here, before the flag is
                // cleared.
                Objects.requireNonNull(((GoBackConfirmObserver) this.target).activity);
                GlobalFlags.enabled = false;
                return Unit.INSTANCE;
            }
            throw null;
        }
        IxriTraEditActivity ixriTraEditActivity = ((GoBackConfirmObserver) this.target).activity;
        IxriTraEditViewModel viewModel = ixriTraEditActivity.getViewModel();
        SelectedPageInfo pageInfo = viewModel._selectablePageInfo.getValue();
        // With no selectable page info the store is left unchanged, but the activity is still
        // finished below.
        if (pageInfo != null) {
            Intrinsics.checkNotNullExpressionValue(pageInfo, "_selectablePageInfo.value ?: return");
            Iterator<IxriTraDetails.IxriTraDetail.Page> it = pageInfo.pages.iterator();
            // Find the page whose number matches the view model's current page.
            while (true) {
                if (it.hasNext()) {
                    IxriTraDetails.IxriTraDetail.Page next = it.next();
                    // Page numbers are strings. "3" and "03" both parse to 3 and match an
                    // initialPageCount of 3, while "3a" parses to null and never matches.
                    Integer pageNumber = StringsKt.toIntOrNull(next.getPage());
                    int i2 = viewModel.initialPageCount;
                    // The first match wins, and later pages with the same number are never looked
                    // at.
                    if (pageNumber != null && pageNumber.intValue() == i2) {
                        obj = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            IxriTraDetails.IxriTraDetail.Page page = (IxriTraDetails.IxriTraDetail.Page) obj;
            if (page != null) {
                // A stored page is written only when one is found; a miss leaves whatever the
                // store held before.
                viewModel.selectPageInfoStore.set(page);
            }
        }
        ((GoBackConfirmObserver) this.target).activity.finish();
        return Unit.INSTANCE;
    }
}
