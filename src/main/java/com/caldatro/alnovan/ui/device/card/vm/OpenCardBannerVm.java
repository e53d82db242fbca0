/*
 * Drives the card-opening screen: a three-image banner with tips and three animated dots run while
 * the device works through command sets from the server. Each step passed to
 * getOperationNextCommandJson is bound to the control helper until the server answers "EOF". Then
 * the opened-card list is fetched, every other card is disabled, this card is enabled and its
 * number and balance are queried. Success comes through goOpenCardSuccessActivity or the 200 s
 * TIME_OUT message, which together start the success screen once. operationFailed cancels the
 * timeout, stops the dots and closes the screen.
 */
package com.caldatro.alnovan.ui.device.card.vm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.caldatro.alnovan.databinding.ActivityOpenCardBannerBinding;
import com.caldatro.alnovan.ui.device.card.activity.OpenCardBannerActivity;
import com.caldatro.alnovan.ui.device.card.activity.OpenCardSuccessActivity;
import com.caldatro.alnovan.ui.device.card.bean.CardListJson;
import com.caldatro.alnovan.ui.device.card.bean.CardNo;
import com.caldatro.alnovan.ui.device.card.bean.DoorCard;
import com.caldatro.alnovan.ui.device.card.bean.OperationCommand;
import com.caldatro.alnovan.ui.device.card.bean.OperationCommandJson;
import com.caldatro.alnovan.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import app.log.AppUtils2;
import app.log.LogWrapper;
import app.resources2.ColorRes;
import app.resources2.DrawableIds;
import app.resources2.MipmapIds;
import app.resources2.StringRes;
import app.network.json.base.BaseResponse;
import app.core.main.viewmodel.ActivityViewModel;
import app.network.ApiObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OpenCardBannerVm extends ActivityViewModel<OpenCardBannerActivity> {
    private ActivityOpenCardBannerBinding binding;
    private CardRepository mCardRepository;
    private Subscription subscription;

    private List<TrafficCard.Card> trafficCards;//已开通卡片列表
    /**
     * Step of the dot animation: 1, 2 or 3, reset to 0 on step 3.
     */
    private int pointIndex;
    private List<Integer> resPics;
    private Context mContext;
    private String title;
    /**
     * The card being opened, from the intent. Its aid decides which cards are disabled, and it
     * collects the enable flag, validity and balance before being passed to the success screen.
     */
    private TrafficCard.Card card;
    /**
     * Amount from the intent, default 0, sent with the recharge request and to the success screen.
     */
    private int payMoney;
    private static final int TIME_OUT = 0x01;//指令未返回时的超时消息
    private int num = 0;

    /**
     * Set once the success screen has been started, by either path, so that
     * goOpenCardSuccessActivity does not start it a second time.
     */
    private boolean isEnable;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TIME_OUT:
                    if (mActivity.isFinishing()) {
                        break;
                    }
                    // Any Exception from marking the card or starting the success screen is caught
                    // and dropped here.
                    try {
                        isEnable = true;
                        card.isEnable = true;
                        stopTimer();
                        OpenCardSuccessActivity.startBy(mActivity, card, payMoney, true);
                    } catch (Exception e) {
                        //ignore
                    }
                    break;
            }
        }
    };

    public OpenCardBannerVm(OpenCardBannerActivity activity) {
        super(activity);
        binding = activity.mBinding;
        mContext = activity;
        mCardRepository = new CardRepository();

        payMoney = activity.getIntent().getIntExtra("payMoney", 0);
        card = (TrafficCard.Card) activity.getIntent().getSerializableExtra("card");
        // The card's remark becomes the screen title; with no card or an empty remark the generic
        // traffic-card string is used.
        if (card != null && !TextUtils.isEmpty(card.remark)) {
            title = card.remark;
        } else {
            title = activity.getStr(StringRes.traffic_card);
        }
    }

    private void enableCard() {
        mCardRepository.setCardStatus(mActivity, card.aid, true);
    }

    private void getOpenCardInfo() {
        // For this one aid the card number is fetched from the server and, if it is non-empty, a
        // recharge is posted with the stored order number, validity, payMoney and type 2, ignoring
        // the reply. Every other aid has its number read from the device, and the balance query
        // below runs in both cases.
        if ("A00000063201010510009156000014A1".equals(card.aid)) {//调用加值
            mCardRepository.getCardNo(mActivity, card.appCode, new ApiObserver<CardNo>() {
                @Override
                public void onNext(CardNo cardNo) {
                    if (cardNo != null && !TextUtils.isEmpty(cardNo.getData())) {
                        mCardRepository.addRecharge(mActivity, CardRepository.orderNo, card.validPeriod, payMoney, 2, new ApiObserver() {
                            @Override
                            public void onNext(BaseResponse baseResponse) {
                            }
                        });
                    }
                }
            });
        } else {
            mCardRepository.queryCardNumber(mActivity, card.aid);
        }

        //查询卡片余额
        mCardRepository.queryCardBalance(mActivity, card.aid);
    }

    /**
     * Runs only after the last command set. Every nfc and mifare card whose aid differs from this
     * card is disabled first, then this card is enabled and its info queried, all only when the
     * response data is non-null.
     */
    private void getOpenCardList() {
        // The 200 s timeout is armed before the list request and removed by
        // goOpenCardSuccessActivity or operationFailed; if it fires first it opens the success
        // screen itself.
        mHandler.sendEmptyMessageDelayed(TIME_OUT, 200000);
        mCardRepository.getOpenCardList(mActivity, new ApiObserver<CardListJson>() {
            @Override
            public void onNext(CardListJson cardListJson) {
                if (cardListJson != null && cardListJson.getData() != null) {
                    if (cardListJson.getData().nfc != null && cardListJson.getData().nfc.size() > 0) {
                        trafficCards = cardListJson.getData().nfc;
                        num = trafficCards.size();
                        for (TrafficCard.Card card : trafficCards) {
                            if (!card.aid.equals(OpenCardBannerVm.this.card.aid)) {
                                mCardRepository.setCardStatus(mActivity, card.aid, false);
                            }
                        }
                    }
                    if (cardListJson.getData().mifare != null && cardListJson.getData().mifare.size() > 0) {
                        for (DoorCard.Card card : cardListJson.getData().mifare) {
                            if (!card.aid.equals(OpenCardBannerVm.this.card.aid)) {
                                mCardRepository.setCardStatus(mActivity, card.aid, false);
                            }
                        }
                    }
                    // Sent after the disable requests for the other cards.
                    enableCard();
                    getOpenCardInfo();
                }
                // Called for every response, including a null one.
                mCardRepository.sendCityCodeToDevice(mActivity, cardListJson);
            }
        });
    }

    /**
     * Cancels any running interval first, so only one ticks; ticks arrive each second on the main
     * thread.
     */
    private void startTimer() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (mActivity.isFinishing()) {
                            stopTimer();
                            return;
                        }
                        pointIndex++;
                        // The gray dot moves each second: tick 1 grays dot 2, tick 2 grays dot 3,
                        // and tick 3 grays dot 1 and resets the step, so the cycle repeats every 3
                        // s.
                        switch (pointIndex) {
                            case 1:
                                binding.ivPoint1.setImageResource(DrawableIds.shape_open_card_point_black);
                                binding.ivPoint2.setImageResource(DrawableIds.shape_open_card_point_gray);
                                binding.ivPoint3.setImageResource(DrawableIds.shape_open_card_point_black);
                                break;
                            case 2:
                                binding.ivPoint1.setImageResource(DrawableIds.shape_open_card_point_black);
                                binding.ivPoint2.setImageResource(DrawableIds.shape_open_card_point_black);
                                binding.ivPoint3.setImageResource(DrawableIds.shape_open_card_point_gray);
                                break;
                            case 3:
                                pointIndex = 0;
                                binding.ivPoint1.setImageResource(DrawableIds.shape_open_card_point_gray);
                                binding.ivPoint2.setImageResource(DrawableIds.shape_open_card_point_black);
                                binding.ivPoint3.setImageResource(DrawableIds.shape_open_card_point_black);
                                break;
                        }
                    }
                });
    }

    private void stopTimer() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // Cleared so later startTimer and stopTimer checks see no subscription.
        subscription = null;
    }

    public void getOperationNextCommandJson(OperationNextCommandJson json) {
        if (json != null) {
            // A fresh repository is used for each step, and a null json is ignored with no effect
            // on the pending timeout.
            mCardRepository = new CardRepository();
            mCardRepository.getOperationCommandNext(mActivity, json, new ApiObserver<OperationCommandJson>() {
                @Override
                public void onError(Throwable e) {
                    // A transport error and a server-reported failure both end the whole operation
                    // through operationFailed.
                    super.onError(e);
                    LogWrapper.logDebug("wl", "服务器返回下一步指令集错误");
                    operationFailed();
                }

                @Override
                public void onFailed(OperationCommandJson operationCommandJson) {
                    super.onFailed(operationCommandJson);
                    LogWrapper.logDebug("wl", "服务器返回下一步指令集失败");
                    operationFailed();
                }

                @Override
                public void onNext(OperationCommandJson operationCommandJson) {
                    OperationCommand operationCommand = operationCommandJson.getData();
                    // If the response carries no command set nothing happens, and the 200 s
                    // timeout stays armed.
                    if (operationCommand != null) {
                        LogWrapper.logDebug("wl", "服务器返回下一步指令集：" + operationCommand.toString() + ", NFC主操作码：" + CardRepository.nfcOperationCode);
                        // Any step other than "EOF" is bound with 0 as the last argument and
                        // clears the first-open flag; "EOF" binds null with 0xFF and moves on to
                        // enabling the card.
                        if (!operationCommand.getNext_step().equals("EOF")) {
                            mActivity.getControlHelper().bind(mActivity, operationCommandJson.getData(), CardRepository.nfcOperationCode, 0);
                            mCardRepository.setIsFirstOpenCard(false);
                        } else {//指令集执行完成
                            mActivity.getControlHelper().bind(mActivity, null, CardRepository.nfcOperationCode, 0xFF);
                            getOpenCardList();
                        }
                    }
                }
            });
        }
    }

    public void goOpenCardSuccessActivity() {
        // The pending timeout is removed, and isEnable, set once the success screen is started
        // (here or by the timeout), makes a second call return.
        mHandler.removeMessages(TIME_OUT);
        if (isEnable) {
            return;
        }
        isEnable = true;
        card.isEnable = true;
        stopTimer();
        OpenCardSuccessActivity.startBy(mActivity, card, payMoney, true);
    }

    /**
     * Copies the reported balance and reformats validPeriod by splitting it after the fourth and
     * sixth characters, for example "ABCDEFGH" becomes "ABCD/EF/GH". A non-empty value shorter
     * than six characters makes substring throw.
     */
    public void openCardSuccess(TrafficCard.Card card) {
        if (!TextUtils.isEmpty(card.validPeriod)) {
            StringBuffer validPeriod = new StringBuffer();
            validPeriod.append(card.validPeriod.substring(0, 4)).append("/").append(card.validPeriod.substring(4, 6)).append("/").append(card.validPeriod.substring(6));
            this.card.validPeriod = validPeriod.toString();
        }
        this.card.balance = card.balance;
    }

    /**
     * Cancels the pending timeout so it cannot open the success screen after failure, then binds
     * null with 0xFF on the helper, shows the failure toast and closes the screen.
     */
    public void operationFailed() {
        mHandler.removeMessages(TIME_OUT);
        stopTimer();
        mActivity.getControlHelper().bind(mActivity, null, CardRepository.nfcOperationCode, 0xFF);
        Toast.makeText(mActivity, mActivity.getStr(StringRes.open_card_fail), Toast.LENGTH_SHORT).show();
        mActivity.finish();
    }

    /**
     * Sets the title and banner images and starts the dot animation; page changes swap the tip
     * text.
     */
    public void showBanner() {
        mActivity.setTitle(title);

        resPics = new ArrayList<>();
        resPics.add(MipmapIds.picture_bg01_slice);
        resPics.add(MipmapIds.picture_bg02_slice);
        resPics.add(MipmapIds.picture_bg03_slice);

        IndicatorConfig config = new IndicatorConfig();
        // The indicator sits 60 dp above the bottom, with its dots spaced 7 dp apart.
        config.getMargins().bottomMargin = AppUtils2.dpToPx(60.0F);
        binding.banner.addBannerLifecycleObserver(mActivity)
                .setAdapter(new BannerImageAdapter(resPics) {
                    @Override
                    public void onBindView(Object holder, Object data, int position, int size) {
                        ((BannerImageHolder) holder).imageView.setImageResource(resPics.get(position));
                    }
                })
                .setIndicator(new CircleIndicator(mActivity))
                .setIndicatorNormalColorRes(ColorRes.white_8c)
                .setIndicatorSelectedColorRes(ColorRes.white)
                .setIndicatorSpace(AppUtils2.dpToPx(7.0F))
                .setIndicatorMargins(config.getMargins())
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Only three images exist, so positions 0 to 2 cover every page; any other
                        // position leaves the tip unchanged.
                        switch (position) {
                            case 0:
                                binding.tvTip.setText(mActivity.getStr(StringRes.opening_tip1));
                                break;
                            case 1:
                                binding.tvTip.setText(mActivity.getStr(StringRes.opening_tip2));
                                break;
                            case 2:
                                binding.tvTip.setText(mActivity.getStr(StringRes.opening_tip3));
                                break;
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
        startTimer();
    }
}
