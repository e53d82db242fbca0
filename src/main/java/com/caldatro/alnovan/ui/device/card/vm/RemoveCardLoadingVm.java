/*
 * Runs the card move-out as a server-driven sequence behind a progress screen. showLoading
 * animates the bar, creates an order with zero amounts, stores its number in
 * CardRepository.orderNo and starts the "shiftout" command sequence on the activity's control
 * helper. Each following step is fetched in getOperationNextCommandJson until the server answers
 * EOF, which opens the move-out success screen. Every failure shows the check-out-failed toast and
 * finishes the activity, and failures after the start request also release the control helper with
 * null and 255.
 */
package com.caldatro.alnovan.ui.device.card.vm;

import android.text.TextUtils;
import android.widget.Toast;

import com.caldatro.alnovan.common.RxHelper;
import com.caldatro.alnovan.databinding.ActivityRemoveCardLoadingBinding;
import com.caldatro.alnovan.ui.device.card.activity.RemoveCardLoadingActivity;
import com.caldatro.alnovan.ui.device.card.activity.RemoveCardSuccessActivity;
import com.caldatro.alnovan.ui.device.card.bean.CardOrderInfoJson;
import com.caldatro.alnovan.ui.device.card.bean.OperationCommand;
import com.caldatro.alnovan.ui.device.card.bean.OperationCommandJson;
import com.caldatro.alnovan.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;

import app.log.LogWrapper;
import app.network.ApiObserver;
import app.resources2.StringRes;
import app.core.main.viewmodel.ActivityViewModel;

public class RemoveCardLoadingVm extends ActivityViewModel<RemoveCardLoadingActivity> {

    private ActivityRemoveCardLoadingBinding binding;
    private TrafficCard.Card card;
    private String phone = "";
    private String title;

    private CardRepository mCardRepository;

    public RemoveCardLoadingVm(RemoveCardLoadingActivity mActivity) {
        super(mActivity);
        binding = mActivity.mBinding;
        card = (TrafficCard.Card) mActivity.getIntent().getSerializableExtra("card");

        // The title that showLoading displays is the card's remark, or the generic traffic card
        // string when the card or its remark is missing.
        if (card != null && !TextUtils.isEmpty(card.remark)) {
            title = card.remark;
        } else {
            title = mActivity.getStr(StringRes.traffic_card);
        }
    }

    /**
     * Works like the recharge loop: a null argument does nothing, a non-EOF step is bound with 0,
     * and EOF releases the binding before opening RemoveCardSuccessActivity with the card.
     */
    public void getOperationNextCommandJson(OperationNextCommandJson operationNextCommandJson) {
        if (operationNextCommandJson != null) {
            new CardRepository().getOperationCommandNext(mActivity, operationNextCommandJson, new ApiObserver<OperationCommandJson>() {
                @Override
                public void onNext(OperationCommandJson operationCommand) {
                    OperationCommand command = operationCommand.getData();
                    if (command != null) {
                        LogWrapper.logDebug("wl", "服务器返回下一步指令集：" + command.toString());

                        if (!command.getNext_step().equals("EOF")) {
                            mActivity.getControlHelper().bind(
                                    mActivity,
                                    operationCommand.getData(),
                                    CardRepository.nfcOperationCode, 0);
                        } else {
                            mActivity.getControlHelper().bind(
                                    mActivity,
                                    null,
                                    CardRepository.nfcOperationCode, 255);

                            //拔卡成功
                            RemoveCardSuccessActivity.startBy(mActivity, card);
                        }
                    }
                }

                // Transport errors and server failures both go to removeFailOrError.
                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    removeFailOrError();
                }

                @Override
                public void onFailed(OperationCommandJson data) {
                    super.onFailed(data);
                    removeFailOrError();
                }
            });
        }
    }

    /**
     * Releases the control helper with null and 255, shows the failure toast and closes this
     * screen; the start-command handlers in showLoading repeat these same three steps inline.
     */
    public void removeFailOrError() {
        mActivity.getControlHelper().bind(
                mActivity,
                null,
                CardRepository.nfcOperationCode, 255);
        Toast.makeText(mActivity,
                mActivity.getStr(StringRes.check_out_failed),
                Toast.LENGTH_SHORT).show();

        mActivity.finish();
    }

    /**
     * Percentage shown on the progress bar; it starts at 0, grows by 10 on each interval tick and
     * is never reset here.
     */
    private int progress;

    public void showLoading() {
        binding.tvCardTitle.setText(title);
        // The bar follows only the interval ticks, not the real progress of the command sequence.
        RxHelper.startIntervalWithListener(100, 1000, 10, new RxHelper.IIntervalListener() {
            @Override
            public void onNext(long aLong) {
                progress += 10;
                binding.progressBar.setProgress(progress);
            }
        });

        mCardRepository = new CardRepository();
        // The order is created with 0, 0, 0 and 4 in the places where the recharge order passes
        // payMoney, 0, discount and 2.
        mCardRepository.getCardOrder(mActivity,
                "07",
                card.appCode,
                0,
                0,
                0,
                4,
                phone, new ApiObserver<CardOrderInfoJson>() {
                    @Override
                    public void onNext(CardOrderInfoJson cardOrderInfoJson) {
                        // The order number is stored in the static field before the sequence
                        // starts, and is also passed to the start request.
                        CardRepository.orderNo = cardOrderInfoJson.getData().getSnb_order_no();

                        mCardRepository.getOperationCommandStart(mActivity, phone,
                                card.appCode,
                                "shiftout",
                                cardOrderInfoJson.getData().getSnb_order_no(), null, new ApiObserver<OperationCommandJson>() {
                                    @Override
                                    public void onNext(OperationCommandJson operationStartJson) {
                                        // A null start response or command is ignored, which
                                        // leaves the activity open while the bar keeps running.
                                        if (operationStartJson != null && operationStartJson.getData() != null) {
                                            mActivity.getControlHelper().bind(
                                                    mActivity,
                                                    operationStartJson.getData(),
                                                    CardRepository.nfcOperationCode, 1);
                                        }
                                    }

                                    // Once the start request has been made, a failure releases the
                                    // control helper before the toast and finish.
                                    @Override
                                    public void onError(Throwable throwable) {
                                        super.onError(throwable);
                                        mActivity.getControlHelper().bind(
                                                mActivity,
                                                null,
                                                CardRepository.nfcOperationCode, 255);
                                        Toast.makeText(mActivity,
                                                mActivity.getStr(StringRes.check_out_failed),
                                                Toast.LENGTH_SHORT).show();

                                        mActivity.finish();
                                    }

                                    @Override
                                    public void onFailed(OperationCommandJson data) {
                                        super.onFailed(data);
                                        mActivity.getControlHelper().bind(
                                                mActivity,
                                                null,
                                                CardRepository.nfcOperationCode, 255);
                                        Toast.makeText(mActivity,
                                                mActivity.getStr(StringRes.check_out_failed),
                                                Toast.LENGTH_SHORT).show();

                                        mActivity.finish();
                                    }
                                });
                    }

                    // Order failures only show the toast and finish, because nothing has been
                    // bound yet.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Toast.makeText(mActivity,
                                mActivity.getStr(StringRes.check_out_failed),
                                Toast.LENGTH_SHORT).show();

                        mActivity.finish();
                    }

                    @Override
                    public void onFailed(CardOrderInfoJson data) {
                        super.onFailed(data);

                        Toast.makeText(mActivity,
                                mActivity.getStr(StringRes.check_out_failed),
                                Toast.LENGTH_SHORT).show();

                        mActivity.finish();
                    }
                });

    }
}
