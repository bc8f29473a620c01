/*
 * Zero-argument factory that, given a Fragment, builds a Koin ViewModelOwner backed by the
 * fragment's hosting activity. View models resolved through it therefore live in the activity's
 * ViewModelStore and are shared by the fragments of that activity. Kinds 0 through 10 run
 * identical code, so kind only tells instances apart. Each invoke calls requireActivity twice,
 * once for the store and once for the owner, and while the fragment stays attached both calls
 * return the same activity.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * Extends Kotlin's Lambda with arity 0, so an instance can be passed wherever a Function0
 * returning ViewModelOwner is expected.
 */
public final class FragmentViewModelStoreFactory extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    // Selects which variant this instance is; every variant builds the same owner.
    public final int kind;
    /**
     * This must be a Fragment that is attached to an activity when invoke runs; otherwise
     * requireActivity throws IllegalStateException.
     */
    public final Object target;

    public FragmentViewModelStoreFactory(int i, Object obj) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override // Function0
    public final ViewModelOwner invoke() {
        // The eleven cases are identical, so within 0 to 10 the result does not depend on kind.
        switch (this.kind) {
            case 0:
                // The first lookup supplies the ViewModelStore. It is typed as ComponentActivity
                // because only getViewModelStore is needed from it.
                ComponentActivity requireActivity = ((Fragment) this.target).requireActivity();
                // Kotlin null check on a platform-typed result. requireActivity throws rather than
                // return null, so this passes whenever the fragment is attached.
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // The second lookup supplies the owner, typed as FragmentActivity. It is the same
                // activity as the first lookup.
                FragmentActivity owner = ((Fragment) this.target).requireActivity();
                // This repeats the null check under the storeOwner parameter name on a value that
                // was already checked above.
                Intrinsics.checkNotNullParameter(requireActivity, "storeOwner");
                // The activity's store is used, not the fragment's, so these view models outlive
                // the fragment and are shared with its sibling fragments.
                ViewModelStore viewModelStore = requireActivity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
                // The owner pairs the activity's store with the activity itself.
                return new ViewModelOwner(viewModelStore, owner);
            // The same steps as case 0.
            case 1:
                ComponentActivity requireActivity2 = ((Fragment) this.target).requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                FragmentActivity owner2 = ((Fragment) this.target).requireActivity();
                Intrinsics.checkNotNullParameter(requireActivity2, "storeOwner");
                ViewModelStore viewModelStore2 = requireActivity2.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore2, "storeOwner.viewModelStore");
                return new ViewModelOwner(viewModelStore2, owner2);
            case 2:
                ComponentActivity requireActivity3 = ((Fragment) this.target).requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
                FragmentActivity owner3 = ((Fragment) this.target).requireActivity();
                Intrinsics.checkNotNullParameter(requireActivity3, "storeOwner");
                ViewModelStore viewModelStore3 = requireActivity3.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore3, "storeOwner.viewModelStore");
                return new ViewModelOwner(viewModelStore3, owner3);
            case 3:
                ComponentActivity requireActivity4 = ((Fragment) this.target).requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity()");
                FragmentActivity owner4 = ((Fragment) this.target).requireActivity();
                Intrinsics.checkNotNullParameter(requireActivity4, "storeOwner");
                ViewModelStore viewModelStore4 = requireActivity4.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore4, "storeOwner.viewModelStore");
                return new ViewModelOwner(viewModelStore4, owner4);
            // Like every case, this builds a new ViewModelOwner object on each invoke, while the
            // store inside is the activity's single store.
            case 4:
                ComponentActivity requireActivity5 = ((Fragment) this.target).requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity()");
                FragmentActivity owner5 = ((Fragment) this.target).requireActivity();
                Intrinsics.checkNotNullParameter(requireActivity5, "storeOwner");
                ViewModelStore viewModelStore5 = requireActivity5.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore5, "storeOwner.viewModelStore");
                return new ViewModelOwner(viewModelStore5, owner5);
            case 5:
                ComponentActivity requireActivity6 = ((Fragment) this.target).requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity6, "requireActivity()");
                FragmentActivity owner6 = ((Fragment) this.target).requireActivity();
                Intrinsics.checkNotNullParameter(requireActivity6, "storeOwner");
                ViewModelStore viewModelStore6 = requireActivity6.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore6, "storeOwner.viewModelStore");
                return new ViewModelOwner(viewModelStore6, owner6);
            // No state is kept between calls; each invoke reads the fragment's current activity
            // again.
            case 6:
                ComponentActivity requireActivity7 = ((Fragment) this.target).requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity7, "requireActivity()");
                FragmentActivity owner7 = ((Fragment) this.target).requireActivity();
                Intrinsics.checkNotNullParameter(requireActivity7, "storeOwner");
                ViewModelStore viewModelStore7 = requireActivity7.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore7, "storeOwner.viewModelStore");
                return new ViewModelOwner(viewModelStore7, owner7);
            case 7:
                ComponentActivity requireActivity8 = ((Fragment) this.target).requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity8, "requireActivity()");
                FragmentActivity owner8 = ((Fragment) this.target).requireActivity();
                Intrinsics.checkNotNullParameter(requireActivity8, "storeOwner");
                ViewModelStore viewModelStore8 = requireActivity8.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore8, "storeOwner.viewModelStore");
                return new ViewModelOwner(viewModelStore8, owner8);
            // Any exception from requireActivity propagates out of invoke unchanged.
            case 8:
                ComponentActivity requireActivity9 = ((Fragment) this.target).requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity9, "requireActivity()");
                FragmentActivity owner9 = ((Fragment) this.target).requireActivity();
                Intrinsics.checkNotNullParameter(requireActivity9, "storeOwner");
                ViewModelStore viewModelStore9 = requireActivity9.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore9, "storeOwner.viewModelStore");
                return new ViewModelOwner(viewModelStore9, owner9);
            case 9:
                ComponentActivity requireActivity10 = ((Fragment) this.target).requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity10, "requireActivity()");
                FragmentActivity owner10 = ((Fragment) this.target).requireActivity();
                Intrinsics.checkNotNullParameter(requireActivity10, "storeOwner");
                ViewModelStore viewModelStore10 = requireActivity10.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore10, "storeOwner.viewModelStore");
                return new ViewModelOwner(viewModelStore10, owner10);
            // Case 10 is the highest kind accepted.
            case 10:
                ComponentActivity requireActivity11 = ((Fragment) this.target).requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity11, "requireActivity()");
                FragmentActivity owner11 = ((Fragment) this.target).requireActivity();
                Intrinsics.checkNotNullParameter(requireActivity11, "storeOwner");
                ViewModelStore viewModelStore11 = requireActivity11.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore11, "storeOwner.viewModelStore");
                return new ViewModelOwner(viewModelStore11, owner11);
            default:
                // Kinds outside 0 to 10, including negative ones, throw a NullPointerException.
                throw null;
        }
    }
}
