package i8

/**
 * The marker a suspending call returns when its result comes later.
 */
enum class a_2 {
    COROUTINE_SUSPENDED
}
