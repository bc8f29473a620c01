package h3.b;

import io.realm.BaseRealm;

import io.realm.internal.OsList;

public abstract class r<T> {

    public final Class<T> c;
    public final BaseRealm a_4;
    public final OsList b;

    public r(BaseRealm baseRealm, OsList osList, Class<T> cls) {
        this.a_4 = baseRealm;
        this.c = cls;
        this.b = osList;
    }

    public abstract void a(Object realmModel);

    public abstract T c(int i);

    public abstract void e(int i, Object realmModel);

    public void d(int i) {
        OsList.nativeInsertNull(this.b.e, i);
    }

    public abstract void b(Object realmModel);

    public abstract void g(int i, Object realmModel);

    public void f(int i) {
        OsList.nativeSetNull(this.b.e, i);
    }
}
