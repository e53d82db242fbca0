@file:JvmName("ViewBindings")

package app.binding

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding as kirichViewBinding

/** A fragment's binding built by [vbFactory] from the fragment, cleared when its view is destroyed. */
fun <F : Fragment, T : ViewBinding> Fragment.viewBinding(vbFactory: (F) -> T): ViewBindingProperty<F, T> =
    kirichViewBinding(vbFactory, {})

/** An activity's binding built by [vbFactory] from the activity; [onViewDestroyed] runs before it is cleared. */
@Suppress("UNCHECKED_CAST")
fun <A : ComponentActivity, T : ViewBinding> ComponentActivity.viewBinding(
    onViewDestroyed: (T) -> Unit,
    vbFactory: (A) -> ViewBinding
): ViewBindingProperty<A, T> =
    kirichViewBinding(onViewDestroyed, { activity: A -> vbFactory(activity) as T })
