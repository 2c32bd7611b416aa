@file:JvmName("BindingDelegates")

package delegates

import androidx.fragment.app.Fragment
import app.StatelessLambda
import util.AutoClearedValue

/**
 * A view binding held for the fragment's view only.
 */
@JvmName("create")
fun <T : Any> Fragment.autoCleared(): AutoClearedValue<T> = AutoClearedValue(this, StatelessLambda.IGNORE_CLEARED)
