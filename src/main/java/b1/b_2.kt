/*
 * A coroutine body that registers a source, given as uri plus an InputEvent, through calls.manager
 * and completes with Unit. invoke clones it with the same fields through create and starts the
 * clone with Unit. When the call suspends, resuming re-enters at label 1, which passes the resumed
 * value to throwOnFailure and nothing else.
 */
package b1

import android.net.Uri
import android.view.InputEvent
import coroutines.SuspendBody
import coroutines.throwOnFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class b_2(val calls: MeasurementCalls, val uri: Uri, val event: InputEvent, completion: Continuation<*>?) : SuspendBody(completion), (Any?, Any?) -> Any? {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return b_2(calls, uri, event, completion)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // The value must be a CoroutineScope or the cast throws ClassCastException; after the cast
        // it is not used.
        return (create(value as CoroutineScope, completion as Continuation<*>) as b_2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        // label is the resume point: 0 on first entry, 1 after fetch.registerSource resumes.
        // Any other value throws.
        when (label) {
            0 -> {
                throwOnFailure(result)
                val fetch = calls.manager
                // Setting label first means a resume skips branch 0, so the source is not
                // registered twice.
                label = 1
                if (fetch.registerSource(uri, event, this) == coroutine_suspended) {
                    return coroutine_suspended
                }
            }
            1 -> {
                throwOnFailure(result)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // fetch.registerSource's result is dropped, and Unit is always returned.
        return Unit
    }
}
