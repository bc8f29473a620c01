/*
 * Copies each Boolean that a LiveData delivers into the MediatorLiveData held in target, so the
 * mediator republishes its source's value. classId 0 and 1 do the same thing, and any other id
 * throws a NullPointerException.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class BooleanObserver<T> implements Observer {
    public final int classId;
    public final Object target;

    public BooleanObserver(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    public final void onChanged(Object obj) {
        int i = this.classId;
        if (i == 0) {
            Boolean bool = (Boolean) obj;
            ((MediatorLiveData) this.target).setValue(bool);
        } else if (i != 1) {
            throw null;
        } else {
            Boolean bool2 = (Boolean) obj;
            ((MediatorLiveData) this.target).setValue(bool2);
        }
    }
}
