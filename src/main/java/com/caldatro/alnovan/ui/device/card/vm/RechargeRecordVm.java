/*
 * Shows a card's recharge records in a list. Records passed in the intent are shown as they are.
 * Otherwise the transaction details for the card number are requested, and only type "02" entries
 * are turned into records. The adapter is given the same list instance, so rows added later by the
 * response callback appear once it notifies the adapter.
 */
package com.caldatro.alnovan.ui.device.card.vm;

import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldatro.alnovan.databinding.ActivityRechargeRecordBinding;
import com.caldatro.alnovan.ui.device.card.activity.RechargeRecordActivity;
import com.caldatro.alnovan.ui.device.card.adapter.CustomDiverDecoration;
import com.caldatro.alnovan.ui.device.card.adapter.RechargeRecordListAdapter;
import com.caldatro.alnovan.ui.device.card.bean.RechargeRecord;
import com.caldatro.alnovan.ui.device.card.bean.TransactionDetails;
import com.caldatro.alnovan.ui.device.card.bean.TransactionDetailsListJson;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;

import app.resources2.ColorRes;
import app.core.main.viewmodel.ActivityViewModel;
import app.network.ApiObserver;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordVm extends ActivityViewModel<RechargeRecordActivity> {

    private ActivityRechargeRecordBinding binding;
    private LinearLayoutManager mLayoutManager;
    private RechargeRecordListAdapter mAdapter;
    private String cardNo;
    private List<RechargeRecord> rechargeRecords;
    private CardRepository mCardRepository;

    public RechargeRecordVm(RechargeRecordActivity activity) {
        super(activity);
        this.binding = activity.mBinding;
        this.cardNo = activity.getIntent().getStringExtra("cardNo");
        // The extra must be a serialized List of RechargeRecord, because the cast is unchecked.
        // When it is absent, loadData fetches the records.
        this.rechargeRecords = (List<RechargeRecord>) activity.getIntent().getSerializableExtra("rechargeRecords");
        this.mCardRepository = new CardRepository();
    }

    //加载数据
    public void loadData() {
        if (rechargeRecords == null) {
            // The empty list is created before the request so the adapter below can be built on it
            // immediately.
            rechargeRecords = new ArrayList<>();
            // The callback uses mAdapter, which is assigned further down in this method, so it
            // expects to run after loadData returns.
            mCardRepository.getRechargeList(mActivity, cardNo, 2, 1, 100, new ApiObserver<TransactionDetailsListJson>() {
                @Override
                public void onNext(TransactionDetailsListJson path) {
                    if (path != null && path.getData() != null &&
                            path.getData().list != null && path.getData().list.size() > 0) {
                        for (TransactionDetails details : path.getData().list) {
                            // Keeps only type "02" transactions, each with the fixed last argument
                            // 1. For example, details typed "02", "01" and "02" add two records.
                            if (details.getTransasType().equals("02")) {
                                //充值
                                RechargeRecord rechargeRecord = new RechargeRecord(cardNo, details.getTransasAmount(), details.getTransasTime(), 1);
                                rechargeRecords.add(rechargeRecord);
                            }
                        }
                        // The adapter is notified even when no entry matched.
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
        mAdapter = new RechargeRecordListAdapter(LayoutInflater.from(mActivity), rechargeRecords);
        binding.recyclerview.setLayoutManager(mLayoutManager = new LinearLayoutManager(mActivity));
        // The divider takes the fixed value 2 and color_ccc.
        CustomDiverDecoration customDiverDecoration = new CustomDiverDecoration(mActivity, 0, 2, ContextCompat.getColor(mActivity, ColorRes.color_ccc));
        binding.recyclerview.addItemDecoration(customDiverDecoration);
        binding.recyclerview.setAdapter(mAdapter);
    }
}
