/*
 * Drives the card move-in screen: showLoading names the card, starts a looping slide-and-fade
 * animation and a timed progress bar, then requests a shift order and, when its signed data is
 * empty, asks for the first "shiftin" command and binds it to the activity's control helper. Later
 * steps return through getOperationNextCommandJson, which fetches and binds each next command
 * until the server answers "EOF", then opens the success screen. Errors and failed responses of
 * the order request and of next-step requests, and a missing card, go to moveFailOrError. The
 * "card" intent extra read in the constructor is used by all these paths.
 */
package com.caldatro.alnovan.ui.device.card.vm;

import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import com.caldatro.alnovan.common.RxHelper;
import com.caldatro.alnovan.databinding.ActivityMoveInCardLoadingBinding;
import com.caldatro.alnovan.ui.device.card.activity.MoveInCardLoadingActivity;
import com.caldatro.alnovan.ui.device.card.activity.MoveInCardSuccessActivity;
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

public class MoveInCardLoadingVm extends ActivityViewModel<MoveInCardLoadingActivity> {
    private ActivityMoveInCardLoadingBinding binding;
    private CardRepository mCardRepository;
    private String title;
    private TrafficCard.Card card;

    public MoveInCardLoadingVm(MoveInCardLoadingActivity activity) {
        super(activity);
        binding = activity.mBinding;
        card = (TrafficCard.Card) activity.getIntent().getSerializableExtra("card");
        // A null card and a card with an empty city name both fall back to the generic
        // traffic-card string.
        if (card == null || TextUtils.isEmpty(card.cityName)) {
            title = activity.getStr(StringRes.traffic_card);
        } else {
            title = card.cityName;
        }
    }


    public void showLoading() {
        binding.tvCardTitle.setText(title);

        // AnimationSet(true) makes both children share the set's interpolator; each runs 2000 ms
        // and restarts with no end set here, so the card slides 540 px right while fading from
        // full to half opacity, then jumps back and repeats.
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation tangentAnim = new TranslateAnimation(Animation.ABSOLUTE,
                0, Animation.ABSOLUTE, 540f, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        tangentAnim.setDuration(2000);
        tangentAnim.setRepeatMode(Animation.RESTART);
        tangentAnim.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setDuration(2000);
        animationSet.addAnimation(tangentAnim);
        animationSet.addAnimation(alphaAnimation);
        binding.ivCard.startAnimation(animationSet);

        // Created before the null check because the nested start request below uses this same
        // instance.
        mCardRepository = new CardRepository();
        // A missing card extra, which the constructor allows, is reported as a failure.
        if (card == null) {
            moveFailOrError();
            return;
        }
        // The card's appCode and orderNo go with fixed literal arguments; this request's success
        // path is the only one that can start the command exchange.
        mCardRepository.getCardShiftOrder(mActivity, "07", card.appCode, 0, 0, 0,
                5, "13000000000", card.orderNo, new ApiObserver<CardOrderInfoJson>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        moveFailOrError();

                    }

                    @Override
                    public void onFailed(CardOrderInfoJson model) {
                        super.onFailed(model);
                        moveFailOrError();
                    }

                    @Override
                    public void onNext(CardOrderInfoJson model) {
                        // The order number is stored in the static CardRepository.orderNo, so it
                        // is shared by every repository instance, and it is stored before the
                        // signed-data check.
                        CardRepository.orderNo = model.getData().getSnb_order_no();
                        // Only an empty signed_data starts the shiftin exchange; with signed data
                        // present this callback does nothing more and the loading screen stays as
                        // it is.
                        if (TextUtils.isEmpty(model.getData().getSigned_data())) {
                            mCardRepository.getOperationCommandStart(mActivity,
                                    "13000000000", card.appCode,
                                    "shiftin", model.getData().getSnb_order_no(),
                                    null, new ApiObserver<OperationCommandJson>() {
                                        @Override
                                        public void onNext(OperationCommandJson model) {
                                            if (model != null && model.getData() != null) {
                                                // The first command is bound with 1; follow-ups use
                                                // 0 and the end uses 0xff. A null response or null
                                                // data is ignored without showing a failure.
                                                mActivity.getControlHelper().bind(mActivity, model
                                                        .getData(), CardRepository.nfcOperationCode, 1);
                                            }
                                        }
                                    });
                        }
                    }
                });
        // Runs independently of the network calls: each tick adds 10 to progress, so after ten
        // ticks the bar value is 100 whatever the real state of the move-in.
        RxHelper.startIntervalWithListener(100, 1000, 10, new RxHelper.IIntervalListener() {
            @Override
            public void onNext(long l) {
                progress += 10;
                binding.progressBar.setProgress(progress);
            }
        });
    }

    /**
     * Progress bar value, raised only by the interval in showLoading.
     */
    private int progress;

    /**
     * Takes the result of the previous step; a null json does nothing. Each successful reply
     * either binds the next command with 0 or, on next_step "EOF", sends 0xff and opens the
     * success screen with the same card.
     */
    public void getOperationNextCommandJson(OperationNextCommandJson json) {
        if (json != null) {
            new CardRepository().getOperationCommandNext(mActivity, json, new ApiObserver<OperationCommandJson>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    moveFailOrError();
                }

                @Override
                public void onFailed(OperationCommandJson model) {
                    super.onFailed(model);
                    moveFailOrError();
                }

                @Override
                public void onNext(OperationCommandJson model) {
                    OperationCommand operationCommand = model.getData();
                    if (operationCommand != null) {
                        LogWrapper.logDebug("wl", "服务器返回下一步指令集：" + operationCommand.toString());
                        if (!operationCommand.getNext_step().equals("EOF")) {
                            //此时NFC下发指令
                            mActivity.getControlHelper().bind(mActivity, model.getData(), CardRepository
                                    .nfcOperationCode,0);
                        } else {
                            //发送结束指令
                            mActivity.getControlHelper().bind(mActivity, null, CardRepository
                                    .nfcOperationCode, 0xff);
                            MoveInCardSuccessActivity.startBy(mActivity, card);
                        }
                    }
                }
            });
        }
    }

    /**
     * Shared failure exit: sends the same 0xff end code used on EOF, shows a short move-in-failed
     * toast, then finishes the activity so the user returns to the previous screen.
     */
    public void moveFailOrError() {
        mActivity.getControlHelper().bind(mActivity, null, CardRepository
                .nfcOperationCode, 0xff);
        Toast.makeText(mActivity, "迁入失败", Toast.LENGTH_SHORT).show();
        mActivity.finish();
    }
}
