/*
 * Abstract RecyclerView adapter that inflates one data-binding layout per row and leaves filling
 * each row to contentConvert. Clicks on the row root go to onItemClick. Clicks on child views
 * whose ids were registered through addChildClickListener or the constructor go to onChildClick.
 * Both click handlers look up the item at the holder's current position. Subclasses override only
 * the hooks they need.
 */
package com.caldatro.alnovan.common.recycleView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共化适配器，使用databinding
 * @param <T> 数据
 * @param <V> 布局
 */
public abstract class CommonAdapter<T,V extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerViewHolder> {
    public Context mContext;
    public int layoutId;
    /**
     * Left null by the two-argument constructor. getItemCount then reports 0, but addItem and
     * getItem need a list to be set first.
     */
    public List<T> contentDatas;
    public List<Integer> mChildResIds;
    /**
     * Overwritten on every onCreateViewHolder, so it holds only the most recently inflated row,
     * not any particular bound row.
     */
    public V binding;
    /**
     * When true, rows are inflated against the RecyclerView parent so the layout root's params
     * apply. When false, a null parent is passed instead.
     */
    public boolean setParamViewGroup = true;

    public CommonAdapter(Context mContext, List<T> contentDatas, int layoutId) {
        this.mContext = mContext;
        this.layoutId = layoutId;
        this.contentDatas = contentDatas;
    }

    public CommonAdapter(Context mContext, int layoutId) {
        this.mContext = mContext;
        this.layoutId = layoutId;
    }

    public CommonAdapter(Context mContext, List<T> contentDatas, int layoutId, List<Integer> mChildResIds) {
        this.mContext = mContext;
        this.layoutId = layoutId;
        this.contentDatas = contentDatas;
        this.mChildResIds = mChildResIds;
    }

    public CommonAdapter(Context mContext, List<T> contentDatas, int layoutId, boolean setParamViewGroup) {
        this(mContext, contentDatas, layoutId);
        this.setParamViewGroup = setParamViewGroup;
    }

    /**
     * Duplicate ids are ignored. Listeners are attached in onBindViewHolder, so ids added later
     * take effect only for rows bound afterwards.
     */
    public void addChildClickListener(int id) {
        if (mChildResIds == null) {
            mChildResIds = new ArrayList<>();
        }
        if (!mChildResIds.contains(id)) {
            mChildResIds.add(id);
        }
    }

    public abstract void contentConvert(V binding, T item, int position);

    public void onItemClick(V binding, T item, int position) {

    }

    public void onChildClick(View childView,T item,int position) {

    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (setParamViewGroup) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId, parent, false);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId, null, false);
        }

        return new RecyclerViewHolder(binding);
    }

    /**
     * Changes only the list and sends no notification to RecyclerView, so the new row appears
     * after a notify call or a rebind.
     */
    public void addItem(int index, T item) {
        contentDatas.add(index, item);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // 给整个条目对应的根布局 设置，内部条目的点击事件
        View itemView = holder.binding.getRoot();

        // The position is read from the holder when clicked, so inserts or removals without
        // rebinding still reach the current index.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = holder.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION) {
                    return;
                }
                // 需要将数据传入
                onItemClick((V) holder.binding, contentDatas.get(current), current);
            }
        });

        if (mChildResIds != null && !mChildResIds.isEmpty()) {

            for (Integer resId : mChildResIds) {

                // Ids missing from this row's layout return null and are skipped, so one id list
                // can serve rows without that view.
                View childView = itemView.findViewById(resId);

                if (childView == null) {
                    continue;
                }

                childView.setOnClickListener(v -> {
                    int current = holder.getAdapterPosition();
                    if (current == RecyclerView.NO_POSITION) {
                        return;
                    }
                    onChildClick(v, contentDatas.get(current), current);
                });
            }
        }

        // Content is filled using the bind-time position. The click listeners above instead
        // re-read the holder position when they fire.
        contentConvert((V) holder.binding, contentDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can show nothing before data is set.
        return contentDatas == null?0 : contentDatas.size();
    }

    public T getItem(int position) {
        return contentDatas.get(position);
    }

    public List<T> getContentDatas() {
        return contentDatas;
    }
}
