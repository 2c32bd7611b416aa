/*
 * Tracks which ArrayRows use this variable. addToRow skips rows already listed, so each row
 * appears once, and removeFromRow drops a row by equality.
 */
package app.solver;

import java.util.ArrayList;

/**
 * A variable of the linear system, with the rows it appears in.
 */
public final class SolverVariable {
    public final int id;
    public int usageInRowCount = 0;
    public final ArrayList<ArrayRow> rows = new ArrayList<>();

    public SolverVariable(int id) {
        this.id = id;
    }

    public void addToRow(ArrayRow row) {
        // contains scans the list, so adding takes time proportional to the number of rows already
        // listed.
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    public void removeFromRow(ArrayRow row) {
        rows.remove(row);
    }

    @Override
    public String toString() {
        return "" + id;
    }
}
