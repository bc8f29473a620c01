/*
 * Checks rules that the project's Realm classes apply to their arguments and state, using OsList,
 * OsResults, OsSharedRealm and Table objects made with their bare constructors. Each test gets one
 * Realm opened from a named configuration, and it is closed afterwards unless the test already
 * closed it. assertRejected requires an IllegalArgumentException whose message contains a given
 * part. The tests cover removal type checks on value lists, null handling on add, a frozen row
 * that refuses access, deletion of a single named file in a configured folder, class name limits
 * in the schema store and read-only result lists that stop working once the Realm closes.
 */
package app.data.realm

import h3.b.v
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.internal.InvalidRow
import io.realm.internal.OsList
import io.realm.internal.OsResults
import io.realm.internal.OsSharedRealm
import io.realm.internal.Table
import org.bson.types.ObjectId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/**
 * The rules the Realm internals kept in the project apply before anything reaches the native store:
 * the value lists' type checks, the frozen row's refusals and the read-only result lists.
 */
class RealmInternalsTest {

    private val realm = Realm.getInstance(RealmConfiguration.Builder().name("internals-test.realm").build())

    @After
    fun close() {
        // resultListsAreReadOnlyAndEmptyUntilLoaded closes the Realm itself, so it is closed here
        // only if it is still open.
        if (!realm.isClosed) realm.close()
    }

    /**
     * If block returns normally, fail throws an AssertionError, which the catch does not match, so
     * the test fails. Other exception types also pass straight through.
     */
    private fun assertRejected(expectedMessagePart: String, block: () -> Unit) {
        try {
            block()
            fail("accepted")
        } catch (e: IllegalArgumentException) {
            assertTrue(e.message, e.message!!.contains(expectedMessagePart))
        }
    }

    @Test
    fun valueListsIgnoreNullAndRejectOtherTypesOnRemove() {
        val booleans = BooleanRealmList(realm, OsList(), Boolean::class.javaObjectType)
        val floats = RealmFloatList(realm, OsList(), Float::class.javaObjectType)
        val blobs = ByteArrayRealmList(realm, OsList(), ByteArray::class.java)
        val objectIds = v(realm, OsList(), ObjectId::class.java)

        // None of these calls may throw: null and values of each list's own element type are
        // accepted by remove, even though the lists are empty.
        booleans.remove(null)
        booleans.remove(true)
        floats.remove(1.5)
        blobs.remove(ByteArray(1))
        objectIds.b(null)
        objectIds.b(ObjectId())

        // Each rejection message names the class of the value that was passed, so the expected
        // part includes java.lang.String.
        assertRejected("actual: java.lang.String") { booleans.remove("true") }
        assertRejected("Acceptable: java.lang.Number, actual: java.lang.String") { floats.remove("1") }
        assertRejected("Acceptable: byte[]") { blobs.remove("x") }
        assertRejected("Acceptable: org.bson.types.ObjectId") { objectIds.b("0123") }
    }

    @Test
    fun booleanListUnboxesBeforeTheListIsTouched() {
        val booleans = BooleanRealmList(realm, OsList(), Boolean::class.javaObjectType)
        try {
            // A null Boolean cannot be unboxed, so add throws NullPointerException before the list
            // is touched.
            booleans.add(null)
            fail("accepted null")
        } catch (e: NullPointerException) {
        }
    }

    @Test
    fun frozenRowRefusesEveryReadButAnswersValidity() {
        val row = FrozenRowAccessor.INSTANCE
        assertFalse(row.isValid)
        assertFalse(row.isManaged)
        // Reads and writes at any index, including -5, all give the same IllegalStateException and
        // message.
        for (read in listOf<() -> Unit>({ row.getLong(0) }, { row.getString(-5) }, { row.setNull(1) }, { row.getLink(2) })) {
            try {
                read()
                fail("read a frozen row")
            } catch (e: IllegalStateException) {
                assertEquals("This object was frozen while a query for it was still running.", e.message)
            }
        }
        // Freezing the row again returns the shared InvalidRow.INSTANCE itself.
        assertSame(InvalidRow.INSTANCE, row.freeze(OsSharedRealm()))
    }

    @Test
    fun cleanupDeletesTheFileInsideTheConfiguredFolder() {
        val folder = createTempDir("realm-cleanup")
        val stale = java.io.File(folder, "old.realm").apply { writeText("x") }
        val kept = java.io.File(folder, "kept.realm").apply { writeText("x") }
        // Only the bare name old.realm is given, and it is resolved inside the folder held by
        // RealmConfigHolder; kept.realm surviving shows that no other file is deleted.
        FileCleanupTask(java.io.File("old.realm"), RealmConfigHolder(folder), false, null).run()
        assertFalse(stale.exists())
        assertTrue(kept.exists())
        // Not in a finally block, so the folder stays behind if an assertion above fails.
        folder.deleteRecursively()
    }

    @Test
    fun schemaStoreChecksClassNamesBeforeTouchingTheTables() {
        val schema = RealmSchemaStore(realm)
        assertRejected("Null or empty class names are not allowed") { schema.createTable("") }
        assertRejected("Null or empty class names are not allowed") { schema.getTable(null) }
        // The limit is 57 characters, so 58 is the shortest name refused, and the message repeats
        // the whole name.
        assertRejected("Class name is too long. Limit is 57 characters: " + "C".repeat(58)) { schema.createTable("C".repeat(58)) }
    }

    @Test
    fun resultListsAreReadOnlyAndEmptyUntilLoaded() {
        val results = BacklinkResults(realm, OsResults(OsSharedRealm(), Table(), 0L), Any::class.java)
        try {
            results.add(Any())
            fail("added")
        } catch (e: UnsupportedOperationException) {
            assertTrue(e.message!!.contains("not supported by 'RealmResults'"))
        }
        // With nothing loaded, results are empty but still valid, and first() throws
        // IndexOutOfBoundsException rather than returning null.
        assertEquals(0, results.size)
        assertFalse(results.contains(Any()))
        assertTrue(results.isValid)
        try {
            results.first()
            fail("first of nothing")
        } catch (e: IndexOutOfBoundsException) {
        }
        // Closing the Realm makes the results invalid, and reading size then throws
        // IllegalStateException.
        realm.close()
        assertFalse(results.isValid)
        try {
            results.size
            fail("read after close")
        } catch (e: IllegalStateException) {
        }
    }
}
