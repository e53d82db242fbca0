/*
 * Backs the door card entry screen. isShowTip fetches the open card list and shows the user notice
 * dialog when no door (mifare) cards are listed. openDoorCard starts the card issue exchange with
 * the server and hands the first command set to the activity's control helper. Both use the one
 * CardRepository created with the view model.
 */
package com.caldatro.alnovan.ui.device.card.vm;

import android.os.Build;
import android.view.Gravity;

import androidx.annotation.RequiresApi;

import com.caldatro.alnovan.databinding.ActivityDoorCardBinding;
import com.caldatro.alnovan.ui.device.card.activity.DoorCardActivity;
import com.caldatro.alnovan.ui.device.card.activity.DoorCardBannerActivity;
import com.caldatro.alnovan.ui.device.card.bean.CardListJson;
import com.caldatro.alnovan.ui.device.card.bean.OperationCommandJson;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;
import com.caldatro.alnovan.ui.main.WebViewActivity;
import com.caldatro.alnovan.view.dialog.NfcConfirmDialog;

import app.resources2.StringRes;
import app.core.main.viewmodel.ActivityViewModel;
import app.network.ApiObserver;
import app.log.ToastUtils2;

public class DoorCardsVm extends ActivityViewModel<DoorCardActivity> {

    private ActivityDoorCardBinding binding;
    private CardRepository mCardRepository;

    public DoorCardsVm(DoorCardActivity activity) {
        super(activity);
        
        binding = activity.mBinding;

        mCardRepository = new CardRepository();
    }

    /**
     * Shows the notice when the response or its data is null, or when the mifare list is null or
     * empty. Only onNext is handled, so a failed request shows no notice.
     */
    public void isShowTip() {

        mCardRepository.getOpenCardList(mActivity, new ApiObserver<CardListJson>() {
            @Override
            public void onNext(CardListJson cardListJson) {
                if (cardListJson != null && cardListJson.getData() != null) {
                    if (cardListJson.getData().mifare == null || cardListJson.getData().mifare.size() == 0) {
                        showUserNotice();
                    }
                }else {
                    showUserNotice();
                }
            }
        });
    }

    /**
     * Cancel dismisses the dialog and closes this screen, and the notice link opens the privacy
     * policy page. The submit and onAgree handlers do nothing here.
     */
    private void showUserNotice() {
        NfcConfirmDialog.newInstance()
                .setHideCancel(false)
                .setShowUserNotice(true)
                .setTitleRes(StringRes.copy_card_user_notice)
                .setMessageRes(StringRes.copy_card_user_notice_content)
                .setGravity(Gravity.LEFT)
                .setSubmitListener(new NfcConfirmDialog.SubmitOnclickListener() {
                    @Override
                    public void onSubmit() {

                    }
                })
                .setCancelListener(new NfcConfirmDialog.CancelOnclickListerer() {
                    @Override
                    public void onCancel(NfcConfirmDialog dialog) {
                        dialog.dismiss();
                        mActivity.finish();
                    }
                })
                .setUserNoticeListener(new NfcConfirmDialog.UserNoticeOnclickListener() {
                    @Override
                    public void onUserNotice() {
                        WebViewActivity.goNfcDoorCardPrivate(mActivity, mActivity.getStr(StringRes.privacy_policy));
                    }

                    @Override
                    public void onAgree(boolean isCheck) {

                    }
                })
                .setShowBottom(true)
                .show(mActivity.getSupportFragmentManager())
                .setMargin(12);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void openDoorCard() {
        // Returns early, sending no request, when showNotConnectDevice reports true.
        if (mActivity.showNotConnectDevice()) return;
        // The issue action uses code 4 and an empty app code. When data comes back, the banner
        // screen opens and the first command set is bound with 1 as the last argument. Failure and
        // error only show operation_failed.
        mCardRepository.getAccessCardOperationCmdStart(mActivity, "issue", 4, "", new ApiObserver<OperationCommandJson>() {
            @Override
            public void onNext(OperationCommandJson operationCommandJson) {
                if (operationCommandJson != null && operationCommandJson.getData() != null) {
                    DoorCardBannerActivity.startBy(mActivity);
                    mActivity.getControlHelper().bind(mActivity, operationCommandJson.getData(), CardRepository.nfcOperationCode, 1);
                }
            }

            @Override
            public void onFailed(OperationCommandJson json) {
                super.onFailed(json);
                ToastUtils2.show(mActivity.getStr(StringRes.operation_failed));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils2.show(mActivity.getStr(StringRes.operation_failed));
            }
        });
    }

}
