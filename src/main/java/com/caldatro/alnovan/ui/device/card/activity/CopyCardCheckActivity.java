/*
 * Drives checking and copying an access card. The single button's label decides what a tap does:
 * when it reads "start check", the card image starts a looping slide-and-fade animation, the
 * button hides and the view model starts a check. Otherwise the stored NFC data is passed to
 * startCopy. A StartCheckEvent ends the check, stops the animation and switches the labels. Empty
 * data is a failure, the value "A2" opens the encryption-card dialog and keeps "start check", and
 * anything else is a success that turns the button into "start copy".
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityStartCheckBinding;
import com.caldatro.alnovan.ui.device.card.event.StartCheckEvent;
import com.caldatro.alnovan.ui.device.card.vm.CopyCardCheckVm;
import com.caldatro.alnovan.view.dialog.NfcConfirmDialog;

import app.resources2.ColorRes;
import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;
import com.blankj.utilcode.util.SizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CopyCardCheckActivity extends BaseActivity<ActivityStartCheckBinding, CopyCardCheckVm> {

    /**
     * NFC data from the last successful check. It is set only when the event carries non-empty
     * data and is what startCopy receives.
     */
    private String nfcDataStr;

    public static void startBy(BaseFunActivity contextApp) {
        contextApp.startActivity(new Intent(contextApp, CopyCardCheckActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(StartCheckEvent event) {


        // Empty or null data counts as a failed check: the button returns as "start check" so the
        // user can retry.
        if (TextUtils.isEmpty(event.nfcDataStr)) {
            mBinding.btnCheck.setVisibility(View.VISIBLE);
            mBinding.tvCheckTip.setText(getStr(StringRes.check_fail_tip));
            mBinding.tvCheckTitle.setText(getStr(StringRes.check_fail));
            mBinding.btnCheck.setText(getStr(StringRes.start_check));
        } else {
            nfcDataStr = event.nfcDataStr;
            // This exact value takes the encryption-card path instead of the success path, so the
            // copy button is never offered for it.
            if ("A2".equals(nfcDataStr)) {
                showEncryptionCardTip();
            } else {
                mBinding.btnCheck.setVisibility(View.VISIBLE);
                mBinding.tvCheckTip.setText("");
                mBinding.tvCheckTitle.setText(getStr(StringRes.check_success));
                mBinding.btnCheck.setText(getStr(StringRes.start_copy));
            }
        }

        // Stops the scanning animation started in showLoading in every outcome.
        mBinding.ivCard.clearAnimation();
    }

    @Override
    public void initData() {
        setTitle(getStr(StringRes.copy_card));
        setStatusBarColor(ColorRes.color_f6f6f6, true);
        marginStatus(true);

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onClickView(View view) {
        if (!isOnClickValid()) {
            return;
        }
        int id = view.getId();
        if (id == ViewIds.btn_check) {//点击复制
            // The button's current text is the only record of the mode, so these labels must stay
            // in sync with the texts set in eventPost and showEncryptionCardTip.
            String replace = mBinding.btnCheck.getText().toString();
            if (replace.equals(getStr(StringRes.start_check))) {
                showLoading();
            } else {
                mVm.startCopy(nfcDataStr);
            }
        } else if (id == ViewIds.tv_door_card_range) {
            DoorCardRangeActivity.startBy(this);
        } else if (id == ViewIds.iv_back) {
            finish();
        }
    }

    private void showEncryptionCardTip() {
        mBinding.btnCheck.setVisibility(View.VISIBLE);
        mBinding.tvCheckTip.setText(getStr(StringRes.copy_card_operate_tip));
        mBinding.tvCheckTitle.setText(getStr(StringRes.copy_card_operate));
        mBinding.btnCheck.setText(getStr(StringRes.start_check));
        NfcConfirmDialog.newInstance().setSubmitRes(StringRes.door_card_range).setCancelRes(StringRes.i_know).setCancelColor(getResources().getColor(ColorRes.color_878787)).setSubmitColor(getResources().getColor(ColorRes.color_558bff)).setTitleRes(StringRes.copy_card).setMessageRes(StringRes.encryption_card_tip).setGravity(Gravity.LEFT).setSubmitListener(new NfcConfirmDialog.SubmitOnclickListener() {
            @Override
            public void onSubmit() {
                DoorCardRangeActivity.startBy(CopyCardCheckActivity.this);
            }
        }).setShowBottom(true).show(getSupportFragmentManager()).setMargin(12);

    }

    private void showLoading() {
        // With no device connected, nothing changes and no check starts.
        if (showNotConnectDevice()) {
            return;
        }
        // Sharing the interpolator (true) keeps the slide and fade in step. Both loop every 2000
        // ms: the image moves down 210 dp while its alpha goes from 1.0 to 0.5, then restarts from
        // the top.
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, SizeUtils.dp2px(210.0f));
        translateAnimation.setDuration(2000);
        translateAnimation.setRepeatMode(Animation.RESTART);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setDuration(2000);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        mBinding.ivCard.startAnimation(animationSet);
        mBinding.tvCheckTip.setText(getStr(StringRes.start_checking));
        mBinding.tvCheckTitle.setText(getStr(StringRes.start_checking_tip));
        // INVISIBLE hides the button but keeps its space, so the layout does not jump. It comes
        // back only when eventPost handles the result.
        mBinding.btnCheck.setVisibility(View.INVISIBLE);
        mVm.startCheck();
    }

    @Override
    public CopyCardCheckVm getViewModel() {
        return new CopyCardCheckVm(this);
    }

    @Override
    public ActivityStartCheckBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_start_check, null, false);
        return mBinding;
    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }
}
