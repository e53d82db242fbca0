/*
 * Drives the traffic-card details screen, filling in balance, card number and background for the
 * card picked from the launching intent, and loading the opened-card list. Deleting starts from a
 * confirm dialog and goes through a payment-service token, authorization and a server delete call.
 * The returned commands are then bound to the activity's control helper one step at a time through
 * getOperationNextCommandJson until the server answers "EOF", and the refreshed card list then
 * decides where to navigate. Enabling marks every listed traffic and door card disabled and this
 * card enabled under a loading dialog, which showEnabledSuccessfully or showEnabledFail closes.
 * The mCardRepository field and both card lists are first set in loadData or
 * getOperationNextCommandJson, so the delete and enable paths depend on those having run.
 */
package com.caldatro.alnovan.ui.device.card.vm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.caldatro.alnovan.databinding.ActivityCardDetailsBinding;
import com.caldatro.alnovan.ui.device.card.activity.AddTrafficCardActivity;
import com.caldatro.alnovan.ui.device.card.activity.CardActivity;
import com.caldatro.alnovan.ui.device.card.activity.CardDetailsActivity;
import com.caldatro.alnovan.ui.device.card.activity.MyCardActivity;
import com.caldatro.alnovan.ui.device.card.activity.OpenCardBannerActivity;
import com.caldatro.alnovan.ui.device.card.activity.OpenCardSuccessActivity;
import com.caldatro.alnovan.ui.device.card.activity.PhoneVerificationActivity;
import com.caldatro.alnovan.ui.device.card.activity.RechargeActivity;
import com.caldatro.alnovan.ui.device.card.activity.RemoveCardActivity;
import com.caldatro.alnovan.ui.device.card.activity.TrafficCardOrderActivity;
import com.caldatro.alnovan.ui.device.card.activity.TransactionRecordActivity;
import com.caldatro.alnovan.ui.device.card.bean.AliPayToken;
import com.caldatro.alnovan.ui.device.card.bean.CardListJson;
import com.caldatro.alnovan.ui.device.card.bean.CardNo;
import com.caldatro.alnovan.ui.device.card.bean.DoorCard;
import com.caldatro.alnovan.ui.device.card.bean.OperationCommand;
import com.caldatro.alnovan.ui.device.card.bean.OperationCommandJson;
import com.caldatro.alnovan.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;
import com.caldatro.alnovan.view.dialog.LogoLoadingDialog;
import com.caldatro.alnovan.view.dialog.NfcConfirmDialog;

import app.core.main.R;
import com.blankj.utilcode.util.SpanUtils;
import app.log.ToastUtils2;
import app.log.LogWrapper;
import app.core.main.viewmodel.ActivityViewModel;
import app.network.ApiObserver;
import app.device.util.AppConfig;
import app.log.AppManager;

import java.util.List;

public class CardDetailsVm extends ActivityViewModel<CardDetailsActivity> {
    /**
     * Screen title: the card's city name when the intent card has a non-empty one, otherwise the
     * generic traffic-card string; applied in loadData.
     */
    private String title;
    private ActivityCardDetailsBinding binding;
    /**
     * Holds whichever loading dialog was shown last, by showDeleteCardLoading or showLoading; each
     * call replaces it, and showEnabledSuccessfully and showEnabledFail dismiss it.
     */
    public LogoLoadingDialog dialog;

    private CardRepository mCardRepository;
    /**
     * The card on screen; loadData swaps in enabledCard when type is 1, and getCardNo and showData
     * write cardNo and balance back into it, which onTransactionRecord and the recharge and remove
     * screens then receive.
     */
    private TrafficCard.Card card;
    /**
     * Intent extra "type", 0 when absent; only the value 1 changes behaviour, making loadData
     * display enabledCard instead of card.
     */
    private int type;
    /**
     * Door and traffic card lists from the opened-card list response in loadData; both stay null
     * until that response arrives, and showLoading skips a null list.
     */
    private List<DoorCard.Card> doorCards;
    private List<TrafficCard.Card> trafficCards;

    private TrafficCard.Card enabledCard;

    /**
     * Reads the three extras and fixes the title once, before loadData swaps cards, so with type 1
     * the title still comes from the "card" extra.
     */
    public CardDetailsVm(CardDetailsActivity mActivity) {
        super(mActivity);
        this.binding = mActivity.mBinding;
        this.card = (TrafficCard.Card) mActivity.getIntent().getSerializableExtra("card");
        this.enabledCard = (TrafficCard.Card) mActivity.getIntent().getSerializableExtra("enabledCard");
        this.type = mActivity.getIntent().getIntExtra("type", 0);
        if (card != null && !TextUtils.isEmpty(card.cityName)) {
            title = card.cityName;
        } else {
            title = mActivity.getStr(R.string.traffic_card);
        }
    }

    private void getAilPayToken() {
        // First step of deletion: fetch a token for this card's appCode, then pass its data to the
        // authorization call whose listener reports either an auth code or a status code.
        mCardRepository.getAliPayToken(mActivity, card.appCode, new ApiObserver<AliPayToken>() {
            @Override
            public void onNext(AliPayToken mAliPayToken) {
                AppConfig.INSTANCE.isTestMode();
                mCardRepository.onAliPayAuth(mActivity, mAliPayToken.getData(), new CardRepository.AuthResultListener() {
                    @Override
                    public void onAuth(String authCode) {
                        LogWrapper.logDebug("wl", "支付宝授权authCode：***");
                        // Authorization succeeded: ask the server to delete the card with the auth
                        // code; the reply carries the first command set and a next-step marker.
                        mCardRepository.deleteCard(mActivity, card.appCode, authCode, new ApiObserver<OperationCommandJson>() {
                            @Override
                            public void onNext(OperationCommandJson mOperationCommandJson) {
                                // A null response or null data does nothing here, leaving the
                                // screen as it is with no loading dialog.
                                if (mOperationCommandJson != null && mOperationCommandJson.getData() != null) {
                                    // "EOF" as the next step means no command is left to send
                                    if (!mOperationCommandJson.getData().getNext_step().equals("EOF")) {
                                        showDeleteCardLoading();
                                        // Hands the command set to the control helper; the last
                                        // argument is 1 for this first delete step, 0 for later
                                        // steps in getOperationNextCommandJson and 255 when ending
                                        // with null data.
                                        mActivity.getControlHelper().bind(mActivity, mOperationCommandJson.getData(), CardRepository.nfcOperationCode, 1);
                                    } else {
                                        // "EOF" on the very first reply means there is nothing to
                                        // run, which is reported as a delete failure and closes
                                        // the screen.
                                        Toast.makeText(mActivity, mActivity.getStr(R.string.delete_fail), Toast.LENGTH_SHORT).show();
                                        mActivity.finish();
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(String statusCode) {
                        LogWrapper.logDebug("wl", "支付宝授权失败状态码：" + statusCode);
                        // Authorization failed: the delete is still requested, with an empty auth
                        // code, and any command set returned is bound without the "EOF" check made
                        // on the success path.
                        mCardRepository.deleteCard(mActivity, card.appCode, "", new ApiObserver<OperationCommandJson>() {
                            @Override
                            public void onNext(OperationCommandJson mOperationCommandJson) {
                                if (mOperationCommandJson != null && mOperationCommandJson.getData() != null) {
                                    showDeleteCardLoading();
                                    mActivity.getControlHelper().bind(mActivity, mOperationCommandJson.getData(), CardRepository.nfcOperationCode, 1);
                                }
                            }
                        });
                        // Shown right away, before the delete reply arrives.
                        Toast.makeText(mActivity, mActivity.getStr(R.string.auth_failed), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Same loading dialog as showLoading but with the deleting message; it stays up until another
     * dialog replaces it or the activity finishes.
     */
    private void showDeleteCardLoading() {
        dialog = LogoLoadingDialog.newInstance();
        dialog.setMessage(mActivity.getStr(R.string.delete_loading));
        dialog.setMargin(12);
        dialog.setShowBottom(true);
        dialog.show(mActivity.getSupportFragmentManager());
    }

    private void showLoading() {
        // Uses a local repository that shadows the field, so the enable commands run even before
        // loadData has created mCardRepository.
        CardRepository mCardRepository = new CardRepository();

        // Disables every card in both lists first and enables this card last, so the enable wins
        // when this card is also in a list. Example: traffic cards A and B, this card B → disable
        // A, disable B, enable B.
        if (trafficCards != null && trafficCards.size() > 0) {
            for (TrafficCard.Card mCard : trafficCards) {
                mCardRepository.setCardStatus(mActivity, mCard.aid, false);
            }
        }

        if (doorCards != null && doorCards.size() > 0) {
            for (DoorCard.Card mCard : doorCards) {
                mCardRepository.setCardStatus(mActivity, mCard.aid, false);
            }
        }
        LogWrapper.logDebug("wl", "指令启用卡片----" + doorCards);

        mCardRepository.setCardStatus(mActivity, card.aid, true);

        // Loading dialog with no message, kept in the field so showEnabledSuccessfully or
        // showEnabledFail can dismiss it.
        dialog = LogoLoadingDialog.newInstance();
        dialog.setMargin(12);
        dialog.setShowBottom(true);
        dialog.show(mActivity.getSupportFragmentManager());
    }

    public void deleteCard() {
        // Authorization prompt with the cancel button hidden; pressing submit is the only way on
        // to the token and delete flow.
        final NfcConfirmDialog mDialog = NfcConfirmDialog.newInstance();
        mDialog.setHideCancel(true)
                .setTitleRes(R.string.to_authorize)
                .setMessageRes(R.string.to_authorize_tip)
                .setSubmitRes(R.string.go_now)
                .setSubmitColor(mActivity.getResources().getColor(R.color.color_ff558bff))
                .setGravity(Gravity.LEFT)
                .setSubmitListener(new NfcConfirmDialog.SubmitOnclickListener() {
                    @Override
                    public void onSubmit() {
                        getAilPayToken();
                    }
                }).setShowBottom(true)
                .show(mActivity.getSupportFragmentManager())
                .setMargin(12);
    }

    /**
     * Ends the NFC session by binding null with 255, the same ending as the EOF branch in
     * getOperationNextCommandJson, then tells the user and closes the screen.
     */
    public void deleteFail() {
        mActivity.getControlHelper().bind(mActivity, null, CardRepository.nfcOperationCode, 255);
        Toast.makeText(mActivity, mActivity.getStr(R.string.delete_fail), Toast.LENGTH_SHORT).show();
        mActivity.finish();
    }

    public void deleteSuccessfully() {
        // Refetches the opened-card list after a delete so the device gets the updated city codes
        // and the next screen can be chosen.
        mCardRepository.getOpenCardList(mActivity, new ApiObserver<CardListJson>() {
            @Override
            public void onNext(CardListJson mCardListJson) {
                mCardRepository.sendCityCodeToDevice(mActivity, mCardListJson);
                // Traffic cards remain: return RESULT_OK so the caller can refresh. None remain:
                // clear the card-opening screens and restart the card entry screen. Either way
                // this screen finishes.
                if (mCardListJson != null && mCardListJson.getData() != null && mCardListJson.getData().nfc != null &&
                        mCardListJson.getData().nfc.size() > 0) {
                    Intent intent = new Intent();
                    mActivity.setResult(Activity.RESULT_OK, intent);

                } else {

                    AppManager.getInstance().finishActivity(CardActivity.class);
                    AppManager.getInstance().finishActivity(MyCardActivity.class);
                    AppManager.getInstance().finishActivity(OpenCardBannerActivity.class);
                    AppManager.getInstance().finishActivity(OpenCardSuccessActivity.class);
                    AppManager.getInstance().finishActivity(TrafficCardOrderActivity.class);
                    AppManager.getInstance().finishActivity(PhoneVerificationActivity.class);
                    AppManager.getInstance().finishActivity(AddTrafficCardActivity.class);

                    CardActivity.startBy(mActivity);
                }
                mActivity.finish();
            }
        });

    }

    public void enableCard() {
        // Confirm dialog for enabling; submit runs showLoading, which sends the enable and disable
        // commands.
        final NfcConfirmDialog mDialog = NfcConfirmDialog.newInstance();
        mDialog.setTitleRes(R.string.enable_the_card)
                .setTitleColor(mActivity.getResources().getColor(R.color.black))
                .setCancelColor(mActivity.getResources().getColor(R.color.color_FF885E))
                .setMessageRes(R.string.enable_card_use)
                .setGravity(Gravity.LEFT)
                .setSubmitListener(new NfcConfirmDialog.SubmitOnclickListener() {
                    @Override
                    public void onSubmit() {
                        showLoading();
                    }
                }).setShowBottom(true)
                .show(mActivity.getSupportFragmentManager())
                .setMargin(12);
    }

    /**
     * Fetches the next delete command set from the server after the device reports a step; a null
     * report is ignored, and each call replaces mCardRepository with a new instance.
     */
    public void getOperationNextCommandJson(OperationNextCommandJson mOperationNextCommandJson) {
        if (mOperationNextCommandJson != null) {
            mCardRepository = new CardRepository();
            mCardRepository.getOperationCommandNext(mActivity, mOperationNextCommandJson, new ApiObserver<OperationCommandJson>() {
                @Override
                public void onError(Throwable e) {
                    // Both a thrown error and a failed server reply end the delete through
                    // deleteFail.
                    super.onError(e);
                    LogWrapper.logDebug("wl", "服务器返回下一步指令集错误");
                    deleteFail();
                }

                @Override
                public void onFailed(OperationCommandJson mNfcCommandJsonFailed) {
                    super.onFailed(mNfcCommandJsonFailed);
                    LogWrapper.logDebug("wl", "服务器返回下一步指令集失败");
                    deleteFail();
                }

                @Override
                public void onNext(OperationCommandJson mOperationCommandJson) {
                    // Null data is ignored, leaving the session and any loading dialog as they
                    // are.
                    OperationCommand mNfcCommandBean = mOperationCommandJson.getData();
                    if (mNfcCommandBean != null) {
                        LogWrapper.logDebug("wl", "服务器返回下一步指令集：" + mNfcCommandBean.toString());
                        // Another step remains: bind it with 0 and clear the first-open flag.
                        // "EOF": end the session with null and 255, then run the post-delete
                        // navigation.
                        if (!mNfcCommandBean.getNext_step().equals("EOF")) {
                            mActivity.getControlHelper().bind(mActivity, mOperationCommandJson.getData(), CardRepository.nfcOperationCode, 0);
                            mCardRepository.setIsFirstOpenCard(false);
                        } else {
                            mActivity.getControlHelper().bind(mActivity, null, CardRepository.nfcOperationCode, 255);
                            deleteSuccessfully();
                        }

                    }
                }
            });
        }
    }

    public void loadData() {


        // Balance starts as 0 until showData supplies a positive value.
        mActivity.setTitle(title);

        binding.tvCardBalance.setText((new SpanUtils().append(mActivity.getStr(R.string.balance))
                .append(" ")
                .append(String.valueOf(0))
                .setForegroundColor(mActivity.getResources().getColor(R.color.color_558bff))
                .setFontProportion(1.5f)
                .append(" ")
                .append(mActivity.getStr(R.string.money_unit)))
                .create());

        // Type 1 shows the enabled card passed in the intent; later steps read card, so this swap
        // must come before them.
        if (type == 1) {
            card = enabledCard;
        }

        // The remove option is hidden for this card AID
        if (card.aid.equals("A0000053425748544B")) {
            binding.rlytRemoveCard.setVisibility(View.GONE);
            binding.viewLineRemove.setVisibility(View.GONE);
        } else {
            binding.rlytRemoveCard.setVisibility(View.VISIBLE);
            binding.viewLineRemove.setVisibility(View.VISIBLE);
        }

        // The card image is loaded as a bitmap and set as the card area's background once ready;
        // until then the layout's default background stays.
        Glide.with(mActivity).asBitmap().load(card.imgUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                BitmapDrawable mBitmapDrawable = new BitmapDrawable(resource);
                binding.rlytCardBg.setBackground(mBitmapDrawable);
            }
        });

        // Only the not-enabled case changes visibility; an enabled card keeps whatever the layout
        // sets for these two views.
        if (!card.isEnable) {
            binding.tvEnabled.setVisibility(View.GONE);
            binding.rlytEnableCard.setVisibility(View.VISIBLE);
        }

        // This dialog is dismissed only when a card number arrives, through getCardNo here or
        // through showData.
        mActivity.showLoadingDialog();
        mCardRepository = new CardRepository();
        // The balance reply is not handled here; the displayed balance changes only through
        // showData.
        mCardRepository.queryCardBalance(mActivity, card.aid);
        // For this one AID the card number comes from the server by appCode; every other card uses
        // queryCardNumber.
        if ("A00000063201010510009156000014A1".equals(card.aid)) {
            mCardRepository.getCardNo(mActivity, card.appCode, new ApiObserver<CardNo>() {
                @Override
                public void onNext(CardNo mCardNo) {
                    // An empty or missing number leaves the loading dialog showing.
                    if (mCardNo != null && !TextUtils.isEmpty(mCardNo.getData())) {
                        card.cardNo = mCardNo.getData();
                        binding.tvCardNo.setText(mCardNo.getData());
                        mActivity.dismissLoadingDialog();
                    }
                }
            });
        } else {
            mCardRepository.queryCardNumber(mActivity, card.aid);
        }

        // Stores both card lists for showLoading and sets the add button: fewer than three traffic
        // cards shows it (2 → visible), three or more hides it (3 → hidden).
        mCardRepository.getOpenCardList(mActivity, new ApiObserver<CardListJson>() {
            @Override
            public void onNext(CardListJson mCardListJson) {
                if (mCardListJson != null && mCardListJson.getData() != null) {
                    // An empty or null traffic list leaves trafficCards and the add button as they
                    // were.
                    if (mCardListJson.getData().nfc != null && mCardListJson.getData().nfc.size() > 0) {
                        trafficCards = mCardListJson.getData().nfc;

                        if (trafficCards.size() < 3) {
                            binding.btnAdd.setVisibility(View.VISIBLE);
                        } else {
                            binding.btnAdd.setVisibility(View.GONE);
                        }
                    }
                    // Assigned even when null; showLoading then skips door cards.
                    doorCards = mCardListJson.getData().mifare;
                }
            }
        });
    }

    /**
     * Closes this screen and the card-opening screens, then opens the card list screen with a null
     * argument.
     */
    public void onBack() {
        AppManager.getInstance().finishActivity(CardDetailsActivity.class);
        AppManager.getInstance().finishActivity(MyCardActivity.class);
        AppManager.getInstance().finishActivity(OpenCardBannerActivity.class);
        AppManager.getInstance().finishActivity(OpenCardSuccessActivity.class);
        AppManager.getInstance().finishActivity(TrafficCardOrderActivity.class);
        AppManager.getInstance().finishActivity(PhoneVerificationActivity.class);
        AppManager.getInstance().finishActivity(AddTrafficCardActivity.class);
        MyCardActivity.startBy(mActivity, null);
    }

    public void onTransactionRecord() {
        // The record screen needs the card number, so it opens only after getCardNo or showData
        // has filled it; until then the user gets a "still querying" toast.
        if (!TextUtils.isEmpty(card.cardNo)) {
            mCardRepository.getTransactionRecords(mActivity, card.aid);
            TransactionRecordActivity.startBy(mActivity, card);
        } else {
            Toast.makeText(mActivity, "卡号查询中...", Toast.LENGTH_SHORT).show();
        }
    }

    public void rechargeNow() {
        RechargeActivity.startBy(mActivity, card, "13000000000");
    }

    public void removeCard() {
        RemoveCardActivity.startBy(mActivity, card);
    }

    /**
     * Copies only usable values into the shown card: a non-empty number (which also dismisses the
     * loading dialog) and a positive balance.
     */
    public void showData(TrafficCard.Card card) {
        if (!TextUtils.isEmpty(card.cardNo)) {
            this.card.cardNo = card.cardNo;
            binding.tvCardNo.setText(card.cardNo);
            mActivity.dismissLoadingDialog();
        }
        // Balance is in hundredths, divided by 100 for display: 1250 → "12.5". Zero or negative
        // leaves the text as it was.
        if (card.balance > 0) {
            this.card.balance = card.balance;
            binding.tvCardBalance.setText((new SpanUtils().append(mActivity.getStr(R.string.balance))
                    .append(" ")
                    .append(String.valueOf((float) card.balance / 100f))
                    .setForegroundColor(mActivity.getResources().getColor(R.color.color_558bff))
                    .setFontProportion(1.5f)
                    .append(" ")
                    .append(mActivity.getStr(R.string.money_unit)))
                    .create());
        }
    }

    /**
     * Replaces the enable button with the enabled label and shows a notice whose submit returns
     * RESULT_OK and closes the screen.
     */
    public void showEnabledSuccessfully() {
        if (dialog != null) {
            dialog.dismiss();
        }
        binding.tvEnabled.setVisibility(View.VISIBLE);
        binding.rlytEnableCard.setVisibility(View.GONE);
        final NfcConfirmDialog mDialog = NfcConfirmDialog.newInstance();
        mDialog.setHideCancel(true)
                .setTitleRes(R.string.enabled_successfully)
                .setMessageRes(R.string.enabled_successfully_tip)
                .setGravity(Gravity.LEFT)
                .setSubmitListener(new NfcConfirmDialog.SubmitOnclickListener() {
                    @Override
                    public void onSubmit() {
                        Intent intent = new Intent();
                        mActivity.setResult(Activity.RESULT_OK, intent);
                        mActivity.finish();
                    }
                }).setShowBottom(true)
                .show(mActivity.getSupportFragmentManager())
                .setMargin(12);
    }

    /**
     * Dismisses the loading dialog but keeps the enable button, so the user can try again.
     */
    public void showEnabledFail() {
        if (dialog != null) {
            dialog.dismiss();
        }
        ToastUtils2.show(mActivity.getStr(R.string.enable_card_fail));
    }
}
