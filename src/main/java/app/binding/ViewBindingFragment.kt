@file:JvmName("ViewBindingFragments")

package app.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding

/** A fragment's binding, bound to its root view and cleared when that view is destroyed. */
fun <F : Fragment, T : ViewBinding> Fragment.viewBindingFragment(bindBlock: (View) -> T): ViewBindingProperty<F, T> =
    viewBinding({ fragment: F -> bindBlock(fragment.requireView()) })

/** As above, built by [vbFactory] from the fragment; [onViewDestroyed] runs before it is cleared. */
@Suppress("UNCHECKED_CAST")
fun <F : Fragment, T : ViewBinding> Fragment.viewBindingFragment(
    vbFactory: (F) -> ViewBinding,
    onViewDestroyed: (T) -> Unit
): ViewBindingProperty<F, T> = viewBinding({ fragment: F -> vbFactory(fragment) as T }, onViewDestroyed)

/** As above, bound by the binding class's own static bind(View). */
inline fun <F : Fragment, reified T : ViewBinding> Fragment.viewBindingFragment(): ViewBindingProperty<F, T> {
    val bind = T::class.java.getMethod("bind", View::class.java)
    return viewBindingFragment { view: View -> bind.invoke(null, view) as T }
}
