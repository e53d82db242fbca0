/*
 * Drives the card-copy check screen: startCheck hands the activity to CardRepository, and
 * startCopy asks the server for an "issue" command set for the read card data, then opens
 * DoorCardBannerActivity and passes the returned command to the activity's control helper. The
 * error and failure callbacks only show the operation_failed toast.
 */
package com.caldatro.alnovan.ui.device.card.vm;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.caldatro.alnovan.databinding.ActivityStartCheckBinding;
import com.caldatro.alnovan.ui.device.card.activity.CopyCardCheckActivity;
import com.caldatro.alnovan.ui.device.card.activity.DoorCardBannerActivity;
import com.caldatro.alnovan.ui.device.card.bean.OperationCommandJson;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;

import app.log.ToastUtils2;
import app.core.main.viewmodel.ActivityViewModel;
import app.network.ApiObserver;
import app.resources2.StringRes;

public class CopyCardCheckVm extends ActivityViewModel<CopyCardCheckActivity> {

    private CardRepository mCardRepository;
    private ActivityStartCheckBinding binding;

    public CopyCardCheckVm(CopyCardCheckActivity activity) {
        super(activity);
        this.binding = activity.mBinding;

        mCardRepository = new CardRepository();
    }

    /*
    * 进入检查界面
    * */
    public void startCheck() {
        mCardRepository.startCheck(mActivity);
    }

    /*
    * 获取复制NFC卡指令集
    * */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void startCopy(String cardData) {
        // Nothing is requested while showNotConnectDevice reports true.
        if (mActivity.showNotConnectDevice())
            return;

        // The request carries the fixed operation name "issue", the number 5 and the raw cardData,
        // and the answer arrives on this observer.
        mCardRepository.getAccessCardOperationCmdStart(mActivity, "issue", 5, cardData, new ApiObserver<OperationCommandJson>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils2.showToast(mActivity.getStr(StringRes.operation_failed));
            }

            @Override
            public void onFailed(OperationCommandJson response) {
                super.onFailed(response);
                ToastUtils2.showToast(mActivity.getStr(StringRes.operation_failed));
            }

            @Override
            public void onNext(OperationCommandJson commandJson) {
                // A reply without data is dropped silently, with no toast and no navigation.
                if (commandJson == null || commandJson.getData() == null) {
                    return;
                }

                // The banner screen is opened before the command is bound. The bind uses the
                // shared CardRepository.nfcOperationCode with flag 1, while DoorCardBannerVm binds
                // later steps with 0 and the final one with 255.
                DoorCardBannerActivity.startBy(mActivity);

                mActivity.getControlHelper().bind(mActivity, commandJson.getData(), CardRepository.nfcOperationCode, 1);
            }
        });
    }
}
