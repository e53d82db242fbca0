/*
 * Drives a transit card top-up. loadData fetches the card's fee table, offers the top-up amounts
 * as tags and recomputes the amount to pay on each pick. showPayDialog creates an order and, after
 * Alipay payment when the order carries signed data, starts a server-driven command sequence on
 * the activity's control helper. Next steps are requested through getOperationNextCommandJson
 * until the server answers EOF, and onRechargeSuccess then opens the success screen. loadData has
 * to run first because it creates the shared mCardRepository and sets payMoney and discount, and
 * failures end through rechargeFail.
 */
package com.caldatro.alnovan.ui.device.card.vm;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.caldatro.alnovan.databinding.ActivityRechargeBinding;
import com.caldatro.alnovan.ui.device.card.activity.PhoneVerificationActivity;
import com.caldatro.alnovan.ui.device.card.activity.RechargeActivity;
import com.caldatro.alnovan.ui.device.card.activity.RechargeSuccessActivity;
import com.caldatro.alnovan.ui.device.card.bean.CardNo;
import com.caldatro.alnovan.ui.device.card.bean.CardOrderInfoJson;
import com.caldatro.alnovan.ui.device.card.bean.CardRecharge;
import com.caldatro.alnovan.ui.device.card.bean.CardRechargeJson;
import com.caldatro.alnovan.ui.device.card.bean.OperationCommand;
import com.caldatro.alnovan.ui.device.card.bean.OperationCommandJson;
import com.caldatro.alnovan.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;
import com.caldatro.alnovan.view.FlowTagLayout;
import com.caldatro.alnovan.view.dialog.AliPayDialog;
import com.caldatro.alnovan.view.dialog.LogoLoadingDialog;
import com.caldatro.lib_common.base.CommonDialog;
import com.caldatro.lib_common.base.WebViewActivity;

import app.device.util.AppConfig;
import app.log.ToastUtils2;
import app.log.LogWrapper;
import com.blankj.utilcode.util.SpanUtils;
import app.network.ApiObserver;
import app.resources2.ColorRes;
import app.resources2.StringRes;
import app.core.main.viewmodel.ActivityViewModel;

import java.math.BigDecimal;
import java.util.List;

public class RechargeVm extends ActivityViewModel<RechargeActivity> {
    private static final String TAG = "RechargeVm";

    private ActivityRechargeBinding binding;
    private TrafficCard.Card card;
    private String phone;
    private String title;

    private CardRepository mCardRepository;
    private List<String> dataList;
    private LogoLoadingDialog logoLoadingDialog;

    /**
     * Position of the chosen tag in dataList; only the initial price in loadData reads it, so the
     * first tag is priced until the user picks another.
     */
    private int index = 0;

    /**
     * All amounts are integers in the smallest currency unit; payMoney is normal_card_fee +
     * discount + the chosen top-up, and discount stays 0 unless a promotion applies.
     */
    public int normal_card_fee = 0, discount = 0, payMoney = 0;
    public AliPayDialog mPayDialog;

    /**
     * Set to true once a non-EOF next command is bound; onRechargeSuccess opens the success screen
     * only while it is true.
     */
    private boolean isRechargeSuccess = false;

    public RechargeVm(RechargeActivity mActivity) {
        super(mActivity);
        binding = mActivity.mBinding;
        card = (TrafficCard.Card) mActivity.getIntent().getSerializableExtra("card");
        phone = mActivity.getIntent().getStringExtra("phone");
        if (card != null && !TextUtils.isEmpty(card.cityName)) {
            title = card.cityName;
        } else {
            title = mActivity.getStr(StringRes.traffic_card);
        }
    }

    /**
     * Kept in a field so that the success, failure and payment-error paths can all dismiss the
     * same dialog.
     */
    private void showLoading() {
        logoLoadingDialog = (LogoLoadingDialog) LogoLoadingDialog.newInstance()
                .setMessage(mActivity.getStr(StringRes.recharging))
                .setMargin(12).setOutCancel(true);

        logoLoadingDialog.show(mActivity.getSupportFragmentManager());

    }

    /**
     * Asks the server for the step after the one just run and hands it to the control helper; a
     * null argument does nothing. It needs loadData to have run, because the EOF branch uses
     * mCardRepository and card.
     */
    public void getOperationNextCommandJson(OperationNextCommandJson operationNextCommandJson) {

        if (operationNextCommandJson != null) {

            new CardRepository().getOperationCommandNext(mActivity, operationNextCommandJson, new ApiObserver<OperationCommandJson>() {
                @Override
                public void onNext(OperationCommandJson operationCommand) {
                    OperationCommand command = operationCommand.getData();
                    if (command != null) {
                        LogWrapper.logDebug("wl", "服务器返回下一步指令集：" + command.toString());

                        // Any step other than EOF is bound with 0 and marks the recharge as under
                        // way.
                        if (!command.getNext_step().equals("EOF")) {
                            mActivity.getControlHelper().bind(
                                    mActivity,
                                    operationCommand.getData(),
                                    CardRepository.nfcOperationCode, 0);

                            isRechargeSuccess = true;
                        } else {
                            // On EOF the binding is released with null and 255, the same call
                            // rechargeFail makes. The balance is then queried, and so is the card
                            // number except for the one hard-coded aid; these calls take no
                            // observer, so their results do not come back here.
                            mActivity.getControlHelper().bind(
                                    mActivity,
                                    null,
                                    CardRepository.nfcOperationCode, 255);

                            // 充值成功
                            mCardRepository.queryCardBalance(mActivity, card.aid );

                            // 不是通卡
                            if(!"A00000063201010510009156000014A1".equals(card.aid)) {
                                // 查询卡号
                                mCardRepository.queryCardNumber(mActivity, card.aid);
                            }
                        }
                    }
                }

                // A transport error and a server failure both end the recharge the same way.
                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    rechargeFail();
                }

                @Override
                public void onFailed(OperationCommandJson data) {
                    super.onFailed(data);
                    rechargeFail();
                }
            });
        }
    }


    /**
     * Loads the fee table for card.appCode, chooses which top-up list to show, prices its first
     * entry and wires tag clicks to reprice.
     */
    public void loadData() {
        mActivity.setTitle(title);
        // 获取数据
        mCardRepository = new CardRepository();

        mCardRepository.getCardInfo(mActivity, card.appCode, 2, new ApiObserver<CardRechargeJson>() {
            @Override
            public void onNext(CardRechargeJson cardRechargeJson) {
                CardRecharge cardRecharge = cardRechargeJson.getData();

                if (cardRecharge != null) {
                    normal_card_fee = cardRecharge.getNormal_card_fee();
                    // Promotion flag "0" selects the normal list. Any other value uses the
                    // promotion list when it has entries, else the normal one, and sets discount
                    // to the promotion fee minus the normal fee.
                    if (cardRecharge.getPromotion_flag().equals("0")) {
                        dataList = cardRechargeJson.getData().getNormal_topup_fee();
                    } else {
                        //优惠流程
                        if (cardRechargeJson.getData().getPromotion_topup_fee() != null &&
                                cardRechargeJson.getData().getPromotion_topup_fee().size() > 0) {
                            dataList = cardRechargeJson.getData().getPromotion_topup_fee();
                        } else {
                            dataList = cardRechargeJson.getData().getNormal_topup_fee();
                        }

                        // Example: a normal fee of 2000 and a promotion fee of 1500 give discount
                        // -500, so a "5000" tag costs 2000 - 500 + 5000 = 6500.
                        discount = cardRecharge.getPromotion_card_fee() -
                                cardRecharge.getNormal_card_fee();
                    }
                    // The scale-2 BigDecimal turns the smallest unit into major units, and
                    // stripTrailingZeros with toPlainString drops the zeros, so 6500 shows as "65"
                    // rather than "65.00".
                    payMoney = normal_card_fee + discount + Integer.parseInt(dataList.get(index));
                    binding.tvMoney.setText(new SpanUtils().append(mActivity.getStr(StringRes.payment_amount))
                            .append(": ")
                            .append(BigDecimal.valueOf(payMoney, 2).stripTrailingZeros().toPlainString())
                            .setForegroundColor(mActivity.getResources().getColor(ColorRes.color_558aff))
                            .setFontProportion(1.5f)
                            .append(" ")
                            .append(mActivity.getStr(StringRes.money_unit))
                            .setFontProportion(0.9f)
                            .create());
                }

                // Tags come straight from dataList, so each tag text is the integer amount string
                // that tagClick parses.
                binding.flowTagLayout.setSelectStyle(2);
                binding.flowTagLayout.setTags(dataList);
            }

            // When the fee table cannot be loaded, the user is sent to phone verification for this
            // card instead.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                PhoneVerificationActivity.startBy(mActivity, card, 0);

            }

            @Override
            public void onFailed(CardRechargeJson data) {
                super.onFailed(data);
                PhoneVerificationActivity.startBy(mActivity, card, 0);

            }
        });


        // Updates index to the clicked tag's first match in dataList, then reprices from the tag
        // text itself; a tag with no match leaves index unchanged but still reprices.
        binding.flowTagLayout.setTagClickListener(new FlowTagLayout.OnTagClickListener() {
            @Override
            public void tagClick(String tag) {
                for (int i = 0; i < dataList.size(); i++) {
                    if (tag.equals(dataList.get(i))) {
                        index = i;
                        break;
                    }
                }
                payMoney = normal_card_fee + discount + Integer.parseInt(tag);
                binding.tvMoney.setText(new SpanUtils().append(mActivity.getStr(StringRes.payment_amount))
                        .append(": ")
                        .append(BigDecimal.valueOf(payMoney, 2).stripTrailingZeros().toPlainString())
                        .setForegroundColor(mActivity.getResources().getColor(ColorRes.color_558aff))
                        .setFontProportion(1.5f)
                        .append(" ")
                        .append(mActivity.getStr(StringRes.money_unit))
                        .setFontProportion(0.9f)
                        .create());
            }
        });
    }

    /**
     * Takes a card carrying a balance and possibly a card number, copies them onto this.card, and
     * opens the success screen with the payMoney set when the amount was chosen.
     */
    public void onRechargeSuccess(TrafficCard.Card card){

        int balance = card.balance;
        // A non-positive balance is not copied. For the hard-coded aid the card number is fetched
        // from the server by appCode rather than taken from the argument.
        if (balance > 0){
            this.card.balance = balance;
            // 如果是通卡就获取卡号
            if ("A00000063201010510009156000014A1".equals(this.card.aid)) {
                mCardRepository.getCardNo(mActivity, this.card.appCode, new ApiObserver<CardNo>() {
                    @Override
                    public void onNext(CardNo cardNo) {
                        // Opens the success screen only when the fetched number is non-empty and a
                        // non-EOF step has been bound earlier.
                        if(cardNo != null && !TextUtils.isEmpty(cardNo.getData()) && isRechargeSuccess){
                            if(logoLoadingDialog != null){
                                logoLoadingDialog.dismiss();
                            }
                            RechargeVm.this.card.cardNo = cardNo.getData();
                            RechargeSuccessActivity.startBy(mActivity, RechargeVm.this.card, payMoney, RechargeVm.this.card.balance);
                        }
                    }
                });
            }
        }
        // Runs whether or not the balance branch did: a card number already on the argument opens
        // the success screen directly, under the same isRechargeSuccess gate.
        if(!TextUtils.isEmpty(card.cardNo) && isRechargeSuccess){
            if(logoLoadingDialog != null){
                logoLoadingDialog.dismiss();
            }
            this.card.cardNo = card.cardNo;
            RechargeSuccessActivity.startBy(mActivity,RechargeVm.this.card ,payMoney, RechargeVm.this.card.balance);
        }

    }

    /**
     * Releases the control helper with null and 255 and hides the loading dialog if one was shown;
     * it shows no message.
     */
    public void rechargeFail(){
        mActivity.getControlHelper().bind(
                mActivity,
                null,
                CardRepository.nfcOperationCode, 255);

        if(logoLoadingDialog != null){
            logoLoadingDialog.dismiss();
        }
    }

    /**
     * Builds the payment dialog with the city title and the current payMoney, so it must be called
     * after loadData has priced a tag; a later tag change does not update a dialog that is already
     * open.
     */
    public void showPayDialog() {
        mPayDialog = AliPayDialog.create()
                .setCity(title)
                .setMoney(payMoney)
                .setOnClickPayListener(new AliPayDialog.OnClickPayListener() {
                    @Override
                    public void onAliPay(View view) {
                        AppConfig.INSTANCE.isTestMode();
                        ToastUtils2.show("支付宝支付");

                        // The payment dialog is closed and the loading dialog shown before the
                        // order request starts, so every outcome below has to dismiss
                        // logoLoadingDialog.
                        mPayDialog.dismiss();

                        showLoading();


                        // The order carries payMoney and discount separately; "07" and 2 are
                        // passed as given.
                        mCardRepository.getCardOrder(mActivity, "07",
                                card.appCode,
                                payMoney, 0, discount, 2, phone, new ApiObserver<CardOrderInfoJson>() {
                                    @Override
                                    public void onNext(CardOrderInfoJson cardOrderInfo) {
                                        // The order number goes into the static
                                        // CardRepository.orderNo, which the success screen reads
                                        // later.
                                        CardRepository.orderNo = cardOrderInfo.getData().getSnb_order_no();

                                        // 有签名值就调起支付，无则直接开启拉卡流程
                                        if (TextUtils.isEmpty(cardOrderInfo.getData().getSigned_data())) {
                                            // Without signed data the top-up sequence starts at
                                            // once and is bound with 1; this observer overrides
                                            // only onNext.
                                            mCardRepository.getOperationCommandStart(mActivity, phone, card.appCode, "topup",
                                                    cardOrderInfo.getData().getSnb_order_no(), null, new ApiObserver<OperationCommandJson>() {
                                                        @Override
                                                        public void onNext(OperationCommandJson operationStartJson) {
                                                            if (operationStartJson != null && operationStartJson.getData() != null) {
                                                                mActivity.getControlHelper().bind(
                                                                        mActivity,
                                                                        operationStartJson.getData(),
                                                                        CardRepository.nfcOperationCode, 1);
                                                            }
                                                        }
                                                    });
                                        } else {
                                            // 调起支付宝支付
                                            mCardRepository.onAliPay(mActivity, cardOrderInfo.getData().getSigned_data(), new CardRepository.PayResultListener() {
                                                @Override
                                                public void onCompleted() {
                                                    Toast.makeText(mActivity, mActivity.getStr(StringRes.success_pay), Toast.LENGTH_SHORT).show();
                                                    // With signed data the top-up sequence starts only
                                                    // after the payment completes, using the same order
                                                    // number; a null start response or command counts as
                                                    // a failure.
                                                    mCardRepository.getOperationCommandStart(mActivity, phone, card.appCode, "topup",
                                                            cardOrderInfo.getData().getSnb_order_no(), null, new ApiObserver<OperationCommandJson>() {
                                                                @Override
                                                                public void onNext(OperationCommandJson operationStartJson) {
                                                                    if (operationStartJson != null && operationStartJson.getData() != null) {
                                                                        mActivity.getControlHelper().bind(
                                                                                mActivity,
                                                                                operationStartJson.getData(),
                                                                                CardRepository.nfcOperationCode, 1);
                                                                    } else {
                                                                        rechargeFail();
                                                                    }
                                                                }

                                                                @Override
                                                                public void onError(Throwable throwable) {
                                                                    super.onError(throwable);
                                                                    rechargeFail();
                                                                }

                                                                @Override
                                                                public void onFailed(OperationCommandJson data) {
                                                                    super.onFailed(data);
                                                                    rechargeFail();
                                                                }
                                                            });
                                                }

                                                // A payment error hides the loading dialog and shows
                                                // a toast but leaves the control helper untouched,
                                                // since no sequence has started.
                                                @Override
                                                public void onError(String errorCode) {
                                                    if(logoLoadingDialog != null){
                                                        logoLoadingDialog.dismiss();
                                                    }
                                                    Toast.makeText(mActivity, mActivity.getStr(StringRes.fail_pay), Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }
                                    }

                                    // A failed order closes both dialogs and shows the server's
                                    // message; confirming opens a WebView titled for real-name
                                    // verification at the URL the server returned in retData.
                                    @Override
                                    public void onFailed(CardOrderInfoJson data) {
                                        super.onFailed(data);
                                        mPayDialog.dismiss();
                                        if(logoLoadingDialog != null){
                                            logoLoadingDialog.dismiss();
                                        }
                                        LogWrapper.logDebug(TAG, "nfc 开卡失败，需要绑定身份证" + data.toString());

                                        CommonDialog commonDialog = new CommonDialog.Builder(mActivity)
                                                .setMessage(data.getData().getMsg())
                                                .setPositiveText("确定")
                                                .setPositiveListener(dialogView -> {
                                                    Intent intent = new Intent(mActivity, WebViewActivity.class);
                                                    intent.putExtra("title", "实名认证");
                                                    intent.putExtra("url", data.getData().getRetData());
                                                    mActivity.startActivity(intent);
                                                })
                                                .build();
                                        commonDialog.show();
                                    }
                                });
                    }

                });
        mPayDialog.show(mActivity.getSupportFragmentManager());
    }

}
