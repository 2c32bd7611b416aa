/*
 * The row passes itself and the shared cache to LinearSystemSolver, which stores the row's
 * variables and their coefficients.
 */
package app.solver;

/**
 * A row of a linear system: the variable it defines and the variables it holds.
 */
public final class ArrayRow {
    public SolverVariable variable;
    public final RowVariables variables;

    public ArrayRow(core.Cache cache) {
        variables = new LinearSystemSolver(this, cache);
    }
}
