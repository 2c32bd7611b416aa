package b1

import f8.h_2
import h8.e_2
import j8.f_2
import o8.p_2
import x8.w_2
import x8.x_2

class a_2(val x: d_2, completion: e_2<*>?) : f_2(completion), p_2<Any?, Any?, Any?> {
    var w = 0

    override fun a(value: Any?, completion: e_2<*>): e_2<*> {
        return a_2(x, completion)
    }

    override fun e(value: Any?, completion: Any?): Any? {
        return (a(value as w_2, completion as e_2<*>) as a_2).j(h_2.a)
    }

    override fun j(result: Any?): Any? {
        var outcome = result
        val coroutine_suspended = i8.a_2.COROUTINE_SUSPENDED
        // w is the resume point: 0 on first entry, 1 after fetch.k resumes. Any other value
        // throws.
        when (w) {
            0 -> {
                x_2.L(outcome)
                val fetch = x.a
                // This is set before the call, so a suspended call resumes into branch 1 with its
                // result.
                w = 1
                outcome = fetch.k(this)
                if (outcome == coroutine_suspended) {
                    return coroutine_suspended
                }
            }
            1 -> {
                x_2.L(outcome)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return outcome
    }
}
