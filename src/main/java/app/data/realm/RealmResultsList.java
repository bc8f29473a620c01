/*
 * Wraps a BaseRealm and an OsResults as a read-only List of clazz elements. Each read first calls
 * realm.d(). get and both iterators build elements by passing clazz, className and a row to
 * realm.i. Every add, remove, set, clear and retain method throws UnsupportedOperationException.
 * size and contains return 0 and false whenever osResults.j is false.
 */
package app.data.realm;

import io.realm.BaseRealm;

import io.realm.OrderedRealmCollection;
import io.realm.internal.OsResults;
import io.realm.internal.UncheckedRow;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

import io.realm.internal.InvalidRow;
import io.realm.internal.RealmObjectProxy;

/**
 * Read-only list backed by {@link OsResults}; all modifying methods throw.
 */
public abstract class RealmResultsList<E> extends AbstractList<E>
        implements OrderedRealmCollection<E> {

    public final BaseRealm realm;
    public final OsResults osResults;
    public final Class<E> clazz;
    public final String className;

    public RealmResultsList(BaseRealm realm, OsResults osResults, Class<E> clazz) {
        this.realm = realm;
        this.osResults = osResults;
        this.clazz = clazz;
        // className is final and this constructor sets it to null, so every realm.i call in this
        // class passes null for it.
        className = null;
    }

    @Deprecated
    @Override
    public boolean add(E obj) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public boolean addAll(int index, Collection<? extends E> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public void clear() {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * A managed proxy whose row is InvalidRow.INSTANCE returns false without scanning. Otherwise
     * it walks every element with a fresh ResultsIterator and compares each one with equals, so
     * the cost grows with the number of results.
     */
    @Override
    public boolean contains(Object object) {
        RealmResultsList<E> results = this;
        results.realm.d();
        if (results.osResults.j) {
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().row == InvalidRow.INSTANCE) {
                    return false; // Deleted objects can never be part of RealmResults
                }
            }

            OsResults.a it = new ResultsIterator();
            while (it.hasNext()) {
                if (it.next().equals(object)) return true;
            }
        }

        return false;
    }

    @Deprecated
    @Override
    public E remove(int location) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public boolean remove(Object object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public E set(int location, E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * osResults.e() returns a long; counts above Integer.MAX_VALUE are clamped, so 3,000,000,000
     * results report 2,147,483,647.
     */
    @Override
    public int size() {
        RealmResultsList<E> results = this;
        results.realm.d();
        if (results.osResults.j) {
            long size = osResults.e();
            return (size <= Integer.MAX_VALUE) ? (int) size : Integer.MAX_VALUE;
        } else {
            return 0;
        }
    }

    /**
     * Unlike size and contains, get skips the osResults.j check and passes location to
     * OsResults.nativeGetRow as given.
     */
    @Override
    public E get(int location) {
        realm.d();
        return realm.i(clazz, className, osResults.i.n(OsResults.nativeGetRow(osResults.f, location)));
    }

    @Deprecated
    @Override
    public void add(int location, E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Deprecated
    @Override
    public boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /** @throws IndexOutOfBoundsException when there are no results. */
    @Override
    public E first() {
        // first and last go through size(), so results whose osResults.j is false count as empty
        // and throw here too.
        if (size() == 0) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    /** @throws IndexOutOfBoundsException when there are no results. */
    @Override
    public E last() {
        // Reads the size once and fetches index size - 1; for example, 5 results fetch index 4.
        int size = size();
        if (size == 0) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(size - 1);
    }

    @Override
    public boolean isManaged() {
        // Always true, because these elements always come from a realm.
        return true;
    }

    /** Valid while its realm is open. */
    @Override
    public boolean isValid() {
        return !realm.isClosed();
    }

    @Override
    public Iterator<E> iterator() {
        // Each call creates a new ResultsIterator over the same osResults.
        return new ResultsIterator();
    }

    @Override
    public ListIterator<E> listIterator() {
        return new ResultsListIterator(0);
    }

    @Override
    public ListIterator<E> listIterator(int location) {
        // location is passed on as the starting position; listIterator() does the same with 0.
        return new ResultsListIterator(location);
    }

    /**
     * Overrides c to build each element the same way get does, through realm.i with clazz and
     * className.
     */
    public class ResultsIterator extends OsResults.a<E> {
        public ResultsIterator() {
            super(osResults);
        }

        @Override
        public E c(UncheckedRow uncheckedRow) {
            return realm.i(clazz, className, uncheckedRow);
        }
    }

    /**
     * Overrides c to build elements exactly as ResultsIterator does; the only difference is the
     * start position handed to OsResults.b.
     */
    public class ResultsListIterator extends OsResults.b<E> {
        public ResultsListIterator(int start) {
            super(osResults, start);
        }

        @Override
        public E c(UncheckedRow uncheckedRow) {
            return realm.i(clazz, className, uncheckedRow);
        }
    }

}
