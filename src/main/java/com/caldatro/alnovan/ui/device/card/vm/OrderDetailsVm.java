/*
 * Drives the order details screen for a card order passed in the intent. loadData turns the
 * order's status codes, amounts and timestamps into labels and decides which buttons show, with a
 * once-per-second countdown for unpaid orders still inside their expiry. The buttons lead to
 * paying, retrying the card operation, refunding or cancelling. Paying and retrying fetch an
 * operation command set from CardRepository and hand it to the activity's control helper. Later
 * steps arrive through getOperationNextCommandJson, which binds each next set until the server
 * answers "EOF", then ends with rechargeSuccess, or with rechargeFail on error.
 */
package com.caldatro.alnovan.ui.device.card.vm;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.common.RxHelper;
import com.caldatro.alnovan.databinding.ActivityOrderDetailsBinding;
import com.caldatro.alnovan.ui.device.card.activity.MoveInCardLoadingActivity;
import com.caldatro.alnovan.ui.device.card.activity.OpenCardBannerActivity;
import com.caldatro.alnovan.ui.device.card.activity.OrderDetailsActivity;
import com.caldatro.alnovan.ui.device.card.activity.RemoveCardLoadingActivity;
import com.caldatro.alnovan.ui.device.card.bean.CardOrderInfo;
import com.caldatro.alnovan.ui.device.card.bean.CardOrderInfoJson;
import com.caldatro.alnovan.ui.device.card.bean.CardOrderItem;
import com.caldatro.alnovan.ui.device.card.bean.OperationCommand;
import com.caldatro.alnovan.ui.device.card.bean.OperationCommandJson;
import com.caldatro.alnovan.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;
import com.caldatro.alnovan.view.dialog.AliPayDialog;
import com.caldatro.alnovan.view.dialog.LogoLoadingDialog;

import app.resources2.DrawableIds;
import app.resources2.StringRes;
import app.core.main.viewmodel.ActivityViewModel;
import app.network.json.base.BaseResponse;
import app.image.ImageLoader2;
import app.log.DateUtils;
import app.log.LogWrapper;
import app.log.ToastUtils2;
import app.network.ApiObserver;
import app.device.util.AppConfig;

import java.util.Date;

import rx.functions.Action1;

public class OrderDetailsVm extends ActivityViewModel<OrderDetailsActivity> {

    private CardRepository mCardRepository;
    private ActivityOrderDetailsBinding binding;
    /**
     * Kept as a field so the payment callbacks can dismiss the dialog after the asynchronous calls
     * return.
     */
    private AliPayDialog mPayDialog;
    private CardOrderInfo mCardOrderInfo;

    /**
     * Created lazily by showLoading. rechargeFail and rechargeSuccess dismiss it and set it to
     * null, so the next recharge builds a new one.
     */
    private LogoLoadingDialog logoLoadingDialog;

    private CardOrderItem cardOrderItem;

    public OrderDetailsVm(final OrderDetailsActivity mActivity) {
        super(mActivity);
        this.binding = mActivity.mBinding;
        // Every public method reads cardOrderItem, so the launching intent must carry a
        // "cardOrderItem" extra.
        cardOrderItem = (CardOrderItem) mActivity.getIntent().getSerializableExtra("cardOrderItem");
        mCardRepository = new CardRepository();
    }

    public void loadData() {
        String order_status = cardOrderItem.getOrderStatus();
        String pay_status = cardOrderItem.getPayStatus();
        String order_expire = cardOrderItem.getOrderExpire();


        binding.tvRemark.setText(cardOrderItem.getRemark());
        // The total adds the paid and coupon amounts, each in hundredths. For example, payAmount
        // 1800 and coupon 200 give 18.0 + 2.0, shown as "20.0".
        binding.tvTotalAmount.setText(String.valueOf(cardOrderItem.getPayAmount() / 100.0f + cardOrderItem.getIssueCouponAmount() / 100.0f));
        binding.tvPayAmount.setText(String.valueOf(cardOrderItem.getPayAmount() / 100.0f));

        binding.tvOrderNo.setText(mActivity.getStr(StringRes.order_no) + cardOrderItem.getOrderNo());
        ImageLoader2.loadRoundedThumbnail(binding.ivCardImage, cardOrderItem.getImgUrl(), 3);
        // createAt is a millisecond epoch value held as a string. Empty or "0" counts as unset and
        // shows "--". Both the order time and the open time are taken from createAt.
        if (TextUtils.isEmpty(cardOrderItem.getCreateAt()) || cardOrderItem.getCreateAt().equals("0")) {
            binding.tvOrderTime.setText(mActivity.getStr(StringRes.order_time) + "--");
            binding.tvOpenTime.setText(mActivity.getStr(StringRes.open_time) + "--");
        } else {
            binding.tvOrderTime.setText(mActivity.getStr(StringRes.order_time) + DateUtils.formatDate(new Date(Long.parseLong(cardOrderItem.getCreateAt())), "yyyy-MM-dd HH:mm:ss"));
            binding.tvOpenTime.setText(mActivity.getStr(StringRes.open_time) + DateUtils.formatDate(new Date(Long.parseLong(cardOrderItem.getCreateAt())), "yyyy-MM-dd HH:mm:ss"));
        }

        if (TextUtils.isEmpty(cardOrderItem.getPayTime()) || cardOrderItem.getPayTime().equals("0")) {
            binding.tvPayTime.setText(mActivity.getStr(StringRes.pay_time) + "--");
        } else {
            binding.tvPayTime.setText(mActivity.getStr(StringRes.pay_time) + DateUtils.formatDate(new Date(Long.parseLong(cardOrderItem.getPayTime())), "yyyy-MM-dd HH:mm:ss"));
        }

        binding.tvCardNo.setText(mActivity.getStr(StringRes.card_no) + (!TextUtils.isEmpty(cardOrderItem.getCard().cardNo) ? cardOrderItem.getCard().cardNo : "--"));


        // Codes "02" and "07" show Alipay and "03" shows WeChat Pay. Any other code leaves the
        // channel label untouched.
        switch (cardOrderItem.getPaymentChannel()) {
            case "02":
            case "07":
                binding.tvPayChannel.setText(mActivity.getStr(StringRes.pay_channel)  + mActivity.getStr(StringRes.ali_pay));
                break;
            case "03":
                binding.tvPayChannel.setText(mActivity.getStr(StringRes.pay_channel) + mActivity.getStr(StringRes.wx_pay));
                break;
        }


        // Despite its name, this is true only while the current time is still before the
        // order_expire millisecond timestamp. An empty expiry leaves it false, so that order can
        // never take the unpaid countdown branch.
        boolean orderIsExpire = false;
        if (!TextUtils.isEmpty(order_expire)) {
            orderIsExpire = System.currentTimeMillis() < Long.parseLong(order_expire);
        }

        // This branch is for an unpaid order (pay status "0" or "-1") that is still inside its
        // expiry and whose order status is not "6". It shows the pay button plus the secondary
        // button.
        if ((pay_status.equals("0") || pay_status.equals("-1")) && orderIsExpire && !order_status.equals("6")) { //未支付
            binding.tvOrderStatus.setText(HyApplication.mApp.getString(StringRes.order_status0));
            binding.btnPrimary.setText(HyApplication.mApp.getString(StringRes.to_pay));
            binding.btnPrimary.setBackgroundResource(DrawableIds.item_order_pay_btn_bg2);
            binding.btnSecondary.setVisibility(View.VISIBLE);
            // The tick count is the remaining whole seconds plus one. For example, with 90,500 ms
            // left, 90500 / 1000 = 90 and 90 + 1 gives 91 ticks.
            RxHelper.startIntervalWithAction(0L, 1000L, (int) (Long.parseLong(cardOrderItem.getOrderExpire()) - System.currentTimeMillis()) / 1000 + 1, new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    // Each tick recomputes the remaining time from the clock instead of counting
                    // ticks. Once it reaches zero or below, the pay button is hidden and its
                    // countdown prefix dropped.
                    int time = (int) (Long.parseLong(cardOrderItem.getOrderExpire()) - System.currentTimeMillis()) / 1000;
                    if (time > 0) {
                        binding.btnPrimary.setText(DateUtils.formatMinutesAsClock(time) + HyApplication.mApp.getString(StringRes.to_pay));
                        binding.btnPrimary.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnPrimary.setText(HyApplication.mApp.getString(StringRes.to_pay));
                        binding.btnPrimary.setVisibility(View.GONE);

                    }
                }
            });
        } else if ((order_status.equals("1") || order_status.equals("6")) || !pay_status.equals("1")) {
            if (order_status.equals("1")) {
                binding.tvOrderStatus.setText(HyApplication.mApp.getString(StringRes.order_status7));
                binding.btnPrimary.setVisibility(View.GONE);
                binding.btnSecondary.setVisibility(View.GONE);
            } else if (order_status.equals("6")) {
                binding.tvOrderStatus.setText(HyApplication.mApp.getString(StringRes.order_status8));
                binding.btnPrimary.setVisibility(View.GONE);
                binding.btnSecondary.setVisibility(View.GONE);
            } else {
                binding.btnPrimary.setVisibility(View.GONE);
                binding.btnSecondary.setVisibility(View.GONE);
                // Each known pay-status code picks its own status string. Any other code leaves
                // whatever text the label already had.
                switch (pay_status) {
                    case "0":
                        binding.tvOrderStatus.setText(HyApplication.mApp.getString(StringRes.order_status0));
                        break;
                    case "1":
                        binding.tvOrderStatus.setText(HyApplication.mApp.getString(StringRes.order_status1));
                        break;
                    case "2":
                        binding.tvOrderStatus.setText(HyApplication.mApp.getString(StringRes.order_status2));
                        break;
                    case "3":
                        binding.tvOrderStatus.setText(HyApplication.mApp.getString(StringRes.order_status3));
                        break;
                    case "4":
                        binding.tvOrderStatus.setText(HyApplication.mApp.getString(StringRes.order_status4));
                        break;
                    case "5":
                        binding.tvOrderStatus.setText(HyApplication.mApp.getString(StringRes.order_status5));
                        break;
                    case "-1":
                        binding.tvOrderStatus.setText(HyApplication.mApp.getString(StringRes.order_status6));
                        break;
                }

                // Order status "2" overrides the pay-status text and brings back the primary
                // button as an open action.
                if (order_status.equals("2")) {
                    binding.tvOrderStatus.setText(HyApplication.mApp.getString(StringRes.order_status9));
                    binding.btnPrimary.setText(HyApplication.mApp.getString(StringRes.to_open));
                    binding.btnPrimary.setBackgroundResource(DrawableIds.item_order_open_btn_bg);
                    binding.btnPrimary.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // This branch is reached only when pay status is "1" and order status is neither "1"
            // nor "6".
            binding.tvOrderStatus.setText(HyApplication.mApp.getString(StringRes.order_status1));
            binding.btnPrimary.setText(HyApplication.mApp.getString(StringRes.to_open));
            binding.btnSecondary.setText(HyApplication.mApp.getString(StringRes.refund));
            binding.btnPrimary.setBackgroundResource(DrawableIds.item_order_open_btn_bg);
            if (!orderIsExpire) {
                binding.btnSecondary.setVisibility(View.VISIBLE);
            } else {
                binding.btnSecondary.setVisibility(View.GONE);
            }
        }


        // Runs after every branch, so the final visibility of btnSecondary depends only on order
        // type: hidden for 4 and 5, visible for all others.
        if (cardOrderItem.getOrderType() == 5) {
            binding.btnSecondary.setVisibility(View.GONE);
        } else if (cardOrderItem.getOrderType() == 4) {
            binding.btnSecondary.setVisibility(View.GONE);
        } else {
            binding.btnSecondary.setVisibility(View.VISIBLE);

        }
    }

    public void retry() {
        if (mActivity.showNotConnectDevice()) {
            return;
        }
        // Order type picks the operation: 5 is "shiftin", 4 is "shiftout", 2 is "topup", and any
        // other type is "issueTopup". The order's phone number is sent with the request.
        mCardRepository.getOperationCommandStart(mActivity, cardOrderItem.getPhone(), cardOrderItem.getCityCode(),
                cardOrderItem.getOrderType() == 5 ? "shiftin" : cardOrderItem.getOrderType() == 4 ? "shiftout" : cardOrderItem.getOrderType() == 2 ? "topup" : "issueTopup",
                cardOrderItem.getOrderNo(), null, new ApiObserver<OperationCommandJson>() {
                    @Override
                    public void onNext(OperationCommandJson operationCommandJson) {
                        // Types 2 to 5 each continue differently once a command set arrives. Any
                        // other type sends "issueTopup" but takes no further step here.
                        if (operationCommandJson != null && operationCommandJson.getData() != null) {
                            if (cardOrderItem.getOrderType() == 5) {
                                MoveInCardLoadingActivity.startBy(mActivity, cardOrderItem.getCard());
                            } else if (cardOrderItem.getOrderType() == 4) {
                                RemoveCardLoadingActivity.startBy(mActivity, cardOrderItem.getCard());
                            } else if (cardOrderItem.getOrderType() == 2) {
                                retryRecharge(operationCommandJson);
                            } else if (cardOrderItem.getOrderType() == 3) {
                                OpenCardBannerActivity.startBy(mActivity, cardOrderItem.getCard(), cardOrderItem.getPayAmount());
                                // The first command set is bound with 1 as the last argument.
                                // Follow-up sets from getOperationNextCommandJson use 0.
                                mActivity.getControlHelper().bind(mActivity, operationCommandJson.getData(), CardRepository.nfcOperationCode, 1);
                            }
                        }
                    }
                });
    }


    private void retryRecharge(OperationCommandJson operationCommandJson) {
        // The loading dialog is shown before binding, so that rechargeFail or rechargeSuccess can
        // dismiss it when the command chain ends.
        showLoading();
        mActivity.getControlHelper().bind(mActivity, operationCommandJson.getData(), CardRepository.nfcOperationCode, 1);
    }

    private void showLoading() {
        // The dialog is reused while it is not null.
        if (logoLoadingDialog == null) {
            logoLoadingDialog = (LogoLoadingDialog) LogoLoadingDialog.newInstance().setMessage(mActivity.getStr(StringRes.recharging)).setMargin(12).setOutCancel(true);
        }
        logoLoadingDialog.show(mActivity.getSupportFragmentManager());


    }


    public void toPayOrder() {
        mPayDialog = AliPayDialog.create()
                .setCity(cardOrderItem.getRemark())
                .setMoney(cardOrderItem.getPayAmount())
                .setOnClickPayListener(new AliPayDialog.OnClickPayListener() {
                    @Override
                    public void onAliPay(View view) {
                        AppConfig.INSTANCE.isTestMode();
                        ToastUtils2.show("支付宝支付");
                        mCardRepository.toPayOrder(mActivity, cardOrderItem.getOrderNo(), new ApiObserver<CardOrderInfoJson>() {
                            @Override
                            public void onNext(CardOrderInfoJson json) {
                                mCardOrderInfo = json.getData();
                                // This static value is what OpenCardSuccessVm.loadData later shows
                                // as the order number.
                                CardRepository.orderNo = json.getData().getSnb_order_no();


                                // An empty signed payload skips the Alipay step and requests the
                                // "issueTopup" command set straight away. A non-empty payload is
                                // first paid through CardRepository.onAliPay.
                                if (TextUtils.isEmpty(json.getData().getSigned_data())) {
                                    mPayDialog.dismiss();
                                    // Unlike retry, the phone is sent as an empty string here.
                                    mCardRepository.getOperationCommandStart(mActivity, "", cardOrderItem.getCityCode(),
                                            "issueTopup", json.getData().getSnb_order_no(), null, new ApiObserver<OperationCommandJson>() {
                                                @Override
                                                public void onNext(OperationCommandJson operationCommandJson) {
                                                    if (operationCommandJson != null && operationCommandJson.getData() != null) {
                                                        TrafficCard.Card card = cardOrderItem.getCard();
                                                        OpenCardBannerActivity.startBy(mActivity, card, cardOrderItem.getPayAmount());
                                                        mActivity.getControlHelper().bind(mActivity, operationCommandJson.getData(), CardRepository.nfcOperationCode, 1);
                                                    }
                                                }
                                            });
                                } else {
                                    mCardRepository.onAliPay(mActivity, json.getData().getSigned_data(), new CardRepository.PayResultListener() {
                                        @Override
                                        public void onCompleted() {
                                            Toast.makeText(mActivity, mActivity.getStr(StringRes.success_pay), Toast.LENGTH_SHORT).show();
                                            mPayDialog.dismiss();
                                            mCardRepository.getOperationCommandStart(mActivity, "", cardOrderItem.getCityCode(),
                                                    "issueTopup", json.getData().getSnb_order_no(), null, new ApiObserver<OperationCommandJson>() {
                                                        @Override
                                                        public void onNext(OperationCommandJson operationCommandJson) {
                                                            if (operationCommandJson != null && operationCommandJson.getData() != null) {
                                                                TrafficCard.Card card = cardOrderItem.getCard();
                                                                OpenCardBannerActivity.startBy(mActivity, card, cardOrderItem.getPayAmount());
                                                                mActivity.getControlHelper().bind(mActivity, operationCommandJson.getData(), CardRepository.nfcOperationCode, 1);
                                                            }
                                                        }
                                                    });
                                        }

                                        @Override
                                        public void onError(String err) {
                                            // A failed payment only shows a toast. The pay dialog
                                            // stays open, so the user can try again.
                                            Toast.makeText(mActivity, mActivity.getStr(StringRes.fail_pay), Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }
                        });
                    }

                });
        mPayDialog.show(mActivity.getSupportFragmentManager());
    }

    public void applyRefund() {
        mCardRepository.applyRefund(mActivity, cardOrderItem.getOrderNo(), new ApiObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                // The screen closes only when the refund call reaches onNext.
                mActivity.finish();
            }
        });
    }

    public void cancelOrder() {
        mCardRepository.cancelOrder(mActivity, cardOrderItem.getOrderNo(), new ApiObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                mActivity.finish();
            }
        });
    }


    public void getOperationNextCommandJson(OperationNextCommandJson nextCommandJson) {
        // 获取指令集
        if (nextCommandJson != null) {
            // A null argument is ignored. Errors and failed responses end the session through
            // rechargeFail, and a response with no data does nothing.
            new CardRepository().getOperationCommandNext(mActivity, nextCommandJson, new ApiObserver<OperationCommandJson>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    rechargeFail();
                }

                @Override
                public void onFailed(OperationCommandJson operationCommandJson) {
                    super.onFailed(operationCommandJson);
                    rechargeFail();
                }

                @Override
                public void onNext(OperationCommandJson operationCommandJson) {
                    OperationCommand operationCommand = operationCommandJson.getData();
                    if (operationCommand != null) {
                        LogWrapper.logDebug("wl", "服务器返回下一步指令集：" + operationCommand.toString());
                        // Any next_step other than "EOF" binds the new command set and waits for
                        // the next callback. "EOF" means the chain is finished.
                        if (!operationCommand.getNext_step().equals("EOF")) {
                            mActivity.getControlHelper().bind(mActivity, operationCommandJson.getData(), CardRepository.nfcOperationCode, 0);

                        } else {
                            rechargeSuccess();

                        }
                    }
                }
            });
        }
    }

    public void rechargeFail() {
        // Binds null with 255 to close the helper's session, then clears the loading dialog.
        // rechargeSuccess follows the same steps before its toast and finish.
        mActivity.getControlHelper().bind(mActivity, null, CardRepository.nfcOperationCode, 255);

        if (logoLoadingDialog != null) {
            logoLoadingDialog.dismiss();
            logoLoadingDialog = null;
        }
    }


    public void rechargeSuccess() {
        mActivity.getControlHelper().bind(mActivity, null, CardRepository.nfcOperationCode, 255);
        if (logoLoadingDialog != null) {
            logoLoadingDialog.dismiss();
            logoLoadingDialog = null;
        }
        ToastUtils2.show(mActivity.getStr(StringRes.recharge_success));
        // Finishing returns the user to the previous screen once the recharge succeeds.
        mActivity.finish();

    }

}
