/*
 * A coroutine body that asks calls.manager for the measurement API status and returns whatever
 * getMeasurementApiStatus produces. invoke builds a fresh copy through create and starts it with
 * Unit, so each run has its own label. If the call suspends, a later resume re-enters
 * invokeSuspend at label 1.
 */
package b1

import coroutines.SuspendBody
import coroutines.throwOnFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class a_2(val calls: MeasurementCalls, completion: Continuation<*>?) : SuspendBody(completion), (Any?, Any?) -> Any? {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return a_2(calls, completion)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as CoroutineScope, completion as Continuation<*>) as a_2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val coroutine_suspended = COROUTINE_SUSPENDED
        // label is the resume point: 0 on first entry, 1 after fetch.getMeasurementApiStatus resumes.
        // Any other value throws.
        when (label) {
            0 -> {
                throwOnFailure(outcome)
                val fetch = calls.manager
                // label is set before the call so that a resume lands in branch 1 instead of
                // repeating the fetch.
                label = 1
                outcome = fetch.getMeasurementApiStatus(this)
                if (outcome == coroutine_suspended) {
                    return coroutine_suspended
                }
            }
            1 -> {
                throwOnFailure(outcome)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Without suspension this is the call's own return value; after a resume it is the value
        // passed in.
        return outcome
    }
}
