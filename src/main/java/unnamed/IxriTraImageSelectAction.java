/*
 * Handles taps on photo rows in the image-selection list owned by a SelectListObserver. Kind 0
 * flips the row's selection through the list fragment's view model and redraws the adapter when
 * the view model returns a non-null result; kind 1 opens a detail fragment for the row above the
 * whole screen. Any other kind throws a NullPointerException.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select.IxriTraEditImageSelectDetailFragment;
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select.IxriTraEditImageSelectListFragment;
import app.ixritra.edit.select.observers.SelectListObserver;
import app.ixritra.edit.select.observers.IxriTraEditSelectRow;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IxriTraImageSelectAction extends Lambda<Unit> implements Function1<IxriTraEditSelectRow.Photo, Unit> {
    /**
     * Chooses toggle or detail behaviour; set once in the constructor.
     */
    public final int kind;
    /**
     * Cast to SelectListObserver in each branch; its fragment is looked up on every call rather
     * than stored here.
     */
    public final Object owner;

    @Override
    public final Unit invoke(IxriTraEditSelectRow.Photo photoRow) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                IxriTraEditSelectRow.Photo photoRow2 = photoRow;
                // A null row throws here before any fragment transaction starts.
                Intrinsics.checkNotNullParameter(photoRow2, "photo");
                FragmentManager fragmentManager = ((SelectListObserver) this.owner).getFragment().getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentFragmentManager");
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
                Intrinsics.checkNotNullParameter(photoRow2, "photoItem");
                Fragment ixriTraEditImageSelectDetailFragment = new IxriTraEditImageSelectDetailFragment();
                // Only the row's item id travels to the detail fragment, under the key
                // "photo_item_id".
                ixriTraEditImageSelectDetailFragment.setArguments(BundleKt.bundleOf(new Pair<>("photo_item_id", photoRow2.getItemId())));
                // The detail fragment is added over android.R.id.content rather than replacing
                // anything, so the list fragment stays beneath it.
                transaction.add(android.R.id.content, ixriTraEditImageSelectDetailFragment);
                // The back-stack entry lets Back pop the detail fragment and show the list again.
                transaction.addToBackStack(null);
                transaction.commit();
                return Unit.INSTANCE;
            }
            throw null;
        }
        IxriTraEditSelectRow.Photo photoRow3 = photoRow;
        Intrinsics.checkNotNullParameter(photoRow3, "photo");
        // Requests the opposite of the row's current state: a selected row is deselected and an
        // unselected one selected.
        boolean selected = !photoRow3.isSelected();
        IxriTraEditImageSelectListFragment fragment = ((SelectListObserver) this.owner).getFragment();
        int i2 = IxriTraEditImageSelectListFragment.DEFAULT_PAGE_INDEX;
        // On a null result the adapter is left as it is.
        if (fragment.getViewModel().toggleSelection(selected, photoRow3) != null) {
            // refresh the list after the selection changed
            ((SelectListObserver) this.owner).getFragment().getAdapter().notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    public IxriTraImageSelectAction(int i, Object obj) {
        // Arity 1 matches Function1: the callback takes one photo row.
        super(1);
        this.kind = i;
        this.owner = obj;
    }
}
