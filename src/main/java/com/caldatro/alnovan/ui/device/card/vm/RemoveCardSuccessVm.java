/*
 * Drives the screen shown after a card is removed. The constructor reads the removed card from the
 * launching intent and picks a title, which loadData then applies. complete refreshes the list of
 * opened cards, sends the city codes to the device, and then closes the removal screens. Where the
 * user lands depends on whether any NFC card is still open.
 */
package com.caldatro.alnovan.ui.device.card.vm;

import android.content.Intent;
import android.text.TextUtils;

import com.caldatro.alnovan.databinding.ActivitySuccessfullyRemoveBinding;
import com.caldatro.alnovan.ui.device.card.activity.AddTrafficCardActivity;
import com.caldatro.alnovan.ui.device.card.activity.CardDetailsActivity;
import com.caldatro.alnovan.ui.device.card.activity.MyCardActivity;
import com.caldatro.alnovan.ui.device.card.activity.RemoveCardActivity;
import com.caldatro.alnovan.ui.device.card.activity.RemoveCardLoadingActivity;
import com.caldatro.alnovan.ui.device.card.activity.RemoveCardSuccessActivity;
import com.caldatro.alnovan.ui.device.card.bean.CardListJson;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;

import app.resources2.StringRes;
import app.core.main.viewmodel.ActivityViewModel;
import app.network.ApiObserver;
import app.log.AppManager;

public class RemoveCardSuccessVm extends ActivityViewModel<RemoveCardSuccessActivity> {

    private ActivitySuccessfullyRemoveBinding binding;

    private String title;

    private TrafficCard.Card card;

    public RemoveCardSuccessVm(RemoveCardSuccessActivity activity) {
        super(activity);

        binding = activity.mBinding;
        card = (TrafficCard.Card) activity.getIntent().getSerializableExtra("card");

        // The generic traffic-card string is the fallback when the intent has no card or the card
        // has an empty city name.
        if (card != null && !TextUtils.isEmpty(card.cityName)) {
            title = card.cityName;
        } else {
            title = activity.getStr(StringRes.traffic_card);
        }
    }

    public void complete() {

        CardRepository cardRepository = new CardRepository();
        // All closing and navigation happen inside onNext, so this screen stays up until the card
        // list arrives.
        cardRepository.getOpenCardList(mActivity, new ApiObserver<CardListJson>() {
            @Override
            public void onNext(CardListJson json) {
                // City codes are sent before the branch, so the device is updated whichever screen
                // comes next.
                cardRepository.sendCityCodeToDevice(mActivity, json);

                // At least one NFC card is still open. Card details is finished with an empty
                // result, the loading, remove and success screens close, and the add-card screen
                // opens.
                if (json != null && json.getData()!=null && json.getData().nfc != null && json.getData().nfc.size()>0) {
                    AppManager.getInstance().finishActivityWithResult(CardDetailsActivity.class, new Intent());

                    AppManager.getInstance().finishActivity(RemoveCardLoadingActivity.class);
                    AppManager.getInstance().finishActivity(RemoveCardActivity.class);
                    mActivity.finish();

                    AddTrafficCardActivity.startBy(mActivity);
                }else {
                    AppManager.getInstance().finishActivityWithResult(CardDetailsActivity.class, new Intent());

                    AppManager.getInstance().finishActivity(RemoveCardLoadingActivity.class);
                    AppManager.getInstance().finishActivity(RemoveCardActivity.class);
                    AppManager.getInstance().finishActivity(MyCardActivity.class);
                    mActivity.finish();
                }

            }
        });

    }

    public void loadData() {
        mActivity.setTitle(title);
    }
}
