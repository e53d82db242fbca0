/*
 * Shows the details of one traffic-card order and turns the two buttons into order actions through
 * OrderDetailsVm. The order arrives as an intent extra. Each button's current label decides which
 * action it performs. NextCmdEvent of type 4 passes the next command set to the view model. A
 * failure whose shared operation code is 4 is reported as a failed recharge.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityOrderDetailsBinding;
import com.caldatro.alnovan.ui.device.card.bean.CardOrderItem;
import com.caldatro.alnovan.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;
import com.caldatro.alnovan.ui.device.card.event.NextCmdEvent;
import com.caldatro.alnovan.ui.device.card.event.OperationFailedEvent;
import com.caldatro.alnovan.ui.device.card.vm.OrderDetailsVm;

import app.log.LogWrapper;
import app.resources2.ViewIds;
import app.resources2.LayoutIds;
import app.resources2.StringRes;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情   --- 交通卡
 */

public class OrderDetailsActivity extends BaseActivity<ActivityOrderDetailsBinding, OrderDetailsVm> {

    /**
     * The order is stored under the key "cardOrderItem".
     */
    public static void startBy(BaseFunActivity activity, CardOrderItem cardOrderItem) {
        Intent intent = new Intent(activity, OrderDetailsActivity.class);
        intent.putExtra("cardOrderItem", cardOrderItem);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(NextCmdEvent event) {
        LogWrapper.logDebug("wl", "获取下一步指令集");
        int type = event.type;
        // Only type 4 is handled. Types meant for other screens, such as 5, are ignored.
        if (type == 4) {    //发指令
            OperationNextCommandJson nextCommandJson = event.nextCommandJson;
            mVm.getOperationNextCommandJson(nextCommandJson);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(OperationFailedEvent event) {
        LogWrapper.logDebug("wl", "指令--操作失败");
        // The failure kind comes from the static CardRepository.nfcOperationCode. Only code 4 is
        // treated as a recharge failure, and any other code is ignored here.
        int operationCode = CardRepository.nfcOperationCode;
        if (operationCode == 4) {
            //充值失败
            mVm.rechargeFail();
        }
    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    @Override
    public void initData() {
        setTitle(getString(StringRes.order_details));
        mVm.loadData();
    }

    @Override
    public void onClickView(View v) {
        if (!isOnClickValid()) {
            return;
        }
        // Every view routed to this method must be a Button, because it is cast before its id is
        // checked.
        Button btn = (Button) v;
        final String title = btn.getText().toString();

        int id = v.getId();
        if (id == ViewIds.btn_cancel) {
            // The cancel button's action depends on its label. An exact match with the refund
            // string applies for a refund, and any other label cancels or deletes the order.
            if (getStr(StringRes.refund).equals(title)) {
                //申请退款
                mVm.applyRefund();
            } else {
                //取消订单 / 删除订单
                mVm.cancelOrder();
            }
        } else if (id == ViewIds.btn_submit) {
            // The submit button pays when its label contains the to-pay string; otherwise it
            // retries. Changing these labels changes which action runs.
            if (title.contains(getStr(StringRes.to_pay))) {
                //支付订单
                mVm.toPayOrder();
            } else {
                //重试
                mVm.retry();
            }
        }
    }


    @Override
    public OrderDetailsVm getViewModel() {
        return new OrderDetailsVm(this);
    }

    @Override
    public ActivityOrderDetailsBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_order_details, null, false);
        return mBinding;
    }
}
