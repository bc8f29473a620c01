package app.enums

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The solver variable's bookkeeping of the rows that use it, and the substitution of a defined variable. */
class SolverVariableTest {

    private val cache = Cache()

    private fun variable(id: Int) = SolverVariable(0).also { it.id = id }

    @Test
    fun substituteRowsReplacesTheDefinedVariableInEveryRowThatUsesIt() {
        val v = variable(0)
        val x = variable(1)
        // row: 2·v
        val row = ArrayRow(cache)
        row.variables.add(v, 2f, false)
        // definition: v = x + 3
        val definition = ArrayRow(cache).apply { variable = v; constant = 3f }
        definition.variables.add(x, 1f, false)

        v.substituteRows(definition)

        assertEquals(1, row.variables.currentSize)
        assertEquals(0f, row.variables.remove(v, false), 0f)
        assertEquals(2f, row.variables.remove(x, false), 0f)
        assertEquals(6f, row.constant, 0f)
        assertEquals(0, v.rowCount)
        // x is now used by its definition and by the row
        assertSame(row, x.locations[1])
    }

    @Test
    fun locationsKeepEachRowOnceInOrderAndGrow() {
        val v = variable(0)
        val rows = List(9) { ArrayRow(cache) }
        rows.forEach { v.addLocation(it) }
        v.addLocation(rows[0])
        assertEquals(9, v.rowCount)
        assertEquals(16, v.locations.size)

        v.removeRow(rows[3])
        assertEquals(8, v.rowCount)
        assertSame(rows[4], v.locations[3])
        v.removeRow(ArrayRow(cache))
        assertEquals(8, v.rowCount)
    }
}
