/*
 * Blood-oxygen card that inflates its bound layout to fill the card and can watch the blood-oxygen
 * content URI, refreshing through setDatas when it changes. On a tap it shows a not-supported
 * toast when the watch is connected but its control helper is not.
 */
package com.caldatro.alnovan.ui.main.home.card;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.log.ColorUtil;
import app.log.ToastUtils2;
import app.database.legacy.LegacyRecord;
import app.resources2.LayoutIds;
import app.resources2.StringRes;
import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.databinding.CardSpo2Binding;
import com.caldatro.alnovan.db.observer.MyContentObserver;
import com.caldatro.alnovan.db.observer.MyContentProvider;

public class CardSpO2 extends BaseCard {

    public CardSpo2Binding mBinding;
    private LegacyRecord mHeartEntity;

    public CardSpO2(Context context) {
        super(context);
    }

    /**
     * The observer is registered with notifyForDescendants true, so changes to child URIs under
     * the blood-oxygen URI also call setDatas. The Handler binds to the calling thread's looper,
     * so this must run on a thread that has one.
     */
    private void observDb() {
        MyContentObserver contentObserver = new MyContentObserver(new Handler(), new MyContentObserver.OnDbChangeListener() {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                setDatas();
            }
        });
        getContext().getContentResolver().registerContentObserver(MyContentProvider.spo2Uri, true, contentObserver);
    }

    @Override
    public View getCardView() {
        return mBinding.getRoot();
    }

    @Override
    public void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutIds.card_spo2, null, false);
        addView(mBinding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBinding.getRoot().setOnClickListener(this);
    }

    public void setDatas() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The base click handler runs first. The toast path returns early, while a disconnected
        // watch or a connected control helper falls through with no further action here.
        if (HyApplication.mApp.isWatchConnected() && !HyApplication.mApp.getWatchBleComService().getControlHelper().isConnected()) {
            ToastUtils2.show(ColorUtil.getString(StringRes.spo2_not_support_tips));
            return;
        }
    }
}
