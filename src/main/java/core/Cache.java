/*
 * The array starts with 32 slots, and each stays null until it is filled.
 */
package core;

import app.solver.SolverVariable;

/**
 * The solver's variables, indexed by id.
 */
public final class Cache {
    public SolverVariable[] solverVariables = new SolverVariable[32];
}
