/*
 * Shows the user's door cards in a stacked card view and works out which one is currently enabled
 * on the watch. loadData either uses the card list passed in the intent or fetches it from the
 * server, sets num to the card count and asks the device for each card's status. The reply
 * handlers showDataYCY and showDataAlnovan move the enabled card out of doorCards into enabledCard
 * and lower num. The card UI is filled only when num reaches 0, and a delayed check re-runs
 * refreshData while num stays nonzero, giving up after three retries.
 */
package com.caldatro.alnovan.ui.device.card.vm;

import android.view.View;

import com.google.protobuf.ByteString;
import com.caldatro.alnovan.common.RxHelper;
import com.caldatro.alnovan.databinding.ActivityMyDoorCardsBinding;
import com.caldatro.alnovan.ui.device.card.activity.DoorCardDetailsActivity;
import com.caldatro.alnovan.ui.device.card.activity.MyDoorCardActivity;
import com.caldatro.alnovan.ui.device.card.adapter.DoorCardStackAdapter;
import com.caldatro.alnovan.ui.device.card.bean.CardListJson;
import com.caldatro.alnovan.ui.device.card.bean.DoorCard;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;
import com.loopeer.cardstack.CardStackView;

import app.log.ToastUtils2;
import app.log.LogWrapper;
import app.core.main.viewmodel.ActivityViewModel;
import app.network.ApiObserver;
import app.watch.ble2.WatchCommands;
import solranex.WatchCommandSender;
import app.resources2.StringRes;

import java.util.Iterator;
import java.util.List;

import rx.functions.Action1;

public class MyDoorCardsVm extends ActivityViewModel<MyDoorCardActivity> {
    private static final String TAG = "MyDoorCardsVm";
    private ActivityMyDoorCardsBinding binding;
    private DoorCardStackAdapter adapter;

    /**
     * Count of status replies still awaited; showCardUi renders only once it is back to 0.
     */
    private int num = 0;
    /**
     * After the replies are handled, this holds only the cards that are not enabled, because the
     * enabled one is removed into enabledCard.
     */
    private List<DoorCard.Card> doorCards;
    private DoorCard.Card enabledCard;
    private ByteString remark;
    private long cityCode;

    private boolean isAddCard;
    /**
     * Shared by the delayed checks in loadData and refreshData, and reset to 0 when they give up.
     */
    private int retryNum = 0;//超时重试3次

    private CardRepository cardRepository;

    public MyDoorCardsVm(MyDoorCardActivity mActivity) {
        super(mActivity);
        this.binding = mActivity.mBinding;
        // Any of these extras may be absent; a null doorCards makes loadData fetch the list from
        // the server instead.
        this.doorCards = (List<DoorCard.Card>) mActivity.getIntent().getSerializableExtra("doorCards");
        this.cityCode = mActivity.getIntent().getLongExtra("cityCode", 0);
        this.remark = (ByteString) mActivity.getIntent().getSerializableExtra("remark");
        this.cardRepository = new CardRepository();
    }

    /**
     * Status checks go out, one per card, only when the control helper is a WatchCommandSender (the Youcy watch); a
     * WatchCommands helper sends nothing here, so num stays at the card count unless a reply path
     * lowers it.
     */
    private void checkCardStatus(CardRepository cardRepository){
        if (mActivity.getControlHelper() != null && mActivity.getControlHelper() instanceof WatchCommands) {

        } else if (mActivity.getControlHelper() != null && mActivity.getControlHelper() instanceof WatchCommandSender) {
            for (DoorCard.Card card : doorCards){
                cardRepository.checkCardStatus(mActivity, card.aid);
            }
        }
    }

    /**
     * doorCards and num are replaced only when the response has a non-empty mifare list; otherwise
     * both keep their old values, so a pending timeout check still sees the old num.
     */
    private void getOpenCardList(CardRepository cardRepository) {
        cardRepository.getOpenCardList(mActivity, new ApiObserver<CardListJson>() {
            @Override
            public void onNext(CardListJson cardListJson) {
                if (cardListJson != null && cardListJson.getData() != null && cardListJson.getData().mifare != null && cardListJson.getData().mifare.size() > 0) {
                    doorCards = cardListJson.getData().mifare;
                    num = doorCards.size();
                    showAddBtn();
                    checkCardStatus(cardRepository);
                }
                // Runs even when the response or its data is null, passing the whole response on.
                cardRepository.sendCityCodeToDevice(mActivity, cardListJson);
            }
        });
    }

    /**
     * The add button is hidden once four or more cards exist, for example 4 cards hides it and 3
     * shows it; a null list shows it.
     */
    private void showAddBtn() {
        if (doorCards != null && doorCards.size() >= 4) {
            binding.btnAdd.setVisibility(View.GONE);
            isAddCard = false;
        } else {
            binding.btnAdd.setVisibility(View.VISIBLE);
            isAddCard = true;
        }
    }

    private void showCardUi() {
        binding.llytContent.setVisibility(View.VISIBLE);
        binding.rlytAddCard.setVisibility(View.VISIBLE);
        // Earlier replies only update state; the list and the enabled-card panel are drawn on the
        // reply that brings num to 0.
        if (num == 0) {//刷新卡片数据后

            mActivity.dismissLoadingDialog();
            adapter.updateData(doorCards);

            if (enabledCard != null && enabledCard.isEnable) {
                binding.llytEnabled.setVisibility(View.VISIBLE);
                binding.tvRemark.setText(enabledCard.remark);
            } else {
                binding.llytEnabled.setVisibility(View.GONE);
            }
        }
    }

    public void goEnabledCardDetails() {
        DoorCardDetailsActivity.startBy(mActivity, enabledCard, enabledCard, 1,-1);
    }

    public void loadData() {
        mActivity.showLoadingDialog();
        // Without intent cards the server is queried; with them, the stored city code and remark
        // are sent straight to the device instead of the server's list.
        if (doorCards == null) {
            getOpenCardList(cardRepository);
        } else {
            showAddBtn();
            num = doorCards.size();
            checkCardStatus(cardRepository);
            cardRepository.sendCityCodeToDevice(mActivity, cityCode);
            cardRepository.sendDoorCardRemarkToDevice(mActivity, remark);
        }

        binding.cardStackView.setOverlapGaps(150);
        binding.cardStackView.setItemExpendListener(new CardStackView.ItemExpendListener() {
            @Override
            public void onItemExpend(boolean expend) {
                // -1 means no item is selected; the position indexes doorCards, which no longer
                // contains the enabled card.
                if (binding.cardStackView.getSelectPosition() != -1) {//选中的未开通的卡
                    DoorCardDetailsActivity.startBy(mActivity, doorCards.get(binding.cardStackView.getSelectPosition()), enabledCard, 0, binding.cardStackView.getSelectPosition());
                }
            }
        });
        adapter = new DoorCardStackAdapter(mActivity);
        binding.cardStackView.setAdapter(adapter);

        // After 40 s, if replies are still missing, refreshData runs and retryNum counts up. With
        // num stuck at 2 this gives retries 1, 2 and 3, after which the next check clears the
        // device tasks, shows an error and closes the screen.
        RxHelper.startDelayedAction(40000, new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                // The screen may already be closing when the delay ends, so nothing is touched
                // then.
                if (mActivity.isFinishing()) {
                    return;
                }
                if (num != 0) {
                    if (retryNum < 3) {
                        mActivity.dismissLoadingDialog();
                        refreshData();
                        retryNum++;
                        LogWrapper.logDebug(TAG, "刷新卡片超时，重试" + retryNum);
                    } else {
                        retryNum = 0;
                        mActivity.dismissLoadingDialog();
                        if (mActivity.getIControl() != null) {
                            mActivity.getIControl().clearTasks();
                        }
                        ToastUtils2.show(mActivity.getStr(StringRes.nfc_read_data_error));
                        mActivity.finish();
                    }
                }
            }
        });
    }

    /**
     * Hides the content, drops the old enabled card, fetches the list with a fresh repository and
     * arms its own 20 s check, so each retry schedules the next until num is 0 or retries run out.
     */
    public void refreshData() {
        binding.llytContent.setVisibility(View.GONE);
        binding.rlytAddCard.setVisibility(View.GONE);
        mActivity.showLoadingDialog();
        enabledCard = null;
        getOpenCardList(new CardRepository());
        RxHelper.startDelayedAction(20000, new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (mActivity.isFinishing()) {
                    return;
                }
                if (num != 0) {
                    if (retryNum < 3) {
                        mActivity.dismissLoadingDialog();
                        refreshData();
                        retryNum++;
                        LogWrapper.logDebug(TAG, "刷新卡片超时，重试" + retryNum);
                    } else {
                        retryNum = 0;
                        mActivity.dismissLoadingDialog();
                        if (mActivity.getIControl() != null) {
                            mActivity.getIControl().clearTasks();
                        }
                        ToastUtils2.show(mActivity.getStr(StringRes.nfc_read_data_error));
                        mActivity.finish();
                    }
                }
            }
        });
    }

    /**
     * A single reply settles every card: each card whose appCode equals the code for position is
     * marked enabled and removed, and num is forced to 0 so the UI is drawn at once.
     */
    public void showDataAlnovan(int position) {
        // A null list gives an empty iterator, so nothing is removed and the UI is still shown.
        Iterator<DoorCard.Card> it = doorCards == null ? java.util.Collections.emptyIterator() : doorCards.iterator();
        while (it.hasNext()) {
            DoorCard.Card card = it.next();
            if (card.appCode.equals(cardRepository.getCardCode(position))) {
                enabledCard = card;
                enabledCard.isEnable = true;
                it.remove();
            }
        }
        num = 0;
        showCardUi();
    }

    /**
     * One reply arrives per card. num is lowered but never below 0, and a card is moved out only
     * when its aid matches and the reply reports it enabled. With 3 cards, num goes 2, 1, 0 and
     * the UI appears on the third reply.
     */
    public void showDataYCY(TrafficCard.Card card) {
        if (num > 0) {
            num = num - 1;
        }
        Iterator<DoorCard.Card> it = doorCards.iterator();
        while (it.hasNext()) {
            DoorCard.Card card1 = it.next();
            if (card1.aid.equals(card.aid) && card.isEnable) {
                enabledCard = card1;
                enabledCard.isEnable = true;
                it.remove();
            }
        }
        LogWrapper.logDebug(TAG, "指令返回已开通卡片数量：" + num);
        showCardUi();
    }

    /**
     * Pushes the current list to the adapter without waiting for num to reach 0.
     */
    public void showNotEnabledCard() {
        adapter.updateData(doorCards);
    }
}
