// Stand-in for Realm Java's io.realm.internal.OsList: a native list of links or values (see NativeUnavailable).
package io.realm.internal;

/**
 * Each method throws the UnsupportedOperationException from NativeUnavailable.error(), so any code
 * that reaches a list through this stub fails at once, while Realm's own OsList passes these calls
 * on to its native list.
 */
public class OsList {
    /** The native list's pointer, as the list operators pass it to the native calls; there is none here. */
    public final long e = 0L;

    /** The value at index of a list of values. */
    public Object a(long index) {
        throw NativeUnavailable.error();
    }

    public static void nativeAddBoolean(long nativePtr, boolean value) {
        throw NativeUnavailable.error();
    }

    public static void nativeInsertBoolean(long nativePtr, long index, boolean value) {
        throw NativeUnavailable.error();
    }

    public static void nativeSetBoolean(long nativePtr, long index, boolean value) {
        throw NativeUnavailable.error();
    }

    public static void nativeAddBinary(long nativePtr, byte[] value) {
        throw NativeUnavailable.error();
    }

    public static void nativeInsertBinary(long nativePtr, long index, byte[] value) {
        throw NativeUnavailable.error();
    }

    public static void nativeSetBinary(long nativePtr, long index, byte[] value) {
        throw NativeUnavailable.error();
    }

    public static void nativeAddFloat(long nativePtr, float value) {
        throw NativeUnavailable.error();
    }

    public static void nativeInsertFloat(long nativePtr, long index, float value) {
        throw NativeUnavailable.error();
    }

    public static void nativeSetFloat(long nativePtr, long index, float value) {
        throw NativeUnavailable.error();
    }

    public static void nativeAddObjectId(long nativePtr, String hexValue) {
        throw NativeUnavailable.error();
    }

    public static void nativeInsertObjectId(long nativePtr, long index, String hexValue) {
        throw NativeUnavailable.error();
    }

    public static void nativeSetObjectId(long nativePtr, long index, String hexValue) {
        throw NativeUnavailable.error();
    }

    public static void nativeInsertNull(long nativePtr, long index) {
        throw NativeUnavailable.error();
    }

    public static void nativeSetNull(long nativePtr, long index) {
        throw NativeUnavailable.error();
    }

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
