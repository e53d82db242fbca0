@file:JvmName("ActivityViewBindings")

package lib.binding.delegate

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding

/** [activity]'s binding built by [vbFactory]; [onViewDestroyed] runs before it is cleared. */
@Suppress("UNCHECKED_CAST")
fun <A : ComponentActivity, T : ViewBinding> activityViewBinding(
    activity: A,
    onViewDestroyed: (T) -> Unit,
    vbFactory: (A) -> ViewBinding
): ViewBindingProperty<A, T> = activity.viewBinding(onViewDestroyed, { a: A -> vbFactory(a) as T })
