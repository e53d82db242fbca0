/*
 * Lists the user's traffic cards and routes card events to MyCardsVm. startBy can pass in a
 * preloaded card list, and optionally a city code and remark. Once the watch service is bound,
 * data loads only while a device is connected. Events delivered on the main thread then update the
 * list: command results, NFC operations and failures. The toolbar's right icon opens a popup menu
 * leading to card orders and deleted-card records. Request code 101 either refreshes the list or
 * shows the not-enabled state.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.protobuf.ByteString;
import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityMyCardsBinding;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;
import com.caldatro.alnovan.ui.device.card.event.CardInfoEvent;
import com.caldatro.alnovan.ui.device.card.event.NfcOperatingEvent;
import com.caldatro.alnovan.ui.device.card.event.OperationFailedEvent;
import com.caldatro.alnovan.ui.device.card.vm.MyCardsVm;
import com.caldatro.alnovan.view.PopupMenu;

import app.log.LogWrapper;
import app.resources2.ColorRes;
import app.resources2.ViewIds;
import app.resources2.LayoutIds;
import app.resources2.MipmapIds;
import app.resources2.StringRes;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的卡列表    --- 交通卡
 */

public class MyCardActivity extends BaseActivity<ActivityMyCardsBinding, MyCardsVm> {

    //更多功能
    private PopupMenu mPopupMenu;

    /**
     * The list is attached only when it is non-null. Because it is cast to Serializable, the list
     * and every Card in it must be serializable when the intent is parcelled.
     */
    public static void startBy(BaseFunActivity activity, List<TrafficCard.Card> trafficCards) {
        Intent intent = new Intent(activity, MyCardActivity.class);
        if (null != trafficCards) {
            intent.putExtra("trafficCards", (Serializable) trafficCards);
        }
        activity.startActivity(intent);
    }

    /**
     * cityCode and remark are written only inside the null check. A null card list therefore drops
     * them as well, and the receiver gets no city code or remark.
     */
    public static void startBy(BaseFunActivity activity, List<TrafficCard.Card> trafficCards, long cityCode, ByteString remark) {
        Intent intent = new Intent(activity, MyCardActivity.class);
        if (null != trafficCards) {
            intent.putExtra("trafficCards", (Serializable) trafficCards);
            intent.putExtra("cityCode", cityCode);
            intent.putExtra("remark", remark);
        }
        activity.startActivity(intent);
    }

    /**
     * Reacts only to events whose cmd is "80F24000". The card's isEnable flag is logged, then the
     * card goes to showDataYCY. Events for any other command are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(CardInfoEvent event) {
        TrafficCard.Card card = event.mCard;
        String cmd = event.cmd;
        if ("80F24000".equals(cmd)) {
            LogWrapper.logDebug("wl", "指令获取卡片是否启用：" + card.isEnable);
            //显示界面标志位
            mVm.showDataYCY(card);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(OperationFailedEvent event) {
        LogWrapper.logDebug("wl", "指令--操作失败");
        int operationCode = CardRepository.nfcOperationCode;
        if (operationCode == 5 || operationCode == 1) {
            Toast.makeText(this, getStr(StringRes.open_card_fail), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(NfcOperatingEvent event) {
        // Only operationType 0 shows the card at event.index. Other operation types are ignored.
        int operationType = event.operationType;
        if (operationType == 0) {
            //卡片详情
            mVm.showDataAlnovan(event.index);
        }
    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    @Override
    public void initData() {
        // Binds the watch service first, because the connection state it reports reaches onChange
        // and drives the device-state view.
        bindWatchService();

        int color = ColorRes.color_f6f6f6;
        setStatusBarColor(color, false);
        setHeadBackground(color);
        setHeadRight("", MipmapIds.icon_more_slice);

        setTitle(getStr(StringRes.my_card));

        //未连接设备 显示
        boolean showDevice = showNotConnectDevice();
        // When showNotConnectDevice() returns true, the not-connected state is shown and no card
        // data is requested.
        if (!showDevice) {
            mVm.loadData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 is handled. RESULT_OK refreshes the card data. Any other result,
        // including RESULT_CANCELED, shows the card-not-enabled state.
        if (requestCode == 101) {
            //刷新数据
            if (resultCode == RESULT_OK) {
                mVm.refreshData();
            } else {
                //启用卡片失败
                mVm.showNotEnabledCard();
            }
        }
    }

    @Override
    public void onClickRight() {
        super.onClickRight();
        // measure(0, 0) measures with UNSPECIFIED specs, so getMeasuredWidth returns the menu's
        // natural width before it is attached. That width positions the popup below.
        final View rootview = getLayoutInflater().inflate(LayoutIds.toolbar_menu, null);
        rootview.measure(0, 0);
        // Each tap on the right icon builds a new PopupMenu and replaces mPopupMenu.
        mPopupMenu = new PopupMenu((ViewGroup) rootview);
        mPopupMenu.setMenuItemBackgroundColor(getResources().getColor(ColorRes.white));
        mPopupMenu.setMenuItemHoverBackgroundColor(getResources().getColor(ColorRes.white));
        mPopupMenu.setOnMenuItemSelectedListener(new PopupMenu.OnMenuItemSelectedListener() {

            @Override
            public void onMenuItemSelected(View menuView) {
                int id = menuView.getId();
                if (id == ViewIds.llyt_card_order) {
                    //卡片订单
                    OrderListActivity.startBy(MyCardActivity.this);
                } else if (id == ViewIds.llyt_delete_card_record) {
                    //删卡记录
                    DeleteCardListActivity.startBy(MyCardActivity.this);
                }
            }
        });

        //弹窗菜单的宽度
        final float rootW = rootview.getMeasuredWidth();
        // Installs a toggle listener on the right icon, then performClick runs it at once, so this
        // first tap already shows the menu. A tap while the menu is open dismisses it.
        final View headRight = findViewById(ViewIds.head_iv_right);
        headRight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mPopupMenu.isShowing()) {
                    mPopupMenu.dismiss();
                } else {
                    // Offsets the menu left by its own width plus a 20 px margin. For a 48 px icon
                    // and a 300 px menu, x = 48 - 300 - 20 = -272, and y is -20 * 2 = -40.
                    float x = headRight.getWidth() - rootW - 20;
                    int marginRight = 20;
                    int y = -marginRight * 2;
                    mPopupMenu.show(headRight, (int) x, y);
                }
            }
        });
        headRight.performClick();
    }

    @Override
    public void onClickView(View v) {
        if (!isOnClickValid()) {
            return;
        }
        int id = v.getId();

        // Connection is checked again on every click. While no device is connected, neither the
        // add button nor the enabled-card button does anything.
        boolean showDevice = showNotConnectDevice();
        if (!showDevice) {
            if (id == ViewIds.btn_add) {
                //添加 交通卡
                AddTrafficCardActivity.startBy(this);
            } else if (id == ViewIds.iv_enabled_card) {
                //启用卡片详情
                mVm.goEnabledCardDetails();
            }
        }
    }

    @Override
    public MyCardsVm getViewModel() {
        return new MyCardsVm(this);
    }

    @Override
    public ActivityMyCardsBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_my_cards, null, false);
        return mBinding;
    }

    @Override
    public void onChange(int state, String resultMsg) {
        // After the base handling, the new state is shown in the device-state view.
        super.onChange(state, resultMsg);
        showDeviceState(state);
    }
}
