/*
 * Keeps a data-binding object inside a RecyclerView holder, using the binding's root as the item
 * view so the adapter can reach the binding later.
 */
package com.caldatro.alnovan.common.recycleView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecycleView Holder
 * @param <T>
 */
public class RecyclerViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public T binding;

    public RecyclerViewHolder(T itemView) {
        super(itemView.getRoot());

        binding = itemView;
    }
}
