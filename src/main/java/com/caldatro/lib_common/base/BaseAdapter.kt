/*
 * Renders a list of items through one data-binding layout. Each bind sets the item and the shared
 * viewModel, flushes the bindings at once, then passes the binding to the optional listener. The
 * diff callback treats rows as the same only when they are the same instance, and as unchanged
 * when equals holds.
 */
package com.caldatro.lib_common.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.res2.BR

/**
 * 通用的 DataBinding 列表适配器: 每行用 layoutId 布局, 绑定 item 和 viewModel 两个变量,
 * 绑定后回调 onBindListener 以便调用方设置点击等
 */
class BaseAdapter<T : Any>(
    private val layoutId: Int,
    private val viewModel: ViewModel? = null
) : ListAdapter<T, BaseAdapter.BindingHolder>(object : DiffUtil.ItemCallback<T>() {
    /**
     * Identity check: an equal but newly built item is removed and reinserted rather than updated
     * in place.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem === newItem

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}) {

    private var onBindListener: ((ViewDataBinding) -> Unit)? = null

    fun setOnBindListener(listener: (ViewDataBinding) -> Unit) {
        onBindListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), layoutId, parent, false
        )
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        holder.binding.setVariable(BR.item, getItem(position))
        holder.binding.setVariable(BR.viewModel, viewModel)
        // Applies the values now instead of on the next frame, so the listener sees the bound
        // state.
        holder.binding.executePendingBindings()
        onBindListener?.invoke(holder.binding)
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
