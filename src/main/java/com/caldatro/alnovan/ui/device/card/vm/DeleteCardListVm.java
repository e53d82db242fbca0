/*
 * Shows the list of deleted door cards. loadData sets up the RecyclerView with a linear layout, a
 * 6 dp divider and an adapter over an empty list. It then asks CardRepository for the deleted
 * cards and appends whatever arrives to that list.
 */
package com.caldatro.alnovan.ui.device.card.vm;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldatro.alnovan.databinding.ActivityOrderListBinding;
import com.caldatro.alnovan.ui.device.card.activity.DeleteCardListActivity;
import com.caldatro.alnovan.ui.device.card.adapter.CustomOrderDiverDecoration;
import com.caldatro.alnovan.ui.device.card.adapter.DeleteCardListAdapter;
import com.caldatro.alnovan.ui.device.card.bean.DeleteCardItem;
import com.caldatro.alnovan.ui.device.card.bean.DeleteCardItemJson;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;

import app.log.AppUtils2;
import app.resources2.ColorRes;
import app.core.main.viewmodel.ActivityViewModel;
import app.network.ApiObserver;

import java.util.ArrayList;
import java.util.List;

public class DeleteCardListVm extends ActivityViewModel<DeleteCardListActivity> {
    private ActivityOrderListBinding binding;
    private CardRepository mCardRepository;
    private LinearLayoutManager mLayoutManager;
    private DeleteCardListAdapter mAdapter;
    private List<DeleteCardItem> deleteCardItems;
    private Context mContext;

    public DeleteCardListVm(DeleteCardListActivity mContext) {
        super(mContext);
        this.binding = mContext.mBinding;
        this.mContext = mContext;

        mCardRepository = new CardRepository();
    }

    /*
    * 获取已删除的门卡列表
    * */
    public void loadData() {
        // A new list is made on each call and handed to the adapter's constructor. The reply below
        // adds to this same list object.
        deleteCardItems = new ArrayList<>();
        mAdapter = new DeleteCardListAdapter(LayoutInflater.from(mActivity), deleteCardItems);
        mLayoutManager = new LinearLayoutManager(mActivity);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        // The divider is built with 0, a 6 dp size converted to pixels, and the color_f6f6f6
        // resource resolved through ContextCompat.
        CustomOrderDiverDecoration decoration = new CustomOrderDiverDecoration(mActivity, 0, AppUtils2.dpToPx(6), ContextCompat.getColor(mActivity, ColorRes.color_f6f6f6));
        binding.recyclerView.addItemDecoration(decoration);
        // The adapter is attached before the request starts, so the list stays empty on screen
        // until the reply arrives.
        binding.recyclerView.setAdapter(mAdapter);

        mCardRepository.getDeleteCardList(mActivity, new ApiObserver<DeleteCardItemJson>() {
            @Override
            public void onNext(DeleteCardItemJson listBaseResponse) {
                // Both the response and its getData() list are checked for null before addAll.
                if (listBaseResponse != null && listBaseResponse.getData() != null) {
                    deleteCardItems.addAll(listBaseResponse.getData());
                    // notifyDataSetChanged redraws the whole list after the append; an empty data
                    // list leaves it empty.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

}
