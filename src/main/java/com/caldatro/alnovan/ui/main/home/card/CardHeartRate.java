/*
 * Heart-rate card that inflates its layout through data binding in init, which the BaseCard
 * constructor calls, and shows the latest heart-rate value in tvRecent. setRecent first shows the
 * count from the stored record. It then replaces that count with the latest value saved in watch
 * preferences when a watch is connected and that value is above 0.
 */
package com.caldatro.alnovan.ui.main.home.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.databinding.CardHeartRateBinding;

import app.resources2.MipmapIds;
import app.resources2.LayoutIds;
import app.database.legacy.LegacyRecord;
import app.prefs.watch.WatchPrefs;

public class CardHeartRate extends BaseCard {

    public CardHeartRateBinding mBinding;
    private LegacyRecord mHeartEntity;

    public CardHeartRate(Context context) {
        super(context);
    }

    @Override
    public View getCardView() {
        return mBinding.getRoot();
    }

    @Override
    public void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutIds.card_heart_rate, null, false);
        addView(mBinding.getRoot(), new LayoutParams(-1, -1));
        mBinding.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    public void setDatas() {
    }

    public void setRecent() {
        if (mHeartEntity != null && mHeartEntity.getValues() != null) {
            showRTHeartValue(mHeartEntity.getCount());
        }

        if (HyApplication.mApp.getWatchBleComService() != null) {
            if (HyApplication.mApp.getWatchBleComService().isWatchConnected()) {
                int latest = WatchPrefs.getInt("watch_recent_heartrate", 0);
                if (latest > 0) {
                    showRTHeartValue(latest);
                }
            }
        }
    }

    /**
     * Instead of swapping layouts as BaseCard does, this fills the existing card with a dash and
     * the no-data image.
     */
    @Override
    public void showEmptyView() {
        mBinding.tvRecent.setText("--");
        mBinding.ivHeartRateGraph.setVisibility(View.VISIBLE);
        mBinding.ivHeartRateGraph.setImageResource(MipmapIds.pticutre_heartrate_nodata_slice);
        mBinding.layoutTime.setVisibility(View.VISIBLE);
    }

    /**
     * Synchronized on the card, so concurrent calls set the text one at a time.
     */
    synchronized public void showRTHeartValue(int value) {
        String val = String.valueOf(value);
        // 0 and 255 are both shown as a dash instead of a number.
        if (value == 0 || value == 255) {
            val =  "--";
        }
        mBinding.tvRecent.setText(val);
    }
}
