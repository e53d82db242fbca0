/*
 * Renames a door card and then returns the user to the card list. The card comes from the
 * "doorCard" intent extra read in the constructor. modifyRemark sends its appCode with the new
 * remark to the server; on success it reloads the open card list, pushes the remarks to the device
 * through CardRepository and, ten seconds later, calls goMyDoorCardActivity. That method closes
 * the card-flow screens and starts MyDoorCardActivity again.
 */
package com.caldatro.alnovan.ui.device.card.vm;

import android.text.TextUtils;

import com.caldatro.alnovan.common.RxHelper;
import com.caldatro.alnovan.databinding.ActivityCustomCardBinding;
import com.caldatro.alnovan.ui.device.card.activity.CopyCardCheckActivity;
import com.caldatro.alnovan.ui.device.card.activity.CustomCardActivity;
import com.caldatro.alnovan.ui.device.card.activity.DoorCardActivity;
import com.caldatro.alnovan.ui.device.card.activity.DoorCardBannerActivity;
import com.caldatro.alnovan.ui.device.card.activity.DoorCardDetailsActivity;
import com.caldatro.alnovan.ui.device.card.activity.DoorCardSuccessActivity;
import com.caldatro.alnovan.ui.device.card.activity.AlnovanKeyActivity;
import com.caldatro.alnovan.ui.device.card.activity.MyDoorCardActivity;
import com.caldatro.alnovan.ui.device.card.bean.CardListJson;
import com.caldatro.alnovan.ui.device.card.bean.DoorCard;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;

import app.log.AppManager;
import app.network.json.base.BaseResponse;
import app.core.main.viewmodel.ActivityViewModel;
import app.network.ApiObserver;
import app.resources2.StringRes;

import rx.functions.Action1;

public class CustomCardVm extends ActivityViewModel<CustomCardActivity> {

    private CardRepository mCardRepository;
    private ActivityCustomCardBinding binding;
    private DoorCard.Card doorCard;

    public CustomCardVm(CustomCardActivity doorCard) {
        super(doorCard);
        this.binding = doorCard.mBinding;

        mCardRepository = new CardRepository();

        // The extra is cast to DoorCard.Card. modifyRemark reads its appCode, so this field must
        // be set before a rename.
        this.doorCard = (DoorCard.Card) doorCard.getIntent().getSerializableExtra("doorCard");
    }

    /*
     * 跳转到我的门卡列表页面
     * */
    public void goMyDoorCardActivity() {
        // Closes each card-flow screen named below through AppManager, this screen included.
        AppManager.getInstance().finishActivity(AlnovanKeyActivity.class);
        AppManager.getInstance().finishActivity(DoorCardActivity.class);
        AppManager.getInstance().finishActivity(CopyCardCheckActivity.class);
        AppManager.getInstance().finishActivity(DoorCardBannerActivity.class);
        AppManager.getInstance().finishActivity(DoorCardSuccessActivity.class);
        AppManager.getInstance().finishActivity(DoorCardDetailsActivity.class);
        AppManager.getInstance().finishActivity(CustomCardActivity.class);

        // The existing MyDoorCardActivity is closed before a new one is started with a null
        // argument.
        AppManager.getInstance().finishActivity(MyDoorCardActivity.class);

        MyDoorCardActivity.startBy(mActivity, null);
    }

    /*
     * 命名门卡
     * */
    public void modifyRemark(String remark) {
        if (mActivity.showNotConnectDevice())
            return;

        // The loading dialog is shown before the request. The replacement below comes after the
        // connection check, so an empty name still needs a connected device.
        mActivity.showLoadingDialog();
        // TextUtils.isEmpty is true for both null and "", so both become the localized "unnamed"
        // string.
        if (TextUtils.isEmpty(remark)) {
            remark = mActivity.getStr(StringRes.unnamed);
        }

        mCardRepository.modifyRemark(mActivity, doorCard.appCode, remark, new ApiObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                // Only a successful rename triggers the list reload; an unsuccessful response
                // leads to nothing further here.
                if (baseResponse.isSuccess()) {
                    mCardRepository.getOpenCardList(mActivity, new ApiObserver<CardListJson>() {
                        @Override
                        public void onNext(CardListJson cardListJson) {
                            if (cardListJson != null && cardListJson.getData() != null) {
                                //同步门卡备注到手环
                                mCardRepository.sendDoorCardRemarkToDevice(mActivity, cardListJson);
                            }

                            // 10 * 1000 ms is 10 seconds. The jump to the list happens after this
                            // delay even when the list had no data and no remark was sent.
                            RxHelper.startDelayedAction(10 * 1000, new Action1<Long>() {
                                @Override
                                public void call(Long aLong) {
                                    goMyDoorCardActivity();
                                }
                            });
                        }
                    });
                }
            }
        });
    }
}
