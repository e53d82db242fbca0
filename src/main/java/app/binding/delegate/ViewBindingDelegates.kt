@file:JvmName("ViewBindingDelegates")

package app.binding.delegate

import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.internal.findRootView
import by.kirich1409.viewbindingdelegate.viewBinding

/** [fragment]'s binding built by [vbFactory]; [onViewDestroyed] runs before it is cleared with the view. */
fun <F : Fragment, T : ViewBinding> viewBindingFragment(
    fragment: F,
    vbFactory: (F) -> T,
    onViewDestroyed: (T) -> Unit
): ViewBindingProperty<F, T> = fragment.viewBinding(vbFactory, onViewDestroyed)

/** A fragment's binding, bound to its root view and cleared when that view is destroyed. */
fun <F : Fragment, T : ViewBinding> Fragment.viewBindingFragment(bindBlock: (View) -> T): ViewBindingProperty<F, T> =
    viewBinding({ fragment: F -> bindBlock(fragment.requireView()) })

/** An activity's binding, bound to its content root view. */
fun <A : ComponentActivity, T : ViewBinding> ComponentActivity.viewBindingActivity(bindBlock: (View) -> T): ViewBindingProperty<A, T> =
    viewBinding { activity: A -> bindBlock(findRootView(activity)) }

/** [activity]'s binding built by [vbFactory]; [onViewDestroyed] runs before it is cleared. */
fun <A : ComponentActivity, T : ViewBinding> viewBindingActivity(
    activity: A,
    onViewDestroyed: (T) -> Unit,
    vbFactory: (A) -> T
): ViewBindingProperty<A, T> = activity.viewBinding(onViewDestroyed, vbFactory)
