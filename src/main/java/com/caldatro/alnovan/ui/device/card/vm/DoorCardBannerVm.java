/*
 * Runs the last stage of opening a door card while a two-image banner and a progress bar are
 * shown. getAccessCardOperationCmdNext sends a next-step request to the server. It either binds
 * the returned command to the device through the control helper or, when next_action is "success",
 * stores aid and appCode, records the card and calls getOpenCardList. That method arms a TIME_OUT
 * message, turns off the other NFC and mifare cards, turns this one on and syncs the city code.
 * The handler answers TIME_OUT with operationSucceed, which opens DoorCardSuccessActivity, and
 * errors from the next-step request end in operationFailed.
 */
package com.caldatro.alnovan.ui.device.card.vm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.caldatro.alnovan.common.RxHelper;
import com.caldatro.alnovan.databinding.ActivityDoorCardBannerBinding;
import com.caldatro.alnovan.ui.device.card.activity.DoorCardBannerActivity;
import com.caldatro.alnovan.ui.device.card.activity.DoorCardSuccessActivity;
import com.caldatro.alnovan.ui.device.card.bean.CardListJson;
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

import app.prefs.watch.WatchPrefs;
import app.log.AppUtils2;
import app.log.LogWrapper;
import app.resources2.ColorRes;
import app.resources2.MipmapIds;
import app.resources2.StringRes;
import app.network.json.base.BaseResponse;
import app.core.main.viewmodel.ActivityViewModel;
import app.network.ApiObserver;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class DoorCardBannerVm extends ActivityViewModel<DoorCardBannerActivity> {

    /**
     * The msg.what value that the handler answers with operationSucceed.
     */
    private static final int TIME_OUT = 1;

    private ActivityDoorCardBannerBinding binding;
    private Context mContext;
    private CardRepository mCardRepository;
    private List<Integer> resPics;

    private List<DoorCard.Card> doorCards;
    /**
     * aid and appCode are filled only when the server reports success. They are later copied into
     * the card passed to DoorCardSuccessActivity.
     */
    private String aid;
    private String appCode;
    private boolean isEnable;

    private int num = 0;
    /**
     * Progress bar value. It starts at 0 and rises by 10 on each interval tick in showBanner.
     */
    private int progress;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == TIME_OUT) {
                operationSucceed();
            }
        }
    };

    public DoorCardBannerVm(DoorCardBannerActivity mContext) {
        super(mContext);
        this.binding = mContext.mBinding;
        this.mContext = mContext;
        this.mCardRepository = new CardRepository();
    }

    /*
    * 添加门卡到服务器
    * */
    private void addDoorCardRecord(String appCode) {
        mCardRepository.addDoorCardRecord(mActivity, appCode, new ApiObserver<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // When recording the card on the server errors or fails, the appCode is kept in
                // WatchPrefs through setAddAppCode.
                WatchPrefs.setAddAppCode(appCode);
            }

            @Override
            public void onFailed(BaseResponse response) {
                super.onFailed(response);
                WatchPrefs.setAddAppCode(appCode);
            }

            @Override
            public void onNext(BaseResponse response) {

            }
        });
    }

    /*
    * 启用门卡
    * */
    private void enableCard() {
        // Turns on the card whose aid came from the success command. It runs after the loops in
        // getOpenCardList have turned the other cards off.
        mCardRepository.setCardStatus(mActivity, aid, true);
    }


    /*
    * 获取已开通的NFC卡和mifare标签
    * */
    private void getOpenCardList() {

        // 3 * 50000 ms is 150000 ms, or 150 seconds. The success screen follows then, whatever the
        // list request returns.
        mHandler.sendEmptyMessageDelayed(TIME_OUT, 3 * 50000);

        mCardRepository.getOpenCardList(mActivity, new ApiObserver<CardListJson>() {
            @Override
            public void onNext(CardListJson cardListJson) {
                // With no list data, no card status changes are made and the city code is not
                // sent, but the timer armed above still runs.
                if (cardListJson == null || cardListJson.getData() == null) {
                    return;
                }

                if (cardListJson.getData().nfc != null && cardListJson.getData().nfc.size() > 0) {
                    List<TrafficCard.Card> buses = cardListJson.getData().nfc;
                    num = buses.size();
                    for (TrafficCard.Card card : buses) {
                        // Every card other than the newly opened aid is switched off, and the new
                        // card itself is left to enableCard.
                        if (!card.aid.equals(aid)) {
                            mCardRepository.setCardStatus(mActivity, card.aid, false);
                        }
                    }
                }

                if (cardListJson.getData().mifare != null && cardListJson.getData().mifare.size() > 0) {
                    List<DoorCard.Card> doors = cardListJson.getData().mifare;
                    for (DoorCard.Card card : doors) {
                        if (!card.aid.equals(aid)) {
                            mCardRepository.setCardStatus(mActivity, card.aid, false);
                        }
                    }
                }

                // Enabling comes after both loops, so the call that switches the new card on is
                // issued after all the disable calls.
                enableCard();

                //同步城市码到手环
                mCardRepository.sendCityCodeToDevice(mActivity, cardListJson);
            }
        });
    }

    /*
     * 获取下一步指令集
     * */
    public void getAccessCardOperationCmdNext(OperationNextCommandJson next) {
        if (next == null) {
            return;
        }

        mCardRepository = new CardRepository();
        mCardRepository.getAccessCardOperationCmdNext(mActivity, next, new ApiObserver<OperationCommandJson>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                LogWrapper.logDebug("wl", "服务器返回下一步指令集错误");

                operationFailed();
            }

            @Override
            public void onFailed(OperationCommandJson response) {
                super.onFailed(response);

                LogWrapper.logDebug("wl", "服务器返回下一步指令集失败");

                operationFailed();
            }

            @Override
            public void onNext(OperationCommandJson commandJson) {
                // A reply with no command ends this step with nothing bound and no failure shown.
                OperationCommand command = commandJson.getData();
                if (command == null) {
                    return;
                }

                LogWrapper.logDebug("wl", "服务器返回下一步指令集：" + command.toString() + ", NFC主操作码：" + CardRepository.nfcOperationCode);

                // Any next_action other than "success" is another step, and its command is bound
                // to the device with flag 0.
                if (!command.getNext_action().equals("success")) {
                    mActivity.getControlHelper().bind(mActivity, commandJson.getData(), CardRepository.nfcOperationCode, 0);
                } else {
                    //门卡开通成功
                    aid = command.getAid();
                    appCode = command.getAppCode();

                    // A null command with 255 is sent here, as in operationFailed, once no more
                    // steps remain.
                    mActivity.getControlHelper().bind(mActivity, null, CardRepository.nfcOperationCode, 255);
                    // The server record uses the appCode from the incoming request, while the
                    // stored field holds the one from the reply.
                    addDoorCardRecord(next.getAppCode());

                    getOpenCardList();
                }
            }
        });
    }


    /*
    * 门卡操作失败
    * */
    public void operationFailed() {
        // Sends the same null/255 bind as the success path, then shows open_card_fail and finishes
        // the activity.
        mActivity.getControlHelper().bind(mActivity, null, CardRepository.nfcOperationCode, 255);
        Toast.makeText(mActivity, mActivity.getStr(StringRes.open_card_fail), Toast.LENGTH_SHORT).show();
        mActivity.finish();
    }


    /*
    * 门卡操作成功
    * */
    public void operationSucceed() {
        // If this runs before the timer fires, the pending message is dropped so the handler does
        // not call this method again.
        mHandler.removeMessages(TIME_OUT);
        // 1 * 1000 ms is a one-second pause. After it, a new DoorCard.Card holding only aid and
        // appCode is built and passed to DoorCardSuccessActivity.
        RxHelper.startDelayedAction(1 * 1000, new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                DoorCard card = new DoorCard();
                // Card is a non-static inner class, so it has to be created through a DoorCard
                // instance.
                DoorCard.Card doorCard = card.new Card();
                doorCard.aid = aid;
                doorCard.appCode = appCode;
                DoorCardSuccessActivity.startBy(mActivity, doorCard);
            }
        });
    }


    /**
     * Sets up the two-image banner with its indicator and tip text, and starts the progress bar
     * ticking.
     */
    public void showBanner() {

        resPics = new ArrayList<>();
        resPics.add(MipmapIds.icon_copy_card_bg1);
        resPics.add(MipmapIds.icon_copy_card_bg2);

        IndicatorConfig config = new IndicatorConfig();
        // The indicator sits 60 dp above the bottom, converted to pixels.
        config.getMargins().bottomMargin = AppUtils2.dpToPx(60);
        binding.banner.addBannerLifecycleObserver(mActivity).setAdapter(new BannerImageAdapter<Integer>(resPics) {

            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                holder.imageView.setImageResource(resPics.get(position));
            }

        }).setIndicator(new CircleIndicator(mActivity)).setIndicatorNormalColorRes(ColorRes.white_8c)
                .setIndicatorSelectedColorRes(ColorRes.white).setIndicatorSpace(AppUtils2.dpToPx(7))
                .setIndicatorMargins(config.getMargins()).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 shows door_card_tip and page 1 shows door_card_tip3; any other position
                // leaves the text unchanged.
                switch (position) {
                    case 0:
                        binding.tvTip.setText(mActivity.getStr(StringRes.door_card_tip));
                        break;

                    case 1:
                        binding.tvTip.setText(mActivity.getStr(StringRes.door_card_tip3));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Each tick adds 10 to progress, so ten ticks take the bar from 0 to 100.
        RxHelper.startIntervalWithListener(100, 1000, 10, new RxHelper.IIntervalListener() {
            @Override
            public void onNext(long count) {
                progress += 10;
                binding.progressBar.setProgress(progress);

                int currentProgress = progress;
            }
        });
    }


}
