/*
 * Runs a phone verification screen for a card taken from the intent. getSMSCode checks the phone
 * number and an image captcha before asking the server to send an SMS code, then counts a
 * 60-second resend delay on the button label. verifyMobilePhone sends the 4-character SMS code to
 * the server. On success, type 1 opens the traffic card order screen, and any other type returns
 * the phone to the caller and finishes. loadData and refreshImgCode show the CaptchaHelper
 * singleton's bitmap, and getSMSCode checks input against that same helper's getCode.
 */
package com.caldatro.alnovan.ui.device.card.vm;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.caldatro.alnovan.common.RxHelper;
import com.caldatro.alnovan.databinding.ActivityPhoneVerificationBinding;
import com.caldatro.alnovan.ui.device.card.activity.PhoneVerificationActivity;
import com.caldatro.alnovan.ui.device.card.activity.RechargeActivity;
import com.caldatro.alnovan.ui.device.card.activity.TrafficCardOrderActivity;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;

import app.log.AppManager;
import app.log.ToastUtils2;
import app.log.CaptchaHelper;
import app.resources2.StringRes;
import app.network.json.base.BaseResponse;
import app.core.main.viewmodel.ActivityViewModel;
import app.network.ApiObserver;

import rx.functions.Action1;

public class PhoneVerificationVm extends ActivityViewModel<PhoneVerificationActivity> {

    private ActivityPhoneVerificationBinding binding;
    private CardRepository mCardRepository;
    /**
     * Read from the "card" extra. getSMSCode and verifyMobilePhone both read its appCode.
     */
    private TrafficCard.Card card;
    private String title;
    /**
     * Seconds left in the resend countdown. The value 60 means no countdown is running.
     */
    private int times = 60;
    /**
     * From the "type" extra, default 0. Only 1 opens the order screen after verification.
     */
    private int type;

    public PhoneVerificationVm(PhoneVerificationActivity activity) {
        super(activity);
        binding = activity.mBinding;
        mCardRepository = new CardRepository();
        this.card = (TrafficCard.Card) activity.getIntent().getSerializableExtra("card");
        type = activity.getIntent().getIntExtra("type", 0);
        // The title is the card's city name when it has one, and the traffic_card string
        // otherwise, including when no card was passed.
        if (card != null) {
            if (!TextUtils.isEmpty(card.cityName)) {
                title = card.cityName;
            } else {
                title = activity.getStr(StringRes.traffic_card);
            }
        } else {
            title = activity.getStr(StringRes.traffic_card);
        }

    }

    public void cancelCommitPhoneNum() {
        // Closes the recharge screen, then this one.
        AppManager.getInstance().finishActivity(RechargeActivity.class);
        mActivity.finish();
    }

    public void getSMSCode() {
        String phone = binding.edPhone.getText().toString().trim();
        //校验手机号是否可用
        if (CaptchaHelper.isValidPhone(phone)) {
            String code = binding.edCode1.getText().toString().trim();
            String svgCode = CaptchaHelper.getInstance().getCode();
            // The comparison ignores case, so an input of "ab3d" matches a captcha of "AB3D".
            if (svgCode.toLowerCase().equals(code.toLowerCase())) {
                // Taps during a running countdown do nothing, because times is below 60 until the
                // countdown resets it.
                if (times == 60) {
                    // The SMS request is sent, and the countdown below starts without waiting for
                    // its result.
                    mCardRepository.sendSMSCode(mActivity, phone, card.appCode, new ApiObserver<BaseResponse>() {
                                @Override
                                public void onNext(BaseResponse baseResponse) {
                                    //验证码已发送
                                }
                            });
                    // 倒计时
                    RxHelper.startIntervalWithAction(0, 1000,
                            60,
                            new Action1<Long>() {
                                @Override
                                public void call(Long aLong) {
                                    // Each emission lowers times and shows it, for example "59s",
                                    // then "58s". At 0 the label returns to get_code and times
                                    // goes back to 60, which allows the next send.
                                    times--;
                                    binding.tvGetCode.setText(times + "s");
                                    if (times == 0) {
                                        binding.tvGetCode.setText(mActivity.getStr(StringRes.get_code));
                                        times = 60;
                                    }
                                }
                            });
                }
            } else {
                Toast.makeText(mActivity, mActivity.getStr(StringRes.pls_input_correct_img_code), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mActivity, mActivity.getStr(StringRes.pls_input_correct_phone), Toast.LENGTH_SHORT).show();
        }
    }

    //加载数据
    public void loadData() {

        mActivity.setTitle(title);

        binding.ivCode.setImageBitmap(CaptchaHelper.getInstance().getBitmap());
    }

    public void refreshImgCode() {
        binding.ivCode.setImageBitmap(CaptchaHelper.getInstance().getBitmap());
    }

    public void verifyMobilePhone() {
        String phone = binding.edPhone.getText().toString().trim();
        String code = binding.edCode2.getText().toString().trim();
        // Empty codes and codes of any length other than 4, for example "123", are rejected
        // locally with no request.
        if (TextUtils.isEmpty(code) || code.length() != 4) {
            Toast.makeText(mActivity, mActivity.getStr(StringRes.pls_input_correct_sms_code), Toast.LENGTH_SHORT).show();
            return;
        }
        // The phone number is not checked again here. The current field text is sent as it is.
        mCardRepository.verifySMSCode(mActivity, phone, card.appCode, code, new ApiObserver<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onFailed(BaseResponse response) {
                super.onFailed(response);
                // The server's message is shown when it reports failure.
                ToastUtils2.showToast(response.getMsg());
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // A response that arrives through onNext but is not marked successful shows its
                // message instead of continuing.
                if (baseResponse.isSuccess()) {
                    if (type == 1) {
                        //跳转到订单
                        TrafficCardOrderActivity.startBy(mActivity, card);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("phone", phone);
                        // Returns the verified phone in the "phone" extra with result code 0.
                        mActivity.setResult(0, intent);
                        mActivity.finish();
                    }
                } else {
                    Toast.makeText(mActivity, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
