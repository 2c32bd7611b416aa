package o8

/**
 * A two-argument function; the app's coroutine bodies start through it.
 */
interface p_2<in P1, in P2, out R> {
    fun e(p1: P1, p2: P2): R
}
