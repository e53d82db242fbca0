@file:JvmName("FragmentViewBindings")

package delegate.view.binding

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding

/** [fragment]'s binding built by [vbFactory]; [onViewDestroyed] runs before it is cleared with the view. */
fun <F : Fragment, T : ViewBinding> fragmentViewBinding(
    fragment: F,
    vbFactory: (F) -> T,
    onViewDestroyed: (T) -> Unit
): ViewBindingProperty<F, T> = fragment.viewBinding(vbFactory, onViewDestroyed)
