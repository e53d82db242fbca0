/*
 * Declares an abstract TabSelectBase subclass that adds no members of its own.
 */
package app.ui.widget;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTabBinding<V extends ViewDataBinding> extends TabSelectBase<V>{
}
