/*
 * Backs the screen shown after a card is opened. The constructor reads the card, paid amount and
 * enable flag from the launching intent and picks a title. loadData fills the order number,
 * amount, validity and balance, and showData can later overwrite validity and balance with newer
 * card data. onBack and complete close the screens of the card flow, then open either the card
 * list or the card details screen.
 */
package com.caldatro.alnovan.ui.device.card.vm;

import android.text.TextUtils;

import com.caldatro.alnovan.databinding.ActivitySuccessfullyOpenedBinding;
import com.caldatro.alnovan.ui.device.card.activity.AddTrafficCardActivity;
import com.caldatro.alnovan.ui.device.card.activity.CardDetailsActivity;
import com.caldatro.alnovan.ui.device.card.activity.FirstOpenTrafficCardActivity;
import com.caldatro.alnovan.ui.device.card.activity.MyCardActivity;
import com.caldatro.alnovan.ui.device.card.activity.OpenCardBannerActivity;
import com.caldatro.alnovan.ui.device.card.activity.OpenCardSuccessActivity;
import com.caldatro.alnovan.ui.device.card.activity.OrderDetailsActivity;
import com.caldatro.alnovan.ui.device.card.activity.PhoneVerificationActivity;
import com.caldatro.alnovan.ui.device.card.activity.TrafficCardOrderActivity;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;

import app.resources2.StringRes;
import app.core.main.viewmodel.ActivityViewModel;
import app.log.AppManager;

public class OpenCardSuccessVm extends ActivityViewModel<OpenCardSuccessActivity> {

    private TrafficCard.Card card;
    private int payMoney;
    private boolean isEnable;
    private String title;

    private ActivitySuccessfullyOpenedBinding binding;
    private CardRepository mCardRepository;

    public OpenCardSuccessVm(OpenCardSuccessActivity mActivity) {
        super(mActivity);
        binding = mActivity.mBinding;
        // A missing "payMoney" extra reads as 0 and a missing "isEnable" reads as false. A missing
        // "card" leaves card null, which falls through to the default title.
        card = (TrafficCard.Card) mActivity.getIntent().getSerializableExtra("card");
        payMoney = mActivity.getIntent().getIntExtra("payMoney", 0);
        isEnable = mActivity.getIntent().getBooleanExtra("isEnable", false);
        if (card != null && !TextUtils.isEmpty(card.remark)) {
            title = card.remark;
        } else {
            title = mActivity.getStr(StringRes.traffic_card);
        }
    }

    public void loadData() {
        mActivity.setTitle(title);
        // This value is the static CardRepository.orderNo, which OrderDetailsVm.toPayOrder sets
        // from the payment response.
        binding.orderNumber.setText(CardRepository.orderNo);

        // Amounts are stored in hundredths of the unit and divided as floats. For example,
        // payMoney 1250 shows "12.5" and 1200 shows "12.0", each followed by the unit string.
        binding.paymentAmount.setText((payMoney / 100f) + mActivity.getStr(StringRes.money_unit));
        binding.validityPeriod.setText(card.validPeriod);
        binding.cardBalance.setText(card.balance / 100f + mActivity.getStr(StringRes.money_unit));

    }


    public void onBack() {
        // Finishes the card-flow activities, including this screen and MyCardActivity, then opens
        // a fresh MyCardActivity.
        AppManager.getInstance().finishActivity(OrderDetailsActivity.class);
        AppManager.getInstance().finishActivity(FirstOpenTrafficCardActivity.class);
        AppManager.getInstance().finishActivity(MyCardActivity.class);
        AppManager.getInstance().finishActivity(OpenCardBannerActivity.class);
        AppManager.getInstance().finishActivity(OpenCardSuccessActivity.class);
        AppManager.getInstance().finishActivity(TrafficCardOrderActivity.class);
        AppManager.getInstance().finishActivity(PhoneVerificationActivity.class);
        AppManager.getInstance().finishActivity(AddTrafficCardActivity.class);
        MyCardActivity.startBy(mActivity,null);
    }

    public void complete() {
        // Unlike onBack, this keeps MyCardActivity and AddTrafficCardActivity open, so the details
        // screen opens above them. The details screen gets 1 when isEnable is true and 0
        // otherwise.
        AppManager.getInstance().finishActivity(OrderDetailsActivity.class);
        AppManager.getInstance().finishActivity(FirstOpenTrafficCardActivity.class);
        AppManager.getInstance().finishActivity(OpenCardBannerActivity.class);
        AppManager.getInstance().finishActivity(OpenCardSuccessActivity.class);
        AppManager.getInstance().finishActivity(TrafficCardOrderActivity.class);
        AppManager.getInstance().finishActivity(PhoneVerificationActivity.class);
        if (isEnable){
            CardDetailsActivity.startBy(mActivity, card,card,1);
        } else {
            CardDetailsActivity.startBy(mActivity, card,card,0);
        }
    }

    public void showData(TrafficCard.Card data) {
        if (!TextUtils.isEmpty(data.validPeriod)) {
            // Splits the period into its first four characters, the next two and the rest, so
            // "ABCDEFGH" becomes "ABCD/EF/GH". Any non-empty value shorter than six characters
            // makes substring throw.
            StringBuffer validPeriod = new StringBuffer().append(data.validPeriod.substring(0, 4))
                    .append("/").append(data.validPeriod.substring(4, 6))
                    .append("/").append(data.validPeriod.substring(6));
            binding.validityPeriod.setText(validPeriod.toString());
        }

        binding.cardBalance.setText(data.balance / 100f + mActivity.getStr(StringRes.money_unit));

    }
}
