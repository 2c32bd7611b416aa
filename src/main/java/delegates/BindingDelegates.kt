@file:JvmName("BindingDelegates")

package delegates

import androidx.fragment.app.Fragment
import androidx.lifecycle.t0_2
import util.AutoClearedValue

/**
 * A view binding held for the fragment's view only.
 */
@JvmName("create")
fun <T : Any> Fragment.autoCleared(): AutoClearedValue<T> = AutoClearedValue(this, t0_2.L)
