/*
 * Entry screen for the watch's NFC cards. Once the watch service is bound and a device is
 * connected, it asks the view model for the device CPLC. Tapping the transit card or access card
 * row passes 0 or 1 to onNfcCard. Two event-bus handlers finish the flow: NfcInitEvent closes the
 * loading dialog, and a CardInfoEvent with the matching command string opens card details based on
 * whether the card is enabled.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityCardBinding;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.event.CardInfoEvent;
import com.caldatro.alnovan.ui.device.card.event.NfcInitEvent;
import com.caldatro.alnovan.ui.device.card.vm.CardVm;

import app.log.ColorUtil;
import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardActivity extends BaseActivity<ActivityCardBinding, CardVm> {

    public static void start(final Context context) {
        context.startActivity(new Intent(context, CardActivity.class));
    }

    public static void startBy(BaseFunActivity contextApp) {
        contextApp.startActivity(new Intent(contextApp, CardActivity.class));
    }

    /**
     * Closes the loading dialog once NFC initialization is reported; it runs on the main thread
     * because it touches the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(NfcInitEvent event) {
        dismissLoadingDialog();
    }

    @Override
    public void initData() {
        // Takes the segment after the first "--" in the resource string, e.g. "A--B--C" gives "B";
        // the string must contain that separator.
        setTitle((ColorUtil.getString(StringRes.watch_item14).split("--"))[1]);

        bindWatchService();
        // When no device is connected, it stops here so the CPLC request is never sent.
        if (showNotConnectDevice()) {
            return;
        }
        mVm.getDeviceCplc();
    }

    @Override
    public void onChange(int type, String mac) {
        super.onChange(type, mac);
        showDeviceState(type);
    }

    @Override
    public void onClickView(View view) {
        // Taps rejected by isOnClickValid are ignored before any branch runs.
        if (!isOnClickValid()) {
            return;
        }
        int id = view.getId();
        if (id == ViewIds.rlyt_traffic_card){
            if (showNotConnectDevice()) {
                return;
            }
            // 0 selects the transit card flow and 1 the access card flow; each is checked for a
            // connection separately.
            mVm.onNfcCard(0);
        } else if (id == ViewIds.rlyt_access_card){
            if (showNotConnectDevice()) {
                return;
            }
            mVm.onNfcCard(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(CardInfoEvent event) {
        TrafficCard.Card mCard = event.mCard;
        String cmd = event.cmd;

        // Only a CardInfoEvent carrying this exact command string leads to navigation; events with
        // other commands are ignored here.
        if ("80F24000".equals(cmd)){
            mVm.goCardDetailsActivity(mCard.isEnable);
        }
    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    @Override
    public CardVm getViewModel() {
        return new CardVm(this);
    }

    @Override
    public ActivityCardBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_card, null, false);
        return mBinding;
    }

}
