/*
 * Lists the user's door key cards with the same flow as the traffic-card list, but backed by
 * MyDoorCardsVm. After binding the watch service, it loads data only when a device is connected.
 * It then updates from card-info and NFC-operation events. The add button opens
 * AlnovanKeyActivity, and the popup menu reaches card orders and deleted-card records. There is no
 * handler for operation-failed events, so such failures do not close this screen.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.protobuf.ByteString;
import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityMyDoorCardsBinding;
import com.caldatro.alnovan.ui.device.card.bean.DoorCard;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.event.CardInfoEvent;
import com.caldatro.alnovan.ui.device.card.event.NfcOperatingEvent;
import com.caldatro.alnovan.ui.device.card.vm.MyDoorCardsVm;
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

public class MyDoorCardActivity extends BaseActivity<ActivityMyDoorCardsBinding, MyDoorCardsVm> {

    //更多功能
    private PopupMenu mPopupMenu;

    /**
     * Door cards go under the key "doorCards". They must be serializable, because the list is cast
     * to Serializable.
     */
    public static void startBy(BaseFunActivity activity, List<DoorCard.Card> doorCards) {
        Intent intent = new Intent(activity, MyDoorCardActivity.class);
        if (null != doorCards) {
            intent.putExtra("doorCards", (Serializable) doorCards);
        }
        activity.startActivity(intent);
    }

    /**
     * A null doorCards list also omits cityCode and remark, since all three extras are written
     * inside the same check.
     */
    public static void startBy(BaseFunActivity activity, List<DoorCard.Card> doorCards, long cityCode, ByteString remark) {
        Intent intent = new Intent(activity, MyDoorCardActivity.class);
        if (null != doorCards) {
            intent.putExtra("doorCards", (Serializable) doorCards);
            intent.putExtra("cityCode", cityCode);
            intent.putExtra("remark", remark);
        }
        activity.startActivity(intent);
    }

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

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    @Override
    public void initData() {
        // The service is bound before the connection check, so that state changes can reach
        // onChange.
        bindWatchService();

        int color = ColorRes.color_f6f6f6;
        setStatusBarColor(color, false);
        setHeadBackground(color);
        setHeadRight("", MipmapIds.icon_more_slice);

        setTitle(getStr(StringRes.my_door_card));

        //未连接设备 显示
        boolean showDevice = showNotConnectDevice();
        // Data is requested only when showNotConnectDevice() reports that no not-connected state
        // was shown.
        if (!showDevice) {
            mVm.loadData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 with RESULT_OK refreshes the data. Every other result code shows the
        // card-not-enabled state.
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
        final View rootview = getLayoutInflater().inflate(LayoutIds.toolbar_menu, null);
        // The unattached menu is measured with zero (UNSPECIFIED) specs to get its natural width
        // for placing the popup.
        rootview.measure(0, 0);
        mPopupMenu = new PopupMenu((ViewGroup) rootview);
        mPopupMenu.setMenuItemBackgroundColor(getResources().getColor(ColorRes.white));
        mPopupMenu.setMenuItemHoverBackgroundColor(getResources().getColor(ColorRes.white));
        mPopupMenu.setOnMenuItemSelectedListener(new PopupMenu.OnMenuItemSelectedListener() {

            @Override
            public void onMenuItemSelected(View menuView) {
                int id = menuView.getId();
                if (id == ViewIds.llyt_card_order) {
                    //卡片订单
                    OrderListActivity.startBy(MyDoorCardActivity.this);
                } else if (id == ViewIds.llyt_delete_card_record) {
                    //删卡记录
                    DeleteCardListActivity.startBy(MyDoorCardActivity.this);
                }
            }
        });

        //弹窗菜单的宽度
        final float rootW = rootview.getMeasuredWidth();
        // The listener toggles the menu on later taps. The immediate performClick shows it for the
        // tap that triggered onClickRight. For example, a 48 px icon and a 300 px menu give x = 48
        // - 300 - 20 = -272 and y = -40.
        final View headRight = findViewById(ViewIds.head_iv_right);
        headRight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mPopupMenu.isShowing()) {
                    mPopupMenu.dismiss();
                } else {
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

        // Both buttons act only while a device is connected, which is rechecked on each click.
        boolean showDevice = showNotConnectDevice();
        if (!showDevice) {
            if (id == ViewIds.btn_add) {
                //添加钥匙卡
                AlnovanKeyActivity.startBy(this);
            } else if (id == ViewIds.iv_enabled_card) {
                //启用卡片详情
                mVm.goEnabledCardDetails();
            }
        }
    }

    @Override
    public MyDoorCardsVm getViewModel() {
        return new MyDoorCardsVm(this);
    }

    @Override
    public ActivityMyDoorCardsBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_my_door_cards, null, false);
        return mBinding;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(NfcOperatingEvent event) {
        // Only operationType 0 shows the card at event.index. Other types are ignored.
        int operationType = event.operationType;
        if (operationType == 0) {
            //卡片详情
            mVm.showDataAlnovan(event.index);
        }
    }
}
