/*
 * Shows a card's spending records in a list. Records passed in the intent are shown as given.
 * Without them, the records are fetched by card number and appended to the list the adapter
 * already holds, and then the adapter is refreshed. Each call to loadData also adds another
 * divider decoration to the list view.
 */
package com.caldatro.alnovan.ui.device.card.vm;

import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldatro.alnovan.databinding.ActivityExpensesRecordBinding;
import com.caldatro.alnovan.ui.device.card.activity.ExpensesRecordActivity;
import com.caldatro.alnovan.ui.device.card.adapter.CustomDiverDecoration;
import com.caldatro.alnovan.ui.device.card.adapter.ExpensesRecordListAdapter;
import com.caldatro.alnovan.ui.device.card.bean.ExpensesRecord;
import com.caldatro.alnovan.ui.device.card.bean.TransactionDetails;
import com.caldatro.alnovan.ui.device.card.bean.TransactionDetailsListJson;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;

import app.resources2.ColorRes;
import app.core.main.viewmodel.ActivityViewModel;
import app.network.ApiObserver;

import java.util.ArrayList;
import java.util.List;

public class ExpensesRecordVm extends ActivityViewModel<ExpensesRecordActivity> {

    private ActivityExpensesRecordBinding binding;
    private LinearLayoutManager mLayoutManager;
    private ExpensesRecordListAdapter mAdapter;
    private String cardNo;
    private CardRepository mCardRepository;
    private List<ExpensesRecord> expensesRecords;

    public ExpensesRecordVm(ExpensesRecordActivity activity) {
        super(activity);
        binding = activity.mBinding;

        cardNo = activity.getIntent().getStringExtra("cardNo");
        // A missing extra leaves this null, which makes loadData fetch the records from the
        // server.
        expensesRecords = (List<ExpensesRecord>) activity.getIntent().getSerializableExtra("expensesRecords");
        mCardRepository = new CardRepository();
    }

    public void loadData() {
        if (expensesRecords == null) {
            expensesRecords = new ArrayList<>();
            // Fetches with the fixed arguments 1, 1 and 100 for this card number. Only type codes
            // 06 and 09 become records, both built the same way with the same label and flag 1,
            // and other types are skipped. An empty or missing list leaves the adapter
            // unrefreshed.
            mCardRepository.getRechargeList(mActivity, cardNo, 1, 1, 100, new ApiObserver<TransactionDetailsListJson>() {
                @Override
                public void onNext(TransactionDetailsListJson transactionDetailsListJson) {
                    if (transactionDetailsListJson != null && transactionDetailsListJson.getData() != null && transactionDetailsListJson.getData().list != null && transactionDetailsListJson.getData().list.size() > 0) {

                        for (TransactionDetails transactionDetails : transactionDetailsListJson.getData().list) {
                            if (transactionDetails.getTransasType().equals("06")) {
                                ExpensesRecord expensesRecord = new ExpensesRecord("消费", transactionDetails.getTransasAmount(), transactionDetails.getTransasTime(), 1);
                                expensesRecords.add(expensesRecord);
                            } else if (transactionDetails.getTransasType().equals("09")) {
                                ExpensesRecord expensesRecord = new ExpensesRecord("消费", transactionDetails.getTransasAmount(), transactionDetails.getTransasTime(), 1);
                                expensesRecords.add(expensesRecord);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
        // The adapter gets the same list object that the fetch callback appends to, so
        // notifyDataSetChanged shows the new records without a new adapter.
        mAdapter = new ExpensesRecordListAdapter(LayoutInflater.from(mActivity), expensesRecords);
        binding.recyclerView.setLayoutManager(mLayoutManager = new LinearLayoutManager(mActivity));
        // Divider in color_ccc, built with the arguments 0 and 2.
        CustomDiverDecoration itemDecoration = new CustomDiverDecoration(mActivity, 0, 2, ContextCompat.getColor(mActivity, ColorRes.color_ccc));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(mAdapter);
    }
}
