/*
 * Backs the move-in success screen: the constructor picks a title from the "card" extra, falling
 * back to the traffic-card string, and loadData puts it in the activity title. complete and onBack
 * both reload the open card list and send the city code from that response to the device. When the
 * list holds at least one NFC card they close the card-related activities, this one included, and
 * open either card details or the card list; otherwise they only finish this screen.
 */
package com.caldatro.alnovan.ui.device.card.vm;

import android.text.TextUtils;

import com.caldatro.alnovan.databinding.ActivitySuccessfullyMoveInBinding;
import com.caldatro.alnovan.ui.device.card.activity.AddTrafficCardActivity;
import com.caldatro.alnovan.ui.device.card.activity.CardDetailsActivity;
import com.caldatro.alnovan.ui.device.card.activity.MoveInCardLoadingActivity;
import com.caldatro.alnovan.ui.device.card.activity.MoveInCardSuccessActivity;
import com.caldatro.alnovan.ui.device.card.activity.MyCardActivity;
import com.caldatro.alnovan.ui.device.card.bean.CardListJson;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;

import app.network.ApiObserver;
import app.resources2.StringRes;
import app.core.main.viewmodel.ActivityViewModel;
import app.log.AppManager;

public class MoveInCardSuccessVm extends ActivityViewModel<MoveInCardSuccessActivity> {
    private ActivitySuccessfullyMoveInBinding binding;
    private String title;
    private TrafficCard.Card card;

    public MoveInCardSuccessVm(MoveInCardSuccessActivity activity) {
        super(activity);
        binding = activity.mBinding;
        card = (TrafficCard.Card) activity.getIntent().getSerializableExtra("card");
        // A null card or an empty city name both give the generic traffic-card title.
        if (card == null || TextUtils.isEmpty(card.cityName)) {
            title = activity.getStr(StringRes.traffic_card);
        } else {
            title = card.cityName;
        }
    }

    public void loadData() {
        mActivity.setTitle(title);
    }

    /**
     * Confirm action: on a non-empty list, card details open with the moved-in card passed as both
     * card arguments and mode 0.
     */
    public void complete() {
        CardRepository repository = new CardRepository();
        repository.getOpenCardList(mActivity, new ApiObserver<CardListJson>() {
            @Override
            public void onNext(CardListJson model) {
                // Called before the emptiness check, so the city code call receives the model even
                // when it is null or holds no cards.
                repository.sendCityCodeToDevice(mActivity, model);
                if (model != null && model.getData() != null && model.getData().nfc != null
                        && model.getData().nfc.size() > 0) {
                    // Closing these four classes removes the add-card and move-in flow, this
                    // screen included, before the next screen starts.
                    AppManager.getInstance().finishActivity(MyCardActivity.class);
                    AppManager.getInstance().finishActivity(MoveInCardLoadingActivity.class);
                    AppManager.getInstance().finishActivity(MoveInCardSuccessActivity.class);
                    AppManager.getInstance().finishActivity(AddTrafficCardActivity.class);
                    CardDetailsActivity.startBy(mActivity, card, card, 0);
                } else {
                    mActivity.finish();
                }
            }
        });
    }

    /**
     * Back action: same reload as complete, but a non-empty list reopens the card list with a null
     * argument instead of card details.
     */
    public void onBack() {
        CardRepository repository = new CardRepository();
        repository.getOpenCardList(mActivity, new ApiObserver<CardListJson>() {
            @Override
            public void onNext(CardListJson model) {
                repository.sendCityCodeToDevice(mActivity, model);
                if (model != null && model.getData() != null && model.getData().nfc != null
                        && model.getData().nfc.size() > 0) {
                    AppManager.getInstance().finishActivity(MyCardActivity.class);
                    AppManager.getInstance().finishActivity(MoveInCardLoadingActivity.class);
                    AppManager.getInstance().finishActivity(MoveInCardSuccessActivity.class);
                    AppManager.getInstance().finishActivity(AddTrafficCardActivity.class);
                    MyCardActivity.startBy(mActivity, null);
                } else {
                    // With no open cards no other activity is closed; only this screen finishes.
                    mActivity.finish();
                }
            }
        });
    }
}
