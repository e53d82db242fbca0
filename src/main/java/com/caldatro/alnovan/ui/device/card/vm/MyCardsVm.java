/*
 * Loads the user's traffic cards into a stacked card view, marks the one reported as enabled and
 * shows it in a separate slot. The list either arrives in the "trafficCards" extra or is fetched
 * by getOpenCardList; checkCardStatus then requests each card's status, and num counts replies
 * still awaited. Replies arrive through showDataAlnovan, which settles everything at once, or
 * showDataYCY, which settles one card per call; showCardUi fills the adapter and enabled slot only
 * once num is 0. Delayed timers refresh while num is non-zero, and after three retries the screen
 * gives up and closes.
 */
package com.caldatro.alnovan.ui.device.card.vm;

import android.view.View;

import com.google.protobuf.ByteString;
import com.caldatro.alnovan.common.RxHelper;
import com.caldatro.alnovan.databinding.ActivityMyCardsBinding;
import com.caldatro.alnovan.ui.device.card.activity.CardDetailsActivity;
import com.caldatro.alnovan.ui.device.card.activity.MyCardActivity;
import com.caldatro.alnovan.ui.device.card.adapter.TrafficCardStackAdapter;
import com.caldatro.alnovan.ui.device.card.bean.CardListJson;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;
import com.loopeer.cardstack.CardStackView;

import app.image.ImageLoader2;
import app.log.LogWrapper;
import app.log.ToastUtils2;
import app.network.ApiObserver;
import app.resources2.StringRes;
import app.core.main.viewmodel.ActivityViewModel;
import app.watch.ble2.WatchCommands;
import solranex.WatchCommandSender;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.functions.Action1;

public class MyCardsVm extends ActivityViewModel<MyCardActivity> {
    private List<TrafficCard.Card> trafficCards;
    private ByteString remark;
    private ActivityMyCardsBinding binding;
    private CardRepository cardRepository;
    private TrafficCardStackAdapter adapter;
    private boolean isAddCard;
    /**
     * Status replies still awaited; 0 means settled or nothing to wait for.
     */
    private int num = 0;
    /**
     * Retries made so far, shared by the loadData and refreshData timers and reset only when
     * giving up.
     */
    private int retryNum = 0;
    private long cityCode;
    /**
     * Card reported as enabled; it is removed from trafficCards and shown in its own slot.
     */
    private TrafficCard.Card enabledCard;

    public MyCardsVm(MyCardActivity activity) {
        super(activity);
        binding = activity.mBinding;
        trafficCards = (List<TrafficCard.Card>) activity.getIntent().getSerializableExtra("trafficCards");
        // 0 when the extra is missing.
        cityCode = activity.getIntent().getLongExtra("cityCode", 0);
        remark = (ByteString) activity.getIntent().getSerializableExtra("remark");
        cardRepository = new CardRepository();
    }

    public void loadData() {
        mActivity.showLoadingDialog();
        // A passed-in list skips the fetch, so the city code and remark from the extras are sent
        // instead of values from a fresh response.
        if (trafficCards == null) {
            getOpenCardList(cardRepository);
        } else {
            showAddBtn();
            num = trafficCards.size();
            checkCardStatus(cardRepository);
            cardRepository.sendCityCodeToDevice(mActivity, cityCode);
            cardRepository.sendDoorCardRemarkToDevice(mActivity, remark);
        }
        binding.cardStackView.setOverlapGaps(150);
        binding.cardStackView.setItemExpendListener(new CardStackView.ItemExpendListener() {
            @Override
            public void onItemExpend(boolean expend) {
                // -1 means nothing is selected; the adapter was last given trafficCards, so the
                // selected position indexes that same list.
                if (binding.cardStackView.getSelectPosition() != -1) {
                    CardDetailsActivity.startBy(mActivity, trafficCards.get(binding.cardStackView.getSelectPosition()), enabledCard, 0);
                }
            }
        });
        adapter = new TrafficCardStackAdapter(mActivity);
        binding.cardStackView.setAdapter(adapter);
        // One-shot check 40 s after the first load: if replies are still awaited and fewer than
        // three retries were made, the dialog is dropped and refreshData starts; a finishing
        // activity is left alone.
        RxHelper.startDelayedAction(40000, new Action1<Long>() {
            @Override
            public void call(Long l) {
                if (mActivity.isFinishing()) {
                    return;
                }
                if (num != 0 && retryNum < 3) {
                    if (retryNum < 3) {
                        mActivity.dismissLoadingDialog();
                        refreshData();
                        retryNum++;
                        LogWrapper.logDebug("wl", "刷新卡片超时，重试");
                    } else {
                        retryNum = 0;
                        mActivity.dismissLoadingDialog();
                        if (mActivity.getIControl() != null) {
                            mActivity.getIControl().clearTasks();
                        }
                        ToastUtils2.showToast(mActivity.getStr(StringRes.nfc_read_data_error));
                        mActivity.finish();
                    }
                }
            }
        });
    }

    /**
     * Hides the content, clears enabledCard so a stale one cannot show, and refetches with a new
     * repository. Its own 20 s timer retries while num is non-zero: each retry calls refreshData
     * again and raises retryNum, and once it reaches 3 the next timeout clears pending control
     * tasks, shows the read-error toast, resets retryNum and closes the screen.
     */
    public void refreshData() {
        binding.llytContent.setVisibility(View.GONE);
        binding.rlytAddCard.setVisibility(View.GONE);
        mActivity.showLoadingDialog();
        enabledCard = null;
        getOpenCardList(new CardRepository());
        RxHelper.startDelayedAction(20000, new Action1<Long>() {
            @Override
            public void call(Long l) {
                if (mActivity.isFinishing()) {
                    return;
                }
                if (num != 0) {
                    if (retryNum < 3) {
                        mActivity.dismissLoadingDialog();
                        refreshData();
                        retryNum++;
                        LogWrapper.logDebug("wl", "刷新卡片超时，重试");
                    } else {
                        retryNum = 0;
                        mActivity.dismissLoadingDialog();
                        if (mActivity.getIControl() != null) {
                            mActivity.getIControl().clearTasks();
                        }
                        ToastUtils2.showToast(mActivity.getStr(StringRes.nfc_read_data_error));
                        mActivity.finish();
                    }
                }
            }
        });
    }

    /**
     * The passed repository is also used for the status checks and the city code call.
     */
    private void getOpenCardList(CardRepository cardRepository) {
        cardRepository.getOpenCardList(mActivity, new ApiObserver<CardListJson>() {
            @Override
            public void onNext(CardListJson model) {
                // Only a non-empty list starts status checks; otherwise the list is emptied, nothing
                // is awaited and the UI is shown. The city code is sent in both cases.
                if (model != null && model.getData() != null && model.getData().nfc != null
                        && model.getData().nfc.size() > 0) {
                    // num starts at the card count: for 3 cards the UI fills after three
                    // showDataYCY replies or one showDataAlnovan reply.
                    trafficCards = model.getData().nfc;
                    num = trafficCards.size();
                    showAddBtn();
                    checkCardStatus(cardRepository);
                } else {
                    trafficCards = new ArrayList<>();
                    num = 0;
                    showAddBtn();
                    showCardUi();
                }
                cardRepository.sendCityCodeToDevice(mActivity, model);
            }
        });
    }

    private void checkCardStatus(CardRepository cardRepository) {
        // For WatchCommands no status is requested, so num stays above 0 until showDataAlnovan sets
        // it to 0.
        if (mActivity.getControlHelper() != null && mActivity.getControlHelper() instanceof WatchCommands) {

        } else if (mActivity.getControlHelper() != null && mActivity.getControlHelper() instanceof WatchCommandSender) {
            // One status request per card aid; with no control helper or another helper type
            // nothing is requested and num stays as set.
            for (TrafficCard.Card mCard : trafficCards) {
                cardRepository.checkCardStatus(mActivity, mCard.aid);
            }
        }
    }

    private void showAddBtn() {
        // No list or fewer than three cards shows the add button: 2 cards gives visible, 3 gives
        // hidden; isAddCard mirrors the button.
        if (trafficCards == null || trafficCards.size() < 3) {
            isAddCard = true;
            binding.btnAdd.setVisibility(View.VISIBLE);
        } else {
            isAddCard = false;
            binding.btnAdd.setVisibility(View.GONE);
        }
    }

    /**
     * Handles one reply with a code: every card whose appCode equals getCardCode(code) is flagged,
     * removed from the list and becomes enabledCard, then num drops straight to 0. trafficCards
     * must already be set.
     */
    public void showDataAlnovan(int code) {
        for (Iterator<TrafficCard.Card> iterator = trafficCards.iterator(); iterator.hasNext(); ) {
            TrafficCard.Card mCard = iterator.next();
            if (mCard.appCode.equals(cardRepository.getCardCode(code))) {
                enabledCard = mCard;
                mCard.isEnable = true;
                iterator.remove();
            }
        }
        num = 0;
        showCardUi();
    }


    /**
     * Handles one per-card reply: num falls by one but not below 0, and only a reply whose card is
     * enabled with a matching aid moves that entry to enabledCard. With num 2 the first reply
     * leaves 1 and the list is not filled; the second reaches 0 and fills it.
     */
    public void showDataYCY(TrafficCard.Card card) {
        if (num > 0) {
            num--;
        }
        for (Iterator<TrafficCard.Card> iterator = trafficCards.iterator(); iterator.hasNext(); ) {
            TrafficCard.Card mCard = iterator.next();
            if (mCard.aid.equals(card.aid) && card.isEnable) {
                enabledCard = mCard;
                mCard.isEnable = true;
                iterator.remove();
            }
        }
        LogWrapper.logDebug("wl", "指令返回已开通卡片数量：" + num);
        showCardUi();
    }

    /**
     * The containers become visible on every call, but the adapter and the enabled slot change
     * only at num 0; the slot shows only when enabledCard is set and flagged enabled.
     */
    private void showCardUi() {
        binding.llytContent.setVisibility(View.VISIBLE);
        binding.rlytAddCard.setVisibility(View.VISIBLE);
        if (num == 0) {
            mActivity.dismissLoadingDialog();
            adapter.updateData(trafficCards);

            if (enabledCard != null && enabledCard.isEnable) {
                ImageLoader2.loadRoundedThumbnail(binding.ivEnabledCard, enabledCard.imgUrl, 15);
                binding.llytEnabled.setVisibility(View.VISIBLE);
            } else {
                binding.llytEnabled.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens details for the enabled card with mode 1, whereas a tap on the stack passes 0.
     */
    public void goEnabledCardDetails() {
        CardDetailsActivity.startBy(mActivity, enabledCard, enabledCard, 1);

    }

    /**
     * Re-sends the current list without touching num or the enabled slot; does nothing before
     * loadData creates the adapter or while no list exists.
     */
    public void showNotEnabledCard() {
        if (adapter != null && trafficCards != null) {
            adapter.updateData(trafficCards);
        }
    }
}
