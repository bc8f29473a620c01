// Stand-in for Realm Java's io.realm.internal.OsResults: the native results of a query (see NativeUnavailable). Its
// iterators walk the rows by position and turn each into an element through c(row).
package io.realm.internal;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public class OsResults {
    /** The mode of plain query results, as the shrunk code reads it before making results. */
    public static final int e = 0;

    public final OsSharedRealm h;
    /** The table the rows belong to. */
    public final Table i;
    /** The native results' pointer. */
    public final long f;
    /** Whether the native results have been run and can be read; never here. */
    public boolean j;

    public OsResults(OsSharedRealm sharedRealm, Table table, long nativePtr) {
        this.h = sharedRealm;
        this.i = table;
        this.f = nativePtr;
    }

    /** The number of rows. */
    public long e() {
        throw NativeUnavailable.error();
    }

    public static long nativeGetRow(long nativePtr, int index) {
        throw NativeUnavailable.error();
    }

    public static long nativeCreateResultsFromBacklinks(long sharedRealmPtr, long rowPtr, long srcTablePtr,
            long srcColumnKey) {
        throw NativeUnavailable.error();
    }

    /** Walks the results from the first row on; c makes the element of a row. */
    public abstract static class a<T> implements Iterator<T> {
        public final OsResults results;
        public int pos = -1;

        public a(OsResults results) {
            this.results = results;
        }

        public abstract T c(UncheckedRow row);

        @Override
        public boolean hasNext() {
            return pos + 1 < results.e();
        }

        @Override
        public T next() {
            pos++;
            if (pos >= results.e()) {
                throw new NoSuchElementException("No row " + pos + " in results of " + results.e() + " rows");
            }
            return row(pos);
        }

        T row(int index) {
            return c(results.i.n(nativeGetRow(results.f, index)));
        }

        /** Results are read-only. */
        @Override
        public void remove() {
            throw new UnsupportedOperationException("Results are read-only");
        }
    }

    /** Walks the results both ways from start; results are read-only, so set and add throw. */
    public abstract static class b<T> extends a<T> implements ListIterator<T> {
        public b(OsResults results, int start) {
            super(results);
            if (start < 0 || start > results.e()) {
                throw new IndexOutOfBoundsException("Start " + start + " outside 0.." + results.e());
            }
            pos = start - 1;
        }

        @Override
        public boolean hasPrevious() {
            return pos >= 0;
        }

        @Override
        public T previous() {
            if (pos < 0) {
                throw new NoSuchElementException("No row before the first");
            }
            T element = row(pos);
            pos--;
            return element;
        }

        @Override
        public int nextIndex() {
            return pos + 1;
        }

        @Override
        public int previousIndex() {
            return pos;
        }

        @Override
        public void set(T object) {
            throw new UnsupportedOperationException("Replacing an element is not supported.");
        }

        @Override
        public void add(T object) {
            throw new UnsupportedOperationException("Adding an element is not supported.");
        }
    }
}
