/*
 * Adapts a Realm transaction to the shared-realm initialization hook: onInit wraps the shared
 * realm in a new Realm and runs the stored transaction on it, without using baseRealm.
 */
package app.data.realm;

import io.realm.BaseRealm;
import io.realm.Realm;

import io.realm.internal.OsSharedRealm;

public class InitializationCallbackAdapter implements OsSharedRealm.InitializationCallback {

    public final BaseRealm baseRealm;
    public final Realm.Transaction transaction;

    public InitializationCallbackAdapter(BaseRealm baseRealm, Realm.Transaction transaction) {
        this.baseRealm = baseRealm;
        this.transaction = transaction;
    }

    @Override
    public void onInit(OsSharedRealm sharedRealm) {
        final Realm realm = new Realm(sharedRealm);
        transaction.execute(realm);
    }
}
