// Stand-in for Realm Java's io.realm.internal.OsList: a native list of links or values (see NativeUnavailable).
package io.realm.internal;

public class OsList {
    public long getNativePtr() {
        throw NativeUnavailable.error();
    }

    public long size() {
        throw NativeUnavailable.error();
    }

    public void removeAll() {
        throw NativeUnavailable.error();
    }

    public void addRow(long objectKey) {
        throw NativeUnavailable.error();
    }

    public static void nativeRemoveAll(long nativePtr) {
        throw NativeUnavailable.error();
    }

    public static void nativeAddRow(long nativePtr, long objectKey) {
        throw NativeUnavailable.error();
    }

    public static void nativeSetRow(long nativePtr, long index, long objectKey) {
        throw NativeUnavailable.error();
    }
}
