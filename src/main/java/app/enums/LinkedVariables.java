package app.enums;

import java.util.Arrays;

/**
 * The terms (variable id and coefficient) of one ArrayRow, kept as a linked list in parallel
 * arrays: head is the first slot, nextIndices[slot] the next one (-1 ends the list), and a free
 * slot holds -1 in variableIndices. Each variable that gets a term lists the row among its
 * locations.
 */
public class LinkedVariables {

    private static final float EPSILON = 0.001f;

    public final ArrayRow row;
    public final Cache cache;
    public int currentSize = 0;
    public int head = -1;
    public int[] variableIndices = new int[8];
    public int[] nextIndices = new int[8];
    public float[] values = new float[8];

    public LinkedVariables(ArrayRow row, Cache cache) {
        this.row = row;
        this.cache = cache;
        Arrays.fill(variableIndices, -1);
        Arrays.fill(nextIndices, -1);
    }

    /**
     * Adds value to variable's coefficient. A new term lists this row in the variable's
     * locations; a coefficient that cancels out drops the term, and with removeFromDefinition the
     * variable forgets the row too.
     */
    public void add(SolverVariable variable, float value, boolean removeFromDefinition) {
        if (value > -EPSILON && value < EPSILON) {
            return;
        }
        int previous = -1;
        int slot = head;
        for (int n = 0; slot != -1 && n < currentSize; n++) {
            if (variableIndices[slot] == variable.id) {
                float sum = values[slot] + value;
                if (sum > -EPSILON && sum < EPSILON) {
                    unlink(previous, slot);
                    if (removeFromDefinition) {
                        variable.removeRow(row);
                    }
                } else {
                    values[slot] = sum;
                }
                return;
            }
            previous = slot;
            slot = nextIndices[slot];
        }
        int free = freeSlot();
        variableIndices[free] = variable.id;
        values[free] = value;
        nextIndices[free] = -1;
        if (previous == -1) {
            head = free;
        } else {
            nextIndices[previous] = free;
        }
        currentSize++;
        cache.register(variable);
        variable.addLocation(row);
    }

    /**
     * Drops variable's term and returns its coefficient (0 when the row has none); with
     * removeFromDefinition the variable forgets the row too.
     */
    public float remove(SolverVariable variable, boolean removeFromDefinition) {
        int previous = -1;
        int slot = head;
        for (int n = 0; slot != -1 && n < currentSize; n++) {
            if (variableIndices[slot] == variable.id) {
                float value = values[slot];
                unlink(previous, slot);
                if (removeFromDefinition) {
                    variable.removeRow(row);
                }
                return value;
            }
            previous = slot;
            slot = nextIndices[slot];
        }
        return 0f;
    }

    private void unlink(int previous, int slot) {
        if (previous == -1) {
            head = nextIndices[slot];
        } else {
            nextIndices[previous] = nextIndices[slot];
        }
        variableIndices[slot] = -1;
        nextIndices[slot] = -1;
        values[slot] = 0f;
        currentSize--;
    }

    private int freeSlot() {
        for (int slot = 0; slot < variableIndices.length; slot++) {
            if (variableIndices[slot] == -1) {
                return slot;
            }
        }
        int slot = variableIndices.length;
        int size = slot * 2;
        variableIndices = Arrays.copyOf(variableIndices, size);
        nextIndices = Arrays.copyOf(nextIndices, size);
        values = Arrays.copyOf(values, size);
        Arrays.fill(variableIndices, slot, size, -1);
        Arrays.fill(nextIndices, slot, size, -1);
        return slot;
    }
}
