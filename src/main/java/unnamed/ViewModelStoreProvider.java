/*
 * Supplies a Koin ViewModelOwner: invoke wraps the target's ViewModelStore in a new ViewModelOwner
 * and passes null as the second argument. Kinds 0 and 1 read the store from a ComponentActivity,
 * and kind 2 reads it from a Fragment. The store is fetched each time invoke runs, not when the
 * provider is built, so every call yields a new owner. Other kinds throw a NullPointerException.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ViewModelStoreProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final int kind;
    public final Object target;

    @Override
    public final ViewModelOwner invoke() {
        switch (this.kind) {
            case 0:
                ComponentActivity componentActivity = (ComponentActivity) this.target;
                ViewModelStore viewModelStore = componentActivity.getViewModelStore();
                return new ViewModelOwner(viewModelStore, null);
            case 1:
                ComponentActivity componentActivity2 = (ComponentActivity) this.target;
                ViewModelStore viewModelStore2 = componentActivity2.getViewModelStore();
                return new ViewModelOwner(viewModelStore2, null);
            case 2:
                Fragment fragment = (Fragment) this.target;
                ViewModelStore viewModelStore3 = fragment.getViewModelStore();
                return new ViewModelOwner(viewModelStore3, null);
            default:
                throw null;
        }
    }

    public ViewModelStoreProvider(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }
}
