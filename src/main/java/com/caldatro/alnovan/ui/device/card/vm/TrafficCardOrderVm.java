/*
 * Runs the order-and-pay screen for issuing a transit card. loadData fetches fee data, picks the
 * promotion or normal top-up list, and computes and shows amounts in cents. Tapping a top-up tag
 * recomputes the payable amount. showPayDialog either reuses an existing order and asks straight
 * for the issue-and-top-up command, or shows a payment dialog that creates an order, pays through
 * Alipay when the order carries signed data, and then requests that command. The command result
 * opens the banner screen and is bound to the NFC control helper. mCardRepository is created in
 * loadData, so loadData must run before showPayDialog.
 */
package com.caldatro.alnovan.ui.device.card.vm;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.caldatro.alnovan.databinding.ActivityOrderBinding;
import com.caldatro.alnovan.ui.device.card.activity.OpenCardBannerActivity;
import com.caldatro.alnovan.ui.device.card.activity.PhoneVerificationActivity;
import com.caldatro.alnovan.ui.device.card.activity.TrafficCardOrderActivity;
import com.caldatro.alnovan.ui.device.card.bean.CardOrderInfo;
import com.caldatro.alnovan.ui.device.card.bean.CardOrderInfoJson;
import com.caldatro.alnovan.ui.device.card.bean.CardRecharge;
import com.caldatro.alnovan.ui.device.card.bean.CardRechargeJson;
import com.caldatro.alnovan.ui.device.card.bean.OperationCommandJson;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;
import com.caldatro.alnovan.ui.main.WebViewActivity;
import com.caldatro.alnovan.view.FlowTagLayout;
import com.caldatro.alnovan.view.dialog.AliPayDialog;

import app.resources2.ColorRes;
import app.resources2.DrawableIds;
import app.resources2.MipmapIds;
import app.resources2.StringRes;
import app.core.main.viewmodel.ActivityViewModel;
import app.image.ImageLoader2;
import app.network.ApiObserver;
import app.log.LogWrapper;
import com.blankj.utilcode.util.SpanUtils;
import app.log.ToastUtils2;
import app.device.util.AppConfig;

import java.util.List;

public class TrafficCardOrderVm extends ActivityViewModel<TrafficCardOrderActivity> {

    private ActivityOrderBinding binding;

    private String title;
    private String needStr;
    private boolean isAgree;

    private TrafficCard.Card card;
    private List<String> dataList;
    /**
     * Position of the chosen top-up in dataList. It starts at 0, so the first amount is the
     * default and a later reload reuses the last tapped one.
     */
    private int index = 0;
    /**
     * Money fields are integer cents and are divided by 100f only for display.
     */
    public int normal_card_fee = 0;//普通卡发卡费
    public int discount = 0;//优惠的金额
    public int payMoney = 0;//支付金额
    public int issueCouponAmount = 0;
    public int rechargeCouponAmount = 0;
    /**
     * The order from the last successful getCardOrder. When it is non-null, showPayDialog skips
     * the dialog, and a failed payment sets it back to null.
     */
    private CardOrderInfo mCardOrderInfo;

    public TrafficCardOrderVm(TrafficCardOrderActivity activity) {
        super(activity);
        binding = activity.mBinding;

        card = (TrafficCard.Card) activity.getIntent().getSerializableExtra("card");

        // The title comes from the card's remark, not its city name as on the removal screens.
        if (card != null && !TextUtils.isEmpty(card.remark)) {
            title = card.remark;
        } else {
            title = activity.getStr(StringRes.traffic_card);
        }
    }

    public void changePhone() {
        PhoneVerificationActivity.startBy(mActivity, card, 0);
    }


    public void goOpenCardAgreement() {
        WebViewActivity.goOpenCardAgreement(mActivity, needStr, card.appCode);
    }

    /**
     * Same toggle as on the removal screen. Opening is only possible while the agreement is
     * ticked.
     */
    public void isAgree() {
        if (!isAgree) {
            isAgree = true;
            binding.ivSelect.setImageResource(MipmapIds.icon_selected_slice);

            binding.btnOpen.setEnabled(true);
            binding.btnOpen.setBackgroundResource(DrawableIds.btn_blue_bg);

        }else {
            isAgree = false;
            binding.ivSelect.setImageResource(MipmapIds.icon_unselected_slice);

            binding.btnOpen.setEnabled(false);
            binding.btnOpen.setBackgroundResource(DrawableIds.btn_gray_bg);
        }
    }

    public void loadData() {
        mActivity.setTitle(title);
        ImageLoader2.loadRoundedThumbnail(binding.ivCardType, card.imgUrl, 15);

        mCardRepository = new CardRepository();
        // Amounts, the agreement text and the tags are only filled in once this response arrives.
        mCardRepository.getCardInfo(mActivity, card.appCode, 3, new ApiObserver<CardRechargeJson>() {
            @Override
            public void onNext(CardRechargeJson json) {
                CardRecharge data = json.getData();
                if (data != null) {
                    normal_card_fee = data.getNormal_card_fee();

                    // A flag of "0" uses the normal list and leaves discount at 0. Any other value
                    // prefers a non-empty promotion list, falls back to the normal list, and sets
                    // the discount.
                    if (data.getPromotion_flag().equals("0")) {
                        dataList = json.getData().getNormal_topup_fee();
                    }else {
                        if (json.getData().getPromotion_topup_fee() != null && json.getData().getPromotion_topup_fee().size() > 0) {
                            dataList = json.getData().getPromotion_topup_fee();
                        }else {
                            dataList = json.getData().getNormal_topup_fee();
                        }

                        // A signed difference. With a normal fee of 2000 and a promotion fee of
                        // 1500 it is -500, which lowers payMoney by 5.00.
                        discount = data.getPromotion_card_fee() - data.getNormal_card_fee();
                    }

                    // Example: card fee 2000 plus discount -500 plus a first top-up of "3000"
                    // gives 4500, shown as "45.0".
                    payMoney = normal_card_fee + discount + Integer.parseInt(dataList.get(index));

                    // The discount is divided by 100f like the other two amounts, so cents are kept.
                    binding.tvMoneyDiscount.setText(new SpanUtils().append(String.valueOf(discount/100f)).setForegroundColor(mActivity.getResources().getColor(ColorRes.color_4CC120)).setFontProportion(1.5f).append(" ").append(mActivity.getStr(StringRes.money_unit)).create());
                    binding.tvMoney.setText(new SpanUtils().append(String.valueOf(normal_card_fee/100f)).setForegroundColor(mActivity.getResources().getColor(ColorRes.color_57C0AF)).setFontProportion(1.5f).append(" ").append(mActivity.getStr(StringRes.money_unit)).create());
                    binding.tvMoneyPay.setText(new SpanUtils().append(String.valueOf(payMoney/100f)).setForegroundColor(mActivity.getResources().getColor(ColorRes.color_FF885E)).setFontProportion(1.5f).append(" ").append(mActivity.getStr(StringRes.money_unit)).create());
                }


                // This runs even when data is null, so the agreement text always appears once a
                // response arrives.
                needStr = "《晨光科技" + card.remark + "业务使用须知》";
                binding.tvAgree.setText(new SpanUtils().append(mActivity.getStr(StringRes.agree)).append(needStr).setForegroundColor(mActivity.getResources().getColor(ColorRes.color_558aff)).create());

                // Each load resets the button to disabled grey. The isAgree flag itself is not
                // reset here.
                binding.btnOpen.setEnabled(false);
                binding.btnOpen.setBackgroundResource(DrawableIds.btn_gray_bg);


                //设置手机号
                // When data is null, dataList is still unset at this point, so both are skipped.
                if (data != null) {
                    binding.tvPhone.setText(data.getPhone());
                    binding.flowTagLayout.setTags(dataList);
                }

            }
        });

        // Each tag's text is itself an amount in cents. Matching the text against dataList records
        // its position in index for later reloads.
        binding.flowTagLayout.setTagClickListener(new FlowTagLayout.OnTagClickListener() {
            @Override
            public void tagClick(String tag) {
                LogWrapper.logDebug("wl", "tagClick:" + tag);
                for (int i=0; i<dataList.size(); i++) {
                    if (tag.equals(dataList.get(i))) {
                        index = i;
                        break;
                    }
                }

                // Recomputed from the tapped tag. With card fee 2000 and discount -500, a tag of
                // "5000" gives 6500, shown as "65.0".
                payMoney = normal_card_fee + discount + Integer.parseInt(tag);

                binding.tvMoneyPay.setText(new SpanUtils().append(String.valueOf(payMoney/100f)).setForegroundColor(mActivity.getResources().getColor(ColorRes.color_FF885E)).setFontProportion(1.5f).append(" ").append(mActivity.getStr(StringRes.money_unit)).create());
            }
        });
    }

    private CardRepository mCardRepository;
    /**
     * Kept as a field so the nested payment callbacks can dismiss it.
     */
    public AliPayDialog mPayDialog;
    public void showPayDialog() {
        // The phone is read from the text view at tap time. The stored order number is reused, so
        // no second order is created.
        if (mCardOrderInfo != null) {//订单已创建 只需要开通
            String phone = binding.tvPhone.getText().toString();
            mCardRepository.getOperationCommandStart(mActivity, phone,  card.appCode, "issueTopup", mCardOrderInfo.getSnb_order_no(),
                    null, new ApiObserver<OperationCommandJson>() {
                        @Override
                        public void onNext(OperationCommandJson json) {
                            if (json != null && json.getData() != null) {
                                // The banner screen starts first, and then the returned command
                                // data is bound to the control helper with the repository's NFC
                                // operation code.
                                OpenCardBannerActivity.startBy(mActivity, card, payMoney);
                                mActivity.getControlHelper().bind(mActivity, json.getData(), CardRepository.nfcOperationCode, 1);
                            }
                        }
                    });
        }else {
            // The dialog captures title and payMoney when it is built, so tags tapped while it is
            // open do not change the amount it shows.
            mPayDialog = AliPayDialog.create()
                    .setCity(title)
                    .setMoney(payMoney)
                    .setOnClickPayListener(new AliPayDialog.OnClickPayListener() {
                        @Override
                        public void onAliPay(View view) {

                            //第一步 创建订单
                            AppConfig.INSTANCE.isTestMode();
                            //这里是支付宝支付逻辑
                            ToastUtils2.show("支付宝支付");

                            // Captured once per tap and used by every nested request that follows
                            // in this flow.
                            String phone = binding.tvPhone.getText().toString();
                            mCardRepository.getCardOrder(mActivity, "07", card.appCode,
                                    payMoney, 0, rechargeCouponAmount, 3, phone,new ApiObserver<CardOrderInfoJson>() {
                                        @Override
                                        public void onFailed(CardOrderInfoJson json) {
                                            super.onFailed(json);
                                        }

                                        @Override
                                        public void onNext(CardOrderInfoJson cardOrderInfoJson) {
                                            // The order is kept, unless its payment fails, so that
                                            // a later tap retries the issue step instead of creating a duplicate order,
                                            // and its number is stored globally for the NFC flow.
                                            mCardOrderInfo = cardOrderInfoJson.getData();
                                            CardRepository.orderNo = cardOrderInfoJson.getData().getSnb_order_no();

                                            // An order without signed data has nothing to hand to
                                            // Alipay. The dialog closes and the issue command is
                                            // requested straight away.
                                            if (TextUtils.isEmpty(cardOrderInfoJson.getData().getSigned_data())) {
                                                mPayDialog.dismiss();

                                                mCardRepository.getOperationCommandStart(mActivity, phone,  card.appCode, "issueTopup",
                                                        cardOrderInfoJson.getData().getSnb_order_no(), null, new ApiObserver<OperationCommandJson>() {
                                                            @Override
                                                            public void onNext(OperationCommandJson json) {
                                                                if (json != null && json.getData() != null) {
                                                                    OpenCardBannerActivity.startBy(mActivity, card, payMoney);
                                                                    mActivity.getControlHelper().bind(mActivity, json.getData(), CardRepository.nfcOperationCode, 1);
                                                                }
                                                            }
                                                        });

                                            }else {//继续支付
                                                //第二步 调用支付
                                                mCardRepository.onAliPay(mActivity, cardOrderInfoJson.getData().getSigned_data(), new CardRepository.PayResultListener() {
                                                    @Override
                                                    public void onCompleted() {
                                                        //第三步 支付成功
                                                        Toast.makeText(mActivity, mActivity.getStr(StringRes.success_pay), Toast.LENGTH_SHORT).show();

                                                        // The dialog closes only after a successful payment
                                                        // and stays open on failure.
                                                        mPayDialog.dismiss();

                                                        mCardRepository.getOperationCommandStart(mActivity, phone,  card.appCode, "issueTopup",
                                                                cardOrderInfoJson.getData().getSnb_order_no(), null, new ApiObserver<OperationCommandJson>() {
                                                            @Override
                                                            public void onNext(OperationCommandJson json) {
                                                                if (json != null && json.getData() != null) {
                                                                    OpenCardBannerActivity.startBy(mActivity, card, payMoney);
                                                                    mActivity.getControlHelper().bind(mActivity, json.getData(), CardRepository.nfcOperationCode, 1);
                                                                }
                                                            }
                                                        });
                                                    }

                                                    @Override
                                                    public void onError(String manualResultStatus) {
                                                        //第四步 支付失败 提醒
                                                        mCardOrderInfo = null;
                                                        // With the order cleared, the next tap shows the
                                                        // dialog again and creates a new order instead of
                                                        // retrying the issue step.
                                                        Toast.makeText(mActivity, mActivity.getStr(StringRes.fail_pay), Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                            }
                                        }
                                    });
                        }
                    });

            // The dialog is shown through the activity's support fragment manager. The whole order
            // and payment flow starts from its Alipay click.
            mPayDialog.show(mActivity.getSupportFragmentManager());
        }
    }
}
