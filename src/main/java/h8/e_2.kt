package h8

/**
 * A continuation of the app's own coroutine bodies: resumed with the result it waited for.
 */
interface e_2<in T> {
    fun resumeWith(result: Any?)
}
