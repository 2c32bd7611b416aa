package f8

/**
 * The result of a body that has none to give.
 */
object h_2 {
    @JvmField
    val a = Unit
}
