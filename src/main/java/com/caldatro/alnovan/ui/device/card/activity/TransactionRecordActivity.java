/*
 * Shows a traffic card's transaction record screen, with entries leading to recharge records,
 * expense records, an invoice description page and a service-fee invoice screen. The card comes in
 * as an intent extra that initData reads into mCard, and it may be null. Transaction details
 * arrive through an EventBus event on the main thread. When a card is known, the details are
 * uploaded through CardRepository, and each detail is then sorted into a recharge list or an
 * expense list by its type code. On a click, a card with a non-empty number is handed to the next
 * screen by number; otherwise the locally built list is passed, or a toast says nothing was found.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityTransactionRecordBinding;
import com.caldatro.alnovan.ui.device.card.bean.ExpensesRecord;
import com.caldatro.alnovan.ui.device.card.bean.RechargeRecord;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.bean.TransactionDetails;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;
import com.caldatro.alnovan.ui.device.card.event.TransactionDetailsEvent;
import com.caldatro.alnovan.ui.main.WebViewActivity;

import app.resources2.ColorRes;
import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;
import app.core.main.viewmodel.ActivityViewModel;
import app.network.json.base.BaseResponse;
import app.network.ApiObserver;
import app.log.LogWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 交易记录
 */
public class TransactionRecordActivity extends BaseActivity<ActivityTransactionRecordBinding, ActivityViewModel> {

    /**
     * Starts this screen for the given card under the "card" key, which initData reads back with
     * getSerializableExtra, so the two keys must stay the same.
     */
    public static void startBy(BaseFunActivity activity, TrafficCard.Card card) {
        Intent intent = new Intent(activity, TransactionRecordActivity.class);
        intent.putExtra("card", card);
        activity.startActivity(intent);
    }

    /**
     * Null when the screen was started without a card; clicks then fall back to the lists built in
     * eventPost.
     */
    private TrafficCard.Card mCard;
    private List<TransactionDetails> mList;
    /**
     * Both lists stay null until an event with at least one detail arrives, and each such event
     * replaces them with new lists.
     */
    private List<RechargeRecord> rechargeRecords;
    private List<ExpensesRecord> expensesRecords;

    /**
     * A null or empty list still overwrites mList but leaves the recharge and expense lists
     * untouched and uploads nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(TransactionDetailsEvent event) {
        mList = event.list;
        if ((mList != null) && (mList.size() > 0)) {
            // Without a card, cardNo is null and is stored as is in every RechargeRecord built
            // below.
            String cardNo = mCard != null ? mCard.cardNo : null;
            // Uploads the raw details for this card number when there is a card; the reply is
            // ignored, so the local split below runs whatever the upload returns.
            if (mCard != null) {
                new CardRepository().addTransactionDetails(this, cardNo, mList, new ApiObserver() {
                    @Override
                    public void onNext(BaseResponse response) {

                    }
                });
            }
            rechargeRecords = new ArrayList<>();
            expensesRecords = new ArrayList<>();
            for (TransactionDetails item : mList) {
                // Code "02" becomes a recharge with status 1, and "06" and "09" both become
                // expenses titled 消费 with status 1; any other code is dropped, and a null type
                // throws NullPointerException. For example, types 02, 06, 05 give one recharge and
                // one expense.
                if (item.getTransasType().equals("02")) {
                    RechargeRecord record = new RechargeRecord(cardNo, item.getTransasAmount(), item.getTransasTime(), 1);
                    rechargeRecords.add(record);
                } else if (item.getTransasType().equals("06")) {
                    //消费
                    ExpensesRecord record = new ExpensesRecord("消费", item.getTransasAmount(), item.getTransasTime(), 1);
                    expensesRecords.add(record);
                } else if (item.getTransasType().equals("09")) {
                    ExpensesRecord record = new ExpensesRecord("消费", item.getTransasAmount(), item.getTransasTime(), 1);
                    expensesRecords.add(record);
                }
            }
            // Only the recharge list is logged; the expense list is not.
            LogWrapper.logDebug("wl", "指令获取充值记录：" + rechargeRecords.toString());
        }
    }

    @Override
    public void initData() {
        // Null when the extra is missing, which sends onClickView down its fallback branches.
        mCard = (TrafficCard.Card) getIntent().getSerializableExtra("card");
        setTitle(getStr(StringRes.card_transaction_record));
        // The same colour is used for the status bar and the header so the two read as one band.
        int bgColor = ColorRes.color_f6f6f6;
        setStatusBarColor(bgColor, false);
        setHeadBackground(bgColor);

    }

    @Override
    public void onClickView(View view) {
        if (!isOnClickValid()) return;
        int id = view.getId();
        // A card number takes priority over local data. For example, with no card and three
        // recharge records, the list of three is passed; with a null or empty list, the toast is
        // shown instead.
        if (id == ViewIds.rlyt_recharge_record) {
            if (mCard != null && !TextUtils.isEmpty(mCard.cardNo)) {
                RechargeRecordActivity.startBy(this, mCard.cardNo);
            } else {
                if (rechargeRecords != null && rechargeRecords.size() > 0) {
                    RechargeRecordActivity.startBy(this, rechargeRecords);
                } else {
                    Toast.makeText(this, "查不到该卡片充值记录", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (id == ViewIds.rlyt_expenses_record) {
            // Follows the same order as the recharge branch: card number first, then the local
            // expense list, then a toast.
            if (mCard != null && !TextUtils.isEmpty(mCard.cardNo)) {
                ExpensesRecordActivity.startBy(this, mCard.cardNo);
            } else {
                if (expensesRecords != null && expensesRecords.size() > 0) {
                    ExpensesRecordActivity.startBy(this, expensesRecords);
                } else {
                    Toast.makeText(this, "查不到该卡片消费记录", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (id == ViewIds.rlyt_invoice_description) {
            //发票说明
            WebViewActivity.startBy(this, getStr(StringRes.invoice_service_fee_invoice), 2);
        } else if (id == ViewIds.rlyt_service_fee_invoice) {
            //开服务费发票
            InvoiceActivity.startBy(this);
        }
    }

    @Override
    public ActivityTransactionRecordBinding getmBinding() {
        // Inflated with no parent and kept in the base class's mBinding field before being
        // returned as the typed binding.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_transaction_record, null, false);
        return (ActivityTransactionRecordBinding) mBinding;
    }

    @Override
    public ActivityViewModel getViewModel() {
        // This screen supplies no view model, so the base class gets null.
        return null;
    }

    @Override
    public boolean isRegistEventBus() {
        // Returns true for the base activity's EventBus check; eventPost only receives events
        // while the activity is registered.
        return true;
    }
}
