package app.enums;

/**
 * One row of the solver: variable = constant + the sum of the terms in variables.
 */
public class ArrayRow {

    public SolverVariable variable;
    public float constant;
    public final LinkedVariables variables;

    public ArrayRow(Cache cache) {
        this.variables = new LinkedVariables(this, cache);
    }
}
