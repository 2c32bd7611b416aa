package x8

import android.view.View
import coroutines.CoroutineUtils

/**
 * Static helpers the shrinker put under this name: the coroutine bodies' failure check and the
 * splash binding's view lookup.
 */
object x_2 {
    /**
     * Rethrows the failure a body was resumed with.
     */
    @JvmStatic
    fun L(result: Any?) {
        if (result is Throwable) throw result
    }

    @JvmStatic
    fun s(view: View, id: Int): View? = CoroutineUtils.findChildViewById(view, id)
}
