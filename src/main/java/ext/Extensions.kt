/*
 * Click debouncing for any view, where each listener keeps its own last-click time.
 */
@file:JvmName("Extensions")

package ext

import android.os.SystemClock
import android.view.View

/**
 * Runs the action on a click, ignoring the clicks that follow within half a second.
 */
@JvmName("setOnClickAction")
fun View.setOnSingleClickListener(action: () -> Any?) {
    setOnClickListener(object : View.OnClickListener {
        var lastClick = 0L

        override fun onClick(view: View) {
            val now = SystemClock.elapsedRealtime()
            // A lastClick of 0 lets the first click through, and ignored clicks do not reset the
            // timer. For example, clicks at 1000, 1300 and 1600 ms run, are skipped, and run.
            if (lastClick != 0L && now - lastClick < 500) return
            lastClick = now
            action()
        }
    })
}
