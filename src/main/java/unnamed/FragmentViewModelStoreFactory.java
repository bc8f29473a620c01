package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

/**
 * Gives a Fragment the ViewModelStore of its hosting activity, paired with that same activity.
 * Anything kept in that store is scoped to the activity, not the fragment, so every fragment of
 * that activity sees the same instances. Kinds 0 to 10 all build the same result, and any other
 * kind throws a NullPointerException.
 */
public final class FragmentViewModelStoreFactory extends x1.v.c.k implements x1.v.b.a {
    // Selects which variant this instance is; every variant builds the same owner.
    public final int kind;
    /**
     * Must be a Fragment. Call b only while the fragment is attached, because requireActivity
     * throws IllegalStateException when there is no host activity.
     */
    public final Object target;

    public FragmentViewModelStoreFactory(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override // x1.v.b.a
    public final Object b() {
        // The kind never changes the result. A new kind needs another copy of the same block, or b
        // will throw for it.
        switch (this.kind) {
            case 0:
                // requireActivity is called twice. While the fragment stays attached both calls
                // return the same host, so the store and the owner come from one activity.
                ComponentActivity requireActivity = ((Fragment) this.target).requireActivity();
                x1.v.c.j.d(requireActivity, "requireActivity()");
                e3.l.b.l owner = ((Fragment) this.target).requireActivity();
                x1.v.c.j.e(requireActivity, "storeOwner");
                // Taking the store from the activity, not the fragment, keeps these view models
                // alive after the fragment is destroyed. They also survive configuration changes
                // of the activity.
                e3.o.g0 viewModelStore = requireActivity.getViewModelStore();
                x1.v.c.j.d(viewModelStore, "storeOwner.viewModelStore");
                return new l3.b.b.b.a(viewModelStore, owner);
            case 1:
                ComponentActivity requireActivity2 = ((Fragment) this.target).requireActivity();
                x1.v.c.j.d(requireActivity2, "requireActivity()");
                e3.l.b.l owner2 = ((Fragment) this.target).requireActivity();
                x1.v.c.j.e(requireActivity2, "storeOwner");
                e3.o.g0 viewModelStore2 = requireActivity2.getViewModelStore();
                x1.v.c.j.d(viewModelStore2, "storeOwner.viewModelStore");
                return new l3.b.b.b.a(viewModelStore2, owner2);
            case 2:
                ComponentActivity requireActivity3 = ((Fragment) this.target).requireActivity();
                x1.v.c.j.d(requireActivity3, "requireActivity()");
                e3.l.b.l owner3 = ((Fragment) this.target).requireActivity();
                x1.v.c.j.e(requireActivity3, "storeOwner");
                e3.o.g0 viewModelStore3 = requireActivity3.getViewModelStore();
                x1.v.c.j.d(viewModelStore3, "storeOwner.viewModelStore");
                return new l3.b.b.b.a(viewModelStore3, owner3);
            case 3:
                ComponentActivity requireActivity4 = ((Fragment) this.target).requireActivity();
                x1.v.c.j.d(requireActivity4, "requireActivity()");
                e3.l.b.l owner4 = ((Fragment) this.target).requireActivity();
                x1.v.c.j.e(requireActivity4, "storeOwner");
                e3.o.g0 viewModelStore4 = requireActivity4.getViewModelStore();
                x1.v.c.j.d(viewModelStore4, "storeOwner.viewModelStore");
                return new l3.b.b.b.a(viewModelStore4, owner4);
            case 4:
                ComponentActivity requireActivity5 = ((Fragment) this.target).requireActivity();
                x1.v.c.j.d(requireActivity5, "requireActivity()");
                e3.l.b.l owner5 = ((Fragment) this.target).requireActivity();
                x1.v.c.j.e(requireActivity5, "storeOwner");
                e3.o.g0 viewModelStore5 = requireActivity5.getViewModelStore();
                x1.v.c.j.d(viewModelStore5, "storeOwner.viewModelStore");
                return new l3.b.b.b.a(viewModelStore5, owner5);
            case 5:
                ComponentActivity requireActivity6 = ((Fragment) this.target).requireActivity();
                x1.v.c.j.d(requireActivity6, "requireActivity()");
                e3.l.b.l owner6 = ((Fragment) this.target).requireActivity();
                x1.v.c.j.e(requireActivity6, "storeOwner");
                e3.o.g0 viewModelStore6 = requireActivity6.getViewModelStore();
                x1.v.c.j.d(viewModelStore6, "storeOwner.viewModelStore");
                return new l3.b.b.b.a(viewModelStore6, owner6);
            case 6:
                ComponentActivity requireActivity7 = ((Fragment) this.target).requireActivity();
                x1.v.c.j.d(requireActivity7, "requireActivity()");
                e3.l.b.l owner7 = ((Fragment) this.target).requireActivity();
                x1.v.c.j.e(requireActivity7, "storeOwner");
                e3.o.g0 viewModelStore7 = requireActivity7.getViewModelStore();
                x1.v.c.j.d(viewModelStore7, "storeOwner.viewModelStore");
                return new l3.b.b.b.a(viewModelStore7, owner7);
            case 7:
                ComponentActivity requireActivity8 = ((Fragment) this.target).requireActivity();
                x1.v.c.j.d(requireActivity8, "requireActivity()");
                e3.l.b.l owner8 = ((Fragment) this.target).requireActivity();
                x1.v.c.j.e(requireActivity8, "storeOwner");
                e3.o.g0 viewModelStore8 = requireActivity8.getViewModelStore();
                x1.v.c.j.d(viewModelStore8, "storeOwner.viewModelStore");
                return new l3.b.b.b.a(viewModelStore8, owner8);
            case 8:
                ComponentActivity requireActivity9 = ((Fragment) this.target).requireActivity();
                x1.v.c.j.d(requireActivity9, "requireActivity()");
                e3.l.b.l owner9 = ((Fragment) this.target).requireActivity();
                x1.v.c.j.e(requireActivity9, "storeOwner");
                e3.o.g0 viewModelStore9 = requireActivity9.getViewModelStore();
                x1.v.c.j.d(viewModelStore9, "storeOwner.viewModelStore");
                return new l3.b.b.b.a(viewModelStore9, owner9);
            case 9:
                ComponentActivity requireActivity10 = ((Fragment) this.target).requireActivity();
                x1.v.c.j.d(requireActivity10, "requireActivity()");
                e3.l.b.l owner10 = ((Fragment) this.target).requireActivity();
                x1.v.c.j.e(requireActivity10, "storeOwner");
                e3.o.g0 viewModelStore10 = requireActivity10.getViewModelStore();
                x1.v.c.j.d(viewModelStore10, "storeOwner.viewModelStore");
                return new l3.b.b.b.a(viewModelStore10, owner10);
            case 10:
                ComponentActivity requireActivity11 = ((Fragment) this.target).requireActivity();
                x1.v.c.j.d(requireActivity11, "requireActivity()");
                e3.l.b.l owner11 = ((Fragment) this.target).requireActivity();
                x1.v.c.j.e(requireActivity11, "storeOwner");
                e3.o.g0 viewModelStore11 = requireActivity11.getViewModelStore();
                x1.v.c.j.d(viewModelStore11, "storeOwner.viewModelStore");
                return new l3.b.b.b.a(viewModelStore11, owner11);
            // Values outside 0 to 10 throw a NullPointerException.
            default:
                throw null;
        }
    }
}
