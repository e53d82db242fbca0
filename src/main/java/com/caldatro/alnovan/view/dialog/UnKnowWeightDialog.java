/*
 * Shows a weight reading while a measurement is in progress, and lets the user save or discard it
 * once it is finished. The caller pushes readings through updateWeight. An unfinished reading
 * restarts a 15-second timeout and hides the buttons, and a finished one stops the timeout and
 * shows them. If no reading arrives within 15 seconds, the dialog dismisses itself without calling
 * the listener. The builder carries the initial unit and the listener and keeps the latest weight
 * for the save callback.
 */
package com.caldatro.alnovan.view.dialog;

import android.view.View;

import com.caldatro.alnovan.databinding.DialogUnknowWeightBinding;

import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.lib.base.ui.holder.DialogViewHolder;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UnKnowWeightDialog extends BaseDialog<DialogUnknowWeightBinding>  {

    /**
     * Pending timeout; null when none is running.
     */
    public Subscription timeoutSubscription;
    public Builder builder;
    public String unit;

    public UnKnowWeightDialog(Builder builder){
        this.builder = builder;
        setSize(-3, -1);
        setOutCancel(false);
    }


    @Override
    public int setUpLayoutId() {
        return LayoutIds.dialog_unknow_weight;
    }

    @Override
    public float getWidthPercent() {
        return 0.95f;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseDialog dialog) {

        // The unit defaults to kg when the builder gives none.
        if (getContext() != null){
            unit = "kg";
            if (builder.unit != null) {
                unit = builder.unit;
            }
            mBinding.weightView.setWeightUnit(unit);
        }

        mBinding.tvGotoSave.setOnClickListener(this::onSaveClick);
        mBinding.tvNotSave.setOnClickListener(this::onGiveUpClick);
        // The timeout starts as soon as the view is bound, before any reading arrives.
        startTimer();
    }

    private void onSaveClick(View view){
        // Both buttons dismiss first and then notify the listener, if one is set.
        dismiss();
        if (builder.listener != null){
            // Passes the builder's weight value, which updateWeight keeps at the latest reading.
            builder.listener.onSave(builder.weight);
        }
    }

    private void onGiveUpClick(View view){
        dismiss();
        if (builder.listener != null){
            builder.listener.onGiveUp();
        }
    }


    private void onTimeout(Long aLong) {
        // Only dismisses; neither listener method is called on timeout.
        dismiss();
    }

    public final void startTimer() {
        // Cancelling first keeps only one timer pending, so each call restarts the full 15
        // seconds.
        cancelTimer();
        timeoutSubscription = Observable.timer(15, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimeout);
    }

    public final void cancelTimer() {
        if (null != timeoutSubscription && !timeoutSubscription.isUnsubscribed()) {
            timeoutSubscription.unsubscribe();
        }
        timeoutSubscription = null;
    }


    public static class Builder{

        public String weight;
        public String unit;
        public OnWeightClickListener listener;

        public Builder setWeight(String weight){
            this.weight = weight;
            return this;
        }

        public Builder setUnit(String unit) {
            this.unit = unit;
            return this;
        }

        public Builder setListener(OnWeightClickListener listener){
            this.listener = listener;
            return this;
        }

        public UnKnowWeightDialog build(){
            return new UnKnowWeightDialog(this);
        }

    }

    public interface OnWeightClickListener{
        void onGiveUp();
        void onSave(String value);
    }

    public void updateWeight(String value,String unit,boolean isFinish){
          // A finished reading stops the timeout, so the dialog stays open until the user chooses.
          if(isFinish){
              cancelTimer();
              mBinding.llBtn.setVisibility(View.VISIBLE);
              //测量完毕
              mBinding.tvWeightStatus.setText(getString(StringRes.my_fat_weight_test_completed));
              mBinding.weightView.stop();
          }else {
              startTimer();
              mBinding.llBtn.setVisibility(View.GONE);
              //正在测量中
              mBinding.tvWeightStatus.setText(getString(StringRes.my_fat_weight_testing));
              mBinding.weightView.startAnimation();
          }
          mBinding.weightView.setWeight(value);
          builder.weight = value;
          // The unit passed here replaces the one chosen at bind time.
          mBinding.weightView.setWeightUnit(unit);
    }

}
