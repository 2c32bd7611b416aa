package b1

import android.net.Uri
import f8.h_2
import h8.e_2
import j8.f_2
import o8.p_2
import x8.w_2
import x8.x_2

class c_2(val x: d_2, val y: Uri, completion: e_2<*>?) : f_2(completion), p_2<Any?, Any?, Any?> {
    var w = 0

    override fun a(value: Any?, completion: e_2<*>): e_2<*> {
        return c_2(x, y, completion)
    }

    override fun e(value: Any?, completion: Any?): Any? {
        return (a(value as w_2, completion as e_2<*>) as c_2).j(h_2.a)
    }

    override fun j(result: Any?): Any? {
        val coroutine_suspended = i8.a_2.COROUTINE_SUSPENDED
        // w is the resume point: 0 on first entry, 1 after fetch.w resumes. Any other value
        // throws.
        when (w) {
            0 -> {
                x_2.L(result)
                val fetch = x.a
                // This is set before the call, so resumption lands in branch 1.
                w = 1
                if (fetch.w(y, this) == coroutine_suspended) {
                    return coroutine_suspended
                }
            }
            1 -> {
                x_2.L(result)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // The result of fetch.w is not returned.
        return h_2.a
    }
}
