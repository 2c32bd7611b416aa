/*
 * Contract for a row's store of variables and coefficients. Variables are read by index or by
 * SolverVariable, added to, removed, or merged in from another ArrayRow. The whole row can also be
 * scaled by division or negated.
 */
package app.solver;

/**
 * The variables of one row of a linear system, with their coefficients.
 */
public interface RowVariables {
    float getValueAt(int index);

    void addToVariable(SolverVariable variable, float value, boolean removeFromDefinition);

    void clear();

    int getCurrentSize();

    SolverVariable getVariable(int index);

    float getVariableValue(SolverVariable variable);

    boolean hasVariable(SolverVariable variable);

    float removeVariable(SolverVariable variable, boolean removeFromDefinition);

    void putVariable(SolverVariable variable, float value);

    float addRow(ArrayRow row, boolean removeFromDefinition);

    void divideByAmount(float amount);

    void negate();
}
