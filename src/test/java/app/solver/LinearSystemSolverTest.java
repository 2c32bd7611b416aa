/*
 * Tests the sparse variable list of a solver row, filled through put, add and addRow. Each
 * variable is placed in the shared cache under its id first. The checks cover id ordering,
 * dropping of near-zero coefficients, growth past eight entries, and how each variable's usage
 * count and row set follow its membership.
 */
package app.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import core.Cache;

import org.junit.Test;

public class LinearSystemSolverTest {
    private final Cache cache = new Cache();
    private final ArrayRow row = new ArrayRow(cache);
    private final RowVariables vars = row.variables;

    /**
     * Also places the variable in the cache at its id, where the test finds it again later, as in
     * the removal of id 5.
     */
    private SolverVariable variable(int id) {
        SolverVariable variable = new SolverVariable(id);
        cache.solverVariables[id] = variable;
        return variable;
    }

    @Test
    public void addKeepsEntriesInIdOrderAndDropsTinyOrCancelledAmounts() {
        SolverVariable v5 = variable(5);
        SolverVariable v2 = variable(2);
        vars.addToVariable(v5, 1f, true);
        vars.addToVariable(v2, 3f, true);
        vars.addToVariable(variable(7), 0.0005f, true);
        assertEquals(2, vars.getCurrentSize());
        // Added 5 then 2, yet index 0 holds id 2: entries are kept sorted by id, and the 0.0005
        // amount for id 7 was dropped.
        assertSame(v2, vars.getVariable(0));
        assertEquals(1f, vars.getValueAt(1), 0f);
        assertEquals(" -> 3.0 : 2 -> 1.0 : 5", vars.toString());

        // 1 minus 0.9995 leaves 0.0005, which is dropped like the tiny amount above, so v5 leaves
        // the row and its usage is cleared.
        vars.addToVariable(v5, -0.9995f, true);
        assertFalse(vars.hasVariable(v5));
        assertEquals(0, v5.usageInRowCount);
        assertTrue(v5.rows.isEmpty());
        assertEquals(1, v2.usageInRowCount);
    }

    @Test
    public void putOverwritesAndZeroRemoves() {
        SolverVariable v1 = variable(1);
        vars.putVariable(v1, 2f);
        vars.putVariable(v1, 4f);
        assertEquals(4f, vars.getVariableValue(v1), 0f);
        assertEquals(1, v1.usageInRowCount);
        vars.putVariable(v1, 0f);
        assertEquals(0, vars.getCurrentSize());
        assertEquals(0f, vars.removeVariable(v1, true), 0f);
    }

    @Test
    public void growsPastEightEntriesInOrder() {
        for (int id = 12; id >= 1; id--) {
            vars.putVariable(variable(id), id);
        }
        assertEquals(12, vars.getCurrentSize());
        for (int i = 0; i < 12; i++) {
            assertEquals(i + 1, vars.getVariable(i).id);
        }
        assertNull(vars.getVariable(12));
        // Removal returns the coefficient, 5 here since each id was put with its own value.
        assertEquals(5f, vars.removeVariable(cache.solverVariables[5], true), 0f);
        vars.putVariable(variable(20), 1f);
        // After removing id 5, the eleven left plus id 20 make twelve, with 20 last as the largest
        // id.
        assertEquals(20, vars.getVariable(11).id);
    }

    @Test
    public void addRowSubstitutesTheRowsVariable() {
        SolverVariable x = variable(1);
        SolverVariable y = variable(2);
        SolverVariable z = variable(3);
        vars.putVariable(x, 2f);
        vars.putVariable(y, 1f);
        ArrayRow definition = new ArrayRow(cache);
        definition.variable = x;
        definition.variables.putVariable(y, 3f);
        definition.variables.putVariable(z, -1f);

        // x had 2 and is defined as 3y minus z, so substituting gives y = 1 + 2·3 = 7 and z =
        // 2·(−1) = −2; the returned 2 matches x's former coefficient.
        assertEquals(2f, vars.addRow(definition, true), 0f);
        assertFalse(vars.hasVariable(x));
        assertEquals(7f, vars.getVariableValue(y), 0f);
        assertEquals(-2f, vars.getVariableValue(z), 0f);
    }

    @Test
    public void divideNegateAndClear() {
        SolverVariable v1 = variable(1);
        vars.putVariable(v1, 6f);
        vars.divideByAmount(3f);
        vars.negate();
        assertEquals(-2f, vars.getVariableValue(v1), 0f);
        vars.clear();
        assertEquals(0, vars.getCurrentSize());
        assertFalse(vars.hasVariable(v1));
        assertTrue(v1.rows.isEmpty());
    }
}
