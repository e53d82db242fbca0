/*
 * Backs the card entry screen: it asks the repository for the device CPLC, then on a card-type tap
 * fetches the opened-card list and routes. For traffic cards (type 0): more than one goes to a
 * card list screen, exactly one triggers a status check, and none goes to the first-open screen.
 * For door cards (type 1) it goes to the door card list or the key screen. In the
 * single-traffic-card case onNfcCard sets isGoCardDetail, and goCardDetailsActivity later opens
 * the details screen for that card with the checked status.
 */
package com.caldatro.alnovan.ui.device.card.vm;

import android.text.TextUtils;
import android.widget.Toast;

import com.caldatro.alnovan.common.RxHelper;
import com.caldatro.alnovan.databinding.ActivityCardBinding;
import com.caldatro.alnovan.ui.device.card.activity.CardActivity;
import com.caldatro.alnovan.ui.device.card.activity.CardDetailsActivity;
import com.caldatro.alnovan.ui.device.card.activity.FirstOpenTrafficCardActivity;
import com.caldatro.alnovan.ui.device.card.activity.AlnovanKeyActivity;
import com.caldatro.alnovan.ui.device.card.activity.MyCardActivity;
import com.caldatro.alnovan.ui.device.card.activity.MyDoorCardActivity;
import com.caldatro.alnovan.ui.device.card.bean.CardListJson;
import com.caldatro.alnovan.ui.device.card.bean.DoorCard;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;

import app.core.main.R;
import app.core.main.viewmodel.ActivityViewModel;
import app.network.ApiObserver;

import java.util.List;

public class CardVm extends ActivityViewModel<CardActivity> {
    private ActivityCardBinding binding;
    private CardRepository mCardRepository;
    private List<TrafficCard.Card> trafficCards;
    private List<DoorCard.Card> doorCards;
    /**
     * One-shot flag set when exactly one traffic card exists; goCardDetailsActivity clears it
     * after navigating, so repeated calls open details only once.
     */
    private boolean isGoCardDetail;


    public CardVm(CardActivity mActivity) {
        super(mActivity);
        this.binding = mActivity.mBinding;
        mCardRepository = new CardRepository();
    }


    /**
     * Type 0 opens the first traffic-card screen, type 1 the key screen; any other value does
     * nothing.
     */
    private void showNoCardUi(int cardType) {
        switch (cardType) {
            case 0:
                FirstOpenTrafficCardActivity.startBy(mActivity);
                break;
            case 1:
                AlnovanKeyActivity.startBy(mActivity);
                break;
            default:
                break;
        }
    }


    public void getDeviceCplc() {
        mActivity.showLoadingDialog();
        // onNfcCard refuses to proceed while the static CardRepository.cplc is empty.
        mCardRepository.getDeviceCPLC(mActivity);
        // Dismiss the loading dialog after 25 seconds
        RxHelper.startDelayedAction(25000L, (l) -> {
            mActivity.dismissLoadingDialog();
        });
    }


    /**
     * Does nothing unless onNfcCard found exactly one traffic card. It then sets that card's
     * enabled state from the argument and passes it as both card and enabledCard with type 1.
     */
    public void goCardDetailsActivity(boolean isCardJurisdiction) {
        if (isGoCardDetail) {
            TrafficCard.Card card = trafficCards.get(0);
            card.isEnable = isCardJurisdiction;
            CardDetailsActivity.startBy(mActivity, card, card, 1);
            isGoCardDetail = false;
        }
    }

    public void onNfcCard(int cardType) {
        // Without a CPLC no request is made; the user gets a toast and the loading dialog is never
        // shown.
        if (TextUtils.isEmpty(CardRepository.cplc)) {
            Toast.makeText(mActivity, mActivity.getStr(R.string.no_cplc_tip), Toast.LENGTH_SHORT).show();
            return;
        }
        mActivity.showLoadingDialog();
        mCardRepository.getOpenCardList(mActivity, new ApiObserver<CardListJson>() {
            @Override
            public void onError(Throwable e) {
                // A failed list request is treated like having no cards of the tapped type.
                super.onError(e);
                mActivity.dismissLoadingDialog();
                showNoCardUi(cardType);
            }

            @Override
            public void onNext(CardListJson mCardListJson) {
                mActivity.dismissLoadingDialog();
                if (mCardListJson != null && mCardListJson.getData() != null) {
                    switch (cardType) {
                        case 0:
                            trafficCards = mCardListJson.getData().nfc;
                            // Example: 2 traffic cards → list screen; 1 → status check plus
                            // sending city codes to the device; 0 or null → first-open screen.
                            if (trafficCards != null && trafficCards.size() > 1) {
                                MyCardActivity.startBy(mActivity, trafficCards,
                                        mCardRepository.getCityCode(mCardListJson), mCardRepository.getDoorCardRemarks(mCardListJson));
                            } else if (trafficCards != null && trafficCards.size() == 1) {
                                isGoCardDetail = true;
                                mCardRepository.checkCardStatus(mActivity, trafficCards.get(0).aid);
                                mCardRepository.sendCityCodeToDevice(mActivity, mCardListJson);
                            } else {
                                showNoCardUi(cardType);
                            }
                            break;
                        case 1:
                            doorCards = mCardListJson.getData().mifare;
                            // An empty or null door list opens the key screen and still sends city
                            // codes to the device.
                            if (doorCards != null && doorCards.size() > 0) {
                                MyDoorCardActivity.startBy(mActivity, doorCards,
                                        mCardRepository.getCityCode(mCardListJson), mCardRepository.getDoorCardRemarks(mCardListJson));
                            } else {
                                AlnovanKeyActivity.startBy(mActivity);
                                mCardRepository.sendCityCodeToDevice(mActivity, mCardListJson);
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    showNoCardUi(cardType);
                }
            }


        });
    }
}
