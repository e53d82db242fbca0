/*
 * Fills the recharge result screen from the intent extras (card, paid amount, balance) and from
 * the order number that the recharge flow stored in the static CardRepository.orderNo. When the
 * user confirms, it closes the recharge form and then itself. The constructor reads the extras
 * once, and loadData must run after it to push them into the bound views.
 */
package com.caldatro.alnovan.ui.device.card.vm;

import android.text.TextUtils;

import java.math.BigDecimal;

import com.caldatro.alnovan.databinding.ActivitySuccessfullyRechargeBinding;
import com.caldatro.alnovan.ui.device.card.activity.RechargeActivity;
import com.caldatro.alnovan.ui.device.card.activity.RechargeSuccessActivity;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;

import app.log.AppManager;
import app.resources2.StringRes;
import app.core.main.viewmodel.ActivityViewModel;

public class RechargeSuccessVm extends ActivityViewModel<RechargeSuccessActivity> {

    private ActivitySuccessfullyRechargeBinding binding;
    private TrafficCard.Card card;

    private CardRepository mCardRepository;
    private String title;

    private int payMoney;
    private int balance;


    public RechargeSuccessVm(RechargeSuccessActivity mActivity) {
        super(mActivity);
        binding = mActivity.mBinding;
        card = (TrafficCard.Card) mActivity.getIntent().getSerializableExtra("card");
        payMoney = mActivity.getIntent().getIntExtra("payMoney", 0);
        balance = mActivity.getIntent().getIntExtra("balance", 0);

        // The card's remark becomes the title when present; a missing card or a blank remark falls
        // back to the generic traffic card string.
        if (card != null && !TextUtils.isEmpty(card.remark)) {
            title = card.remark;
        } else {
            title = mActivity.getStr(StringRes.traffic_card);
        }
    }

    public void loadData() {
        mActivity.setTitle(title);
        binding.orderNumber.setText(CardRepository.orderNo);
        // Amounts arrive in the smallest currency unit and are shown in major units,
        // so 1050 shows as 10.5.
        binding.paymentAmount.setText(BigDecimal.valueOf(payMoney, 2).stripTrailingZeros().toPlainString() + mActivity.getStr(StringRes.money_unit));
        binding.cardBalance.setText(BigDecimal.valueOf(balance, 2).stripTrailingZeros().toPlainString() +mActivity.getStr(StringRes.money_unit));
        mCardRepository = new CardRepository();
    }

    /**
     * Asks AppManager to finish RechargeActivity as well, then finishes this screen, so confirming
     * closes both the form and its result.
     */
    public void complete(){
        AppManager.getInstance().finishActivity(RechargeActivity.class);
        mActivity.finish();
    }


}
