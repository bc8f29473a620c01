/*
 * Holds one solver variable together with the rows that refer to it, kept in
 * locations[0..rowCount). addLocation appends a row only when it is absent, compared by identity,
 * and removeRow deletes it while keeping the order of the rest. substituteRows rewrites every
 * recorded row to replace one row's variable with that row's terms and constant, then clears the
 * list. reset returns the scalar state to its defaults so the object can be reused.
 */
package app.enums;

import java.util.Arrays;

public class SolverVariable {

    public static int nextId = 1;
    public float computedValue;
    public int id = -1;
    public int definitionId = -1;
    public int strength = 0;
    public float[] weights = new float[7];
    /**
     * Starts with room for 8 rows and doubles when full; only the first rowCount slots are
     * meaningful.
     */
    public ArrayRow[] locations = new ArrayRow[8];
    public int rowCount = 0;
    public int usageInRowCount = 0;
    public int mType;

    public SolverVariable(int type) {
        this.mType = type;
    }

    public final void addLocation(ArrayRow arrayRow) {
        int i = 0;
        int i2;
        while (true) {
            i2 = this.rowCount;
            if (i >= i2) {
                break;
            } else if (this.locations[i] == arrayRow) {
                return;
            } else {
                i++;
            }
        }
        ArrayRow[] rowArr = this.locations;
        // Grows only when all slots are used: 8 rows fill the array, and the ninth add copies it
        // to 16.
        if (i2 >= rowArr.length) {
            this.locations = Arrays.copyOf(rowArr, rowArr.length * 2);
        }
        ArrayRow[] rowArr2 = this.locations;
        int i3 = this.rowCount;
        rowArr2[i3] = arrayRow;
        this.rowCount = i3 + 1;
    }

    public final void removeRow(ArrayRow arrayRow) {
        int i = this.rowCount;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.locations[i2] == arrayRow) {
                // Shifts the later entries one slot left so order is kept; a row that is not
                // present leaves the list as it is.
                for (int i3 = 0; i3 < (i - i2) - 1; i3++) {
                    ArrayRow[] rowArr = this.locations;
                    rowArr[i2 + i3] = rowArr[i2 + i3 + 1];
                }
                this.rowCount--;
                return;
            }
        }
    }

    public void reset() {
        // The locations and weights arrays are not cleared, but rowCount = 0 makes later calls
        // ignore the old entries.
        this.mType = 5;
        this.strength = 0;
        this.id = -1;
        this.definitionId = -1;
        this.computedValue = 0.0f;
        this.rowCount = 0;
        this.usageInRowCount = 0;
    }

    /*
     * In every row that uses this variable, replaces the given row's variable by
     * that row's terms and constant, then forgets all rows.
     */
    public final void substituteRows(ArrayRow arrayRow) {
        int i = this.rowCount;
        int i2 = 0;
        while (i2 < i) {
            ArrayRow[] rows = this.locations;
            LinkedVariables variables = rows[i2].variables;
            ArrayRow arrayRow2 = rows[i2];
            int i4 = variables.head;
            outer:
            while (true) {
                int i5 = 0;
                for (; i4 != -1 && i5 < variables.currentSize; i4 = variables.nextIndices[i4], i5++) {
                    int index = variables.variableIndices[i4];
                    SolverVariable variable = arrayRow.variable;
                    // A match is by variable id; f is that row's coefficient for the substituted
                    // variable.
                    if (index == variable.id) {
                        float f = variables.values[i4];
                        variables.remove(variable, false);
                        LinkedVariables variables2 = arrayRow.variables;
                        int i6 = variables2.head;
                        int i7 = 0;
                        for (; i6 != -1 && i7 < variables2.currentSize; i6 = variables2.nextIndices[i6], i7++) {
                            // Each term of the given row is added scaled by f: with f = 2 and a
                            // term z of 3, z is added with 6.
                            variables.add(variables.cache.indexedVariables[variables2.variableIndices[i6]], variables2.values[i6] * f, false);
                        }
                        float f2 = arrayRow2.constant;
                        // With f = 2 and a given constant of 1, this row's constant grows by 2.
                        arrayRow2.constant = arrayRow.constant * f + f2;
                        // The list has changed, so the scan restarts from head; the row is done
                        // only when a full pass finds no match.
                        i4 = variables.head;
                        continue outer;
                    }
                }
                i2++;
                break;
            }
        }
        // All recorded rows are dropped after substitution, even though the rows themselves are
        // not told.
        this.rowCount = 0;
    }

    @Override
    public String toString() {
        return "null";
    }
}
