/*
 * Runs the door card details screen. It shows the card passed in the launching intent and drives
 * the delete and enable flows through CardRepository and the activity's control helper. Deleting
 * goes from deleteCard to showDeleteCardLoading, then through one or more
 * getAccessCardOperationCmdNext rounds that each bind the server's next command set. The success
 * step then runs deleteDoorCardRecord and deleteSuccessfully. Enabling goes from enableCard to
 * showLoading, and showEnabledSuccessfully closes the loading dialog that showLoading opened. Only
 * loadData fills trafficCards, which showLoading turns off before turning this card on.
 */
package com.caldatro.alnovan.ui.device.card.vm;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.caldatro.alnovan.databinding.ActivityDoorCardDetailsBinding;
import com.caldatro.alnovan.ui.device.card.activity.CopyCardCheckActivity;
import com.caldatro.alnovan.ui.device.card.activity.CustomCardActivity;
import com.caldatro.alnovan.ui.device.card.activity.DoorCardBannerActivity;
import com.caldatro.alnovan.ui.device.card.activity.DoorCardDetailsActivity;
import com.caldatro.alnovan.ui.device.card.activity.DoorCardSuccessActivity;
import com.caldatro.alnovan.ui.device.card.activity.AlnovanKeyActivity;
import com.caldatro.alnovan.ui.device.card.activity.MyDoorCardActivity;
import com.caldatro.alnovan.ui.device.card.bean.CardListJson;
import com.caldatro.alnovan.ui.device.card.bean.DoorCard;
import com.caldatro.alnovan.ui.device.card.bean.OperationCommand;
import com.caldatro.alnovan.ui.device.card.bean.OperationCommandJson;
import com.caldatro.alnovan.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;
import com.caldatro.alnovan.view.dialog.LogoLoadingDialog;
import com.caldatro.alnovan.view.dialog.NfcConfirmDialog;

import app.resources2.ColorRes;
import app.resources2.MipmapIds;
import app.resources2.StringRes;
import app.core.main.viewmodel.ActivityViewModel;
import app.network.json.base.BaseResponse;
import app.network.ApiObserver;
import app.log.AppManager;
import app.log.LogWrapper;
import app.log.ToastUtils2;
import app.prefs.watch.WatchPrefs;

import java.util.List;

public class DoorCardDetailsVm extends ActivityViewModel<DoorCardDetailsActivity> {

    private ActivityDoorCardDetailsBinding binding;
    /**
     * Card from the enabledCard intent extra. showLoading sets it off before enabling card, and
     * loadData uses it in place of card when type is 1.
     */
    private DoorCard.Card enabledCard;
    private DoorCard.Card card;
    private CardRepository mCardRepository;
    /**
     * Loading dialog shared by the delete and enable flows; the field holds whichever dialog was
     * opened last, and that is the one later dismissed.
     */
    public LogoLoadingDialog dialog;
    private String title;
    private int style;//当前卡的样式  0紫色，1松青蓝色，2红色
    /**
     * Traffic (nfc) cards from the list request in loadData; stays null until that response
     * arrives with data.
     */
    private List<TrafficCard.Card> trafficCards;
    private String aid;
    private int type;

    /**
     * Reads card, enabledCard, type and style from the intent, and type and style default to 0, so
     * a missing style shows the purple image. The title is the card remark, or the my_door_card
     * string when the card is absent or its remark is empty.
     */
    public DoorCardDetailsVm(DoorCardDetailsActivity activity) {
        super(activity);
        binding = activity.mBinding;

        card = (DoorCard.Card) activity.getIntent().getSerializableExtra("card");
        enabledCard = (DoorCard.Card) activity.getIntent().getSerializableExtra("enabledCard");
        type = activity.getIntent().getIntExtra("type", 0);
        style = activity.getIntent().getIntExtra("style", 0);

        if (card != null && !TextUtils.isEmpty(card.remark)) {
            title = card.remark;
        } else {
            title = activity.getStr(StringRes.my_door_card);
        }
        mCardRepository = new CardRepository();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void deleteCard() {
        NfcConfirmDialog.newInstance()
                .setTitleRes(StringRes.delete_door_card_title)
                .setTitleColor(mActivity.getResources().getColor(ColorRes.black))
                .setCancelColor(mActivity.getResources().getColor(ColorRes.color_FF885E))
                .setMessageRes(StringRes.delete_door_card_content)
                .setGravity(Gravity.LEFT)
                .setSubmitListener(new NfcConfirmDialog.SubmitOnclickListener() {
                    @Override
                    public void onSubmit() {
                        showDeleteCardLoading();
                    }
                })
                .setShowBottom(true)
                .show(mActivity.getSupportFragmentManager())
                .setMargin(12);

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void showDeleteCardLoading() {
        dialog = LogoLoadingDialog.newInstance();
        dialog.setMessage(mActivity.getStr(StringRes.delete_loading));
        dialog.setMargin(12);
        dialog.setShowBottom(true);
        dialog.show(mActivity.getSupportFragmentManager());
        // Starts the delete exchange with action delete, code 5 and this card's app code. The
        // first command set is bound with 1 as the last argument, while later rounds in
        // getAccessCardOperationCmdNext pass 0. A response without data binds nothing.
        mCardRepository.getAccessCardOperationCmdStart(mActivity, "delete", 5, card.appCode, new ApiObserver<OperationCommandJson>() {
            @Override
            public void onNext(OperationCommandJson operationCommandJson) {
                if (operationCommandJson != null && operationCommandJson.getData() != null) {
                    mActivity.getControlHelper().bind(mActivity, operationCommandJson.getData(), CardRepository.nfcOperationCode, 1);
                }
            }

            @Override
            public void onFailed(OperationCommandJson json) {
                super.onFailed(json);
                ToastUtils2.show(mActivity.getStr(StringRes.operation_failed));
                dialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils2.show(mActivity.getStr(StringRes.operation_failed));
                dialog.dismiss();
            }
        });
    }

    /**
     * Reloads the open card list after a delete and closes this screen on every outcome.
     * sendCityCodeToDevice is called with the response before any null check. On failure or error
     * the loading dialog is dismissed and operation_failed is shown.
     */
    public void deleteSuccessfully() {
        mCardRepository.getOpenCardList(mActivity, new ApiObserver<CardListJson>() {
            @Override
            public void onNext(CardListJson cardListJson) {
                mCardRepository.sendCityCodeToDevice(mActivity, cardListJson);
                if (cardListJson != null && cardListJson.getData() != null) {
                    // With no door (mifare) cards left, the card list screen is closed and the
                    // user goes to AlnovanKeyActivity instead of back to an empty list.
                    if (cardListJson.getData().mifare == null || cardListJson.getData().mifare.size() == 0) {
                        //已没有门禁卡：关闭卡列表页面
                        AppManager.getInstance().finishActivity(MyDoorCardActivity.class);

                        mActivity.finish();
                        //打开 AlnovanKeyActivity
                        AlnovanKeyActivity.startBy(mActivity);
                    }
                    // Reached whenever the response has data, including the case with no door
                    // cards left, so the caller gets RESULT_OK in both branches; a response
                    // without data closes the screen with no result set.
                    Intent intent = new Intent();
                    mActivity.setResult(Activity.RESULT_OK, intent);
                }
                mActivity.finish();
            }

            @Override
            public void onFailed(CardListJson json) {
                super.onFailed(json);
                if (dialog != null) {
                    dialog.dismiss();
                }
                ToastUtils2.show(mActivity.getStr(StringRes.operation_failed));
                mActivity.finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (dialog != null) {
                    dialog.dismiss();
                }
                ToastUtils2.show(mActivity.getStr(StringRes.operation_failed));
                mActivity.finish();
            }
        });

    }

    public void enableCard() {
        NfcConfirmDialog.newInstance()
                .setTitleRes(StringRes.enable_the_card)
                .setTitleColor(mActivity.getResources().getColor(ColorRes.black))
                .setCancelColor(mActivity.getResources().getColor(ColorRes.color_FF885E))
                .setMessageRes(StringRes.enable_card_use)
                .setGravity(Gravity.LEFT)
                .setSubmitListener(new NfcConfirmDialog.SubmitOnclickListener() {
                    @Override
                    public void onSubmit() {
                        showLoading();
                    }
                })
                .setShowBottom(true)
                .show(mActivity.getSupportFragmentManager())
                .setMargin(12);
    }

    /**
     * Sets card status through CardRepository: the enabled door card and each traffic card are set
     * off first, then card is set on. Then a loading dialog opens, which showEnabledSuccessfully
     * dismisses. If the list request from loadData has not returned, trafficCards is null and only
     * the door card is set off.
     */
    private void showLoading() {
        if (enabledCard != null) {
            mCardRepository.setCardStatus(mActivity, enabledCard.aid, false);
        }
        if (trafficCards != null && trafficCards.size() > 0) {
            for (TrafficCard.Card trafficCard : trafficCards) {
                mCardRepository.setCardStatus(mActivity, trafficCard.aid, false);
            }
        }
        mCardRepository.setCardStatus(mActivity, card.aid, true);
        dialog = LogoLoadingDialog.newInstance();
        dialog.setMargin(12);
        dialog.setShowBottom(true);
        dialog.show(mActivity.getSupportFragmentManager());
    }

    public void goModifyRemark() {
        CustomCardActivity.startBy(mActivity, card);
    }

    /**
     * The title and remark come from the intent card. When type is 1, card is replaced by
     * enabledCard for the checks below, and it stays replaced for any later delete or enable call.
     */
    public void loadData() {
        mActivity.setTitle(title);

        binding.tvRemark.setText(card.remark);

        if (type == 1) {
            card = enabledCard;
        }

        // A disabled card hides the enabled label and shows the enable row with its divider; an
        // enabled card keeps the layout's defaults.
        if (!card.isEnable) {
            binding.tvEnabled.setVisibility(View.GONE);
            binding.rlytEnableCard.setVisibility(View.VISIBLE);
            binding.vLine3.setVisibility(View.VISIBLE);
        }

        //切换卡的图片
        if (style != -1) {
            // Styles 0, 1 and 2 each pick a card image and -1 picks the blue one; any other value
            // keeps the layout's image. For example, the default style 0 shows the purple slice.
            switch (style) {
                case 0:
                    binding.ivCardType.setImageResource(MipmapIds.icon_b_purple_card_simple_slice);
                    break;
                case 1:
                    binding.ivCardType.setImageResource(MipmapIds.icon_b_cyan_blue_card_simple_slice);
                    break;
                case 2:
                    binding.ivCardType.setImageResource(MipmapIds.icon_b_red_card_simple_slice);
                    break;
            }
        } else {
            binding.ivCardType.setImageResource(MipmapIds.icon_b_blue_card_simple_slice);
        }
        // Only the nfc list is kept from this response, for showLoading. Only onNext is handled,
        // so a failed request leaves trafficCards unchanged.
        mCardRepository.getOpenCardList(mActivity, new ApiObserver<CardListJson>() {
            @Override
            public void onNext(CardListJson cardListJson) {
                if (cardListJson != null && cardListJson.getData() != null) {
                    trafficCards = cardListJson.getData().nfc;
                }
            }
        });
    }

    /**
     * Closes each listed card screen still tracked by AppManager, then opens a new
     * MyDoorCardActivity with null, so back from this screen returns to a rebuilt card list.
     */
    public void onBack() {
        AppManager.getInstance().finishActivity(MyDoorCardActivity.class);
        AppManager.getInstance().finishActivity(DoorCardBannerActivity.class);
        AppManager.getInstance().finishActivity(DoorCardSuccessActivity.class);
        AppManager.getInstance().finishActivity(CopyCardCheckActivity.class);
        AppManager.getInstance().finishActivity(AlnovanKeyActivity.class);
        AppManager.getInstance().finishActivity(CustomCardActivity.class);
        MyDoorCardActivity.startBy(mActivity,null);
    }

    /**
     * Sends the device's reply to the server for the next command set; a null argument does
     * nothing. Each call replaces mCardRepository with a new instance, which deleteDoorCardRecord
     * then uses.
     */
    public void getAccessCardOperationCmdNext(OperationNextCommandJson operationNextCommandJson) {
        //询问服务器下一步的交互指令集
        if (operationNextCommandJson != null) {
            mCardRepository = new CardRepository();
            mCardRepository.getAccessCardOperationCmdNext(mActivity, operationNextCommandJson, new ApiObserver<OperationCommandJson>() {
                @Override
                public void onNext(OperationCommandJson json) {
                    OperationCommand data = json.getData();
                    if (data != null) {
                        LogWrapper.logDebug("wl", "服务器返回下一步指令集：" + data.toString() + ", NFC主操作码：" + CardRepository.nfcOperationCode);
                        // Any next_action other than exactly success binds the new set with 0 and
                        // waits for the next reply. Success ends the exchange by binding null with
                        // 0XFF, as operationFailed does, keeps the returned aid and removes the
                        // record on the server. A response without data does nothing.
                        if (!data.getNext_action().equals("success")) {
                            mActivity.getControlHelper().bind(mActivity, json.getData(), CardRepository.nfcOperationCode, 0);
                        } else {
                            aid = data.getAid();
                            mActivity.getControlHelper().bind(mActivity, null, CardRepository.nfcOperationCode, 0XFF);
                            // The list is refreshed by deleteDoorCardRecord once the server
                            // record request has finished, whether or not it succeeded.
                            deleteDoorCardRecord(card.appCode);
                        }
                    }
                }

                @Override
                public void onFailed(OperationCommandJson json) {
                    super.onFailed(json);
                    LogWrapper.logDebug("wl", "服务器返回下一步指令集失败");
                    operationFailed();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    LogWrapper.logDebug("wl", "服务器返回下一步指令集错误");
                    operationFailed();
                }
            });
        }
    }

    /**
     * Each outcome of the server record delete, including failure and error, goes on to
     * deleteSuccessfully.
     */
    private void deleteDoorCardRecord(String appCode) {
        mCardRepository.deleteDoorCardRecord(mActivity, appCode, new ApiObserver() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                deleteSuccessfully();
            }

            @Override
            public void onFailed(BaseResponse baseResponse) {
                super.onFailed(baseResponse);
                // When the server delete fails or errors, the app code is kept as the pending
                // delete, which CardRepository reports first on the next delete.
                WatchPrefs.setAddAppCodeSecond(appCode);
                deleteSuccessfully();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                WatchPrefs.setAddAppCodeSecond(appCode);
                deleteSuccessfully();
            }
        });
    }

    /**
     * Ends the device exchange with null and 0XFF, as the success step does, then shows
     * open_card_fail and closes the screen.
     */
    public void operationFailed() {
        mActivity.getControlHelper().bind(mActivity, null, CardRepository.nfcOperationCode, 0XFF);
        Toast.makeText(mActivity, mActivity.getStr(StringRes.open_card_fail), Toast.LENGTH_SHORT).show();
        mActivity.finish();
    }

    /**
     * Dismisses the enable loading dialog if one exists, then shows a dialog without cancel;
     * confirming it returns RESULT_OK and closes the screen.
     */
    public void showEnabledSuccessfully() {
        if (dialog != null) {
            dialog.dismiss();
        }
        NfcConfirmDialog.newInstance()
                .setHideCancel(true)
                .setTitleRes(StringRes.enabled_successfully)
                .setMessageRes(StringRes.enabled_successfully_tip)
                .setGravity(Gravity.LEFT)
                .setSubmitListener(new NfcConfirmDialog.SubmitOnclickListener() {
                    @Override
                    public void onSubmit() {
                        Intent intent = new Intent();
                        mActivity.setResult(Activity.RESULT_OK, intent);
                        mActivity.finish();
                    }
                })
                .setShowBottom(true)
                .show(mActivity.getSupportFragmentManager())
                .setMargin(12);

    }
}
