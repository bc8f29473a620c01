package app.enums;

/**
 * The solver's variables by id, so that a row's terms (which hold ids) lead back to their
 * SolverVariable.
 */
public class Cache {

    public SolverVariable[] indexedVariables = new SolverVariable[32];

    /** Lists variable under its id, growing the table as needed. */
    public void register(SolverVariable variable) {
        if (variable.id >= indexedVariables.length) {
            indexedVariables = java.util.Arrays.copyOf(indexedVariables,
                    Math.max(indexedVariables.length * 2, variable.id + 1));
        }
        indexedVariables[variable.id] = variable;
    }
}
