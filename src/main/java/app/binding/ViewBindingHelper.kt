/*
 * Four static entry points let Java activities get a binding delegate. All of them go through
 * activityViewBinding, which wraps the library's activity delegate and passes onViewDestroyed
 * along unchanged.
 */
package app.binding

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding as kirichViewBinding

/**
 * An activity's binding built by the given factory from the activity; onViewDestroyed runs before
 * it is cleared. The four names are the ones the activities use.
 */
object ViewBindingHelper {

    /**
     * The factory's result is cast to T without a runtime check, because T is erased. A factory
     * that returns some other binding type fails only where the caller first uses the value as T.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <A : ComponentActivity, T : ViewBinding> activityViewBinding(
        activity: A,
        onViewDestroyed: (T) -> Unit,
        vbFactory: (A) -> ViewBinding
    ): ViewBindingProperty<A, T> = activity.kirichViewBinding(onViewDestroyed, { a: A -> vbFactory(a) as T })

    /**
     * Takes the same arguments and gives the same result as activityViewBinding; the three aliases
     * differ only in name.
     */
    @JvmStatic
    fun <A : ComponentActivity, T : ViewBinding> viewBindingActivity(
        activity: A,
        onViewDestroyed: (T) -> Unit,
        vbFactory: (A) -> ViewBinding
    ): ViewBindingProperty<A, T> = activityViewBinding(activity, onViewDestroyed, vbFactory)

    @JvmStatic
    fun <A : ComponentActivity, T : ViewBinding> bindActivity(
        activity: A,
        onViewDestroyed: (T) -> Unit,
        vbFactory: (A) -> ViewBinding
    ): ViewBindingProperty<A, T> = activityViewBinding(activity, onViewDestroyed, vbFactory)

    @JvmStatic
    fun <A : ComponentActivity, T : ViewBinding> viewBinding(
        activity: A,
        onViewDestroyed: (T) -> Unit,
        vbFactory: (A) -> ViewBinding
    ): ViewBindingProperty<A, T> = activityViewBinding(activity, onViewDestroyed, vbFactory)
}
