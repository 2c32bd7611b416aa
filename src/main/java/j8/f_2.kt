package j8

import h8.e_2

/**
 * Base of the app's own coroutine bodies: a creates a body for a completion, j runs it from its
 * resume point; a body that ends hands its outcome to its completion.
 */
abstract class f_2(val completion: e_2<*>?) : e_2<Any?> {

    abstract fun a(value: Any?, completion: e_2<*>): e_2<*>

    abstract fun j(result: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    override fun resumeWith(result: Any?) {
        val outcome = j(result)
        if (outcome !== i8.a_2.COROUTINE_SUSPENDED) {
            (completion as e_2<Any?>?)?.resumeWith(outcome)
        }
    }
}
