@file:JvmName("ViewBindingFragments")

package viewbinding.delegate.fragment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding

/** A fragment's binding built by [vbFactory] from the fragment, cleared when its view is destroyed. */
fun <F : Fragment, T : ViewBinding> Fragment.viewBindingFragment(vbFactory: (F) -> T): ViewBindingProperty<F, T> =
    viewBinding(vbFactory, {})
