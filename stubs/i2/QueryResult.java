// Stand-in for Google Play Billing: a query's result (a) and what it found (b).
package i2;

import java.util.List;

public final class QueryResult<T> {
    public final g_2 a;
    public final List<T> b;

    public QueryResult(g_2 result, List<T> found) {
        this.a = result;
        this.b = found;
    }
}
