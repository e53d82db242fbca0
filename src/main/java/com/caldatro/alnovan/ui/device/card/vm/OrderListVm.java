/*
 * Drives the order list screen. loadData binds a RecyclerView to a shared list. refreshOrderList
 * refills that list from the repository and starts a background loop that redraws unpaid,
 * unexpired rows once a second. Tapping a row's action either opens the payment dialog or asks the
 * server for an operation command. That command goes to the activity's control helper, and a
 * follow-up screen opens according to the order type. getOperationNextCommandJson then fetches
 * each following step until the server returns "EOF", and rechargeSuccess or rechargeFail resets
 * the helper and closes the loading dialog. loadData must run before refreshOrderList, because a
 * refresh result is dropped while cardOrderItems is still null.
 */
package com.caldatro.alnovan.ui.device.card.vm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldatro.alnovan.databinding.ActivityOrderListBinding;
import com.caldatro.alnovan.ui.device.card.activity.MoveInCardLoadingActivity;
import com.caldatro.alnovan.ui.device.card.activity.OpenCardBannerActivity;
import com.caldatro.alnovan.ui.device.card.activity.OrderDetailsActivity;
import com.caldatro.alnovan.ui.device.card.activity.OrderListActivity;
import com.caldatro.alnovan.ui.device.card.activity.RemoveCardLoadingActivity;
import com.caldatro.alnovan.ui.device.card.adapter.CustomOrderDiverDecoration;
import com.caldatro.alnovan.ui.device.card.adapter.OrderListAdapter;
import com.caldatro.alnovan.ui.device.card.bean.CardOrderDetailJson;
import com.caldatro.alnovan.ui.device.card.bean.CardOrderInfoJson;
import com.caldatro.alnovan.ui.device.card.bean.CardOrderItem;
import com.caldatro.alnovan.ui.device.card.bean.CardOrderListJson;
import com.caldatro.alnovan.ui.device.card.bean.OperationCommand;
import com.caldatro.alnovan.ui.device.card.bean.OperationCommandJson;
import com.caldatro.alnovan.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;
import com.caldatro.alnovan.view.dialog.AliPayDialog;
import com.caldatro.alnovan.view.dialog.LogoLoadingDialog;

import app.log.ToastUtils2;
import app.log.AppUtils2;
import app.log.LogWrapper;
import app.resources2.ColorRes;
import app.resources2.StringRes;
import app.core.main.viewmodel.ActivityViewModel;
import app.network.ApiObserver;
import app.device.util.AppConfig;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class OrderListVm extends ActivityViewModel<OrderListActivity> {

    private ActivityOrderListBinding binding;
    private Context mContext;
    private LogoLoadingDialog logoLoadingDialog;
    private AliPayDialog mPayDialog;
    private CardRepository mCardRepository;
    private OrderListAdapter mAdapter;
    /**
     * The list the adapter displays. It is cleared and refilled in place rather than replaced, so
     * the adapter keeps seeing the same instance.
     */
    private List<CardOrderItem> cardOrderItems;
    private LinearLayoutManager mLayoutManager;
    /**
     * Identifies the countdown loop that is currently allowed to run. It is volatile because the
     * timer thread reads it while the main thread replaces it.
     */
    private volatile TimerTask mTimerTask;
    /**
     * True from startCountdownTask until stopCountdownTask. The timer thread reads it on every
     * pass of its loop.
     */
    private volatile boolean isCountdown = false;

    public OrderListVm(OrderListActivity activity) {
        super(activity);
        this.binding = activity.mBinding;
        this.mContext = activity;
        // One repository per view model, reused by the list, detail, payment and command requests.
        mCardRepository = new CardRepository();
    }

    /**
     * 倒计时
     */
    private void refreshItemCountdown() {
        // This runs on the main thread, the same thread on which refreshOrderList clears and
        // refills the list.
        for (int i = 0; i < cardOrderItems.size(); i++) {
            // A row is redrawn only when payStatus is "0" or "-1", it has not expired, and
            // orderStatus is not "6". The click handler uses the same test to offer payment. For
            // example, among three rows where only index 1 passes, each tick sends a single notify
            // for position 1.
            CardOrderItem cardOrderItem = cardOrderItems.get(i);
            String orderExpire = cardOrderItem.getOrderExpire();
            String orderStatus = cardOrderItem.getOrderStatus();
            // orderExpire is an epoch-millisecond string; empty counts as expired, and a
            // non-numeric value throws NumberFormatException on the main thread.
            boolean isOrderValid = !TextUtils.isEmpty(orderExpire) && System.currentTimeMillis() < Long.parseLong(orderExpire);
            String payStatus = cardOrderItem.getPayStatus();
            if (payStatus.equals("0") || payStatus.equals("-1")) {
                if (isOrderValid) {
                    if (!orderStatus.equals("6")) {
                        //刷新itme数据源 倒计时
                        int finalI = i;
                        // The redraw is posted to the main looper; a new Handler is built for
                        // every row on every tick.
                        Message msg = Message.obtain(new Handler(Looper.getMainLooper()) {
                            @Override
                            public void handleMessage(Message msg) {
                                // The payload 1 marks this as a partial update for the adapter's
                                // payload-aware bind. The position is looked up when the message
                                // is handled, not when it was queued.
                                mAdapter.notifyItemChanged(finalI, 1);
                            }
                        });
                        msg.sendToTarget();
                    }
                }
            }
        }
    }

    /**
     * 重试充值
     */
    private void retryRecharge(OperationCommandJson bean) {
        // The loading dialog is shown before the command is handed over, and rechargeSuccess or
        // rechargeFail dismisses it later.
        showLoading();
        // Passes the command data to the control helper with mode 1, the same mode the reopen-card
        // and paid paths use.
        mActivity.getControlHelper().bind(mActivity, bean.getData(), CardRepository.nfcOperationCode, 1);
    }

    /**
     * 显示dialog
     */
    private void showLoading() {
        // The dialog is built lazily and reused. rechargeFail and rechargeSuccess set it back to
        // null, so the next call builds a fresh one.
        if (logoLoadingDialog == null) {
            logoLoadingDialog =
                    (LogoLoadingDialog) LogoLoadingDialog.newInstance()
                            .setMessage(mActivity.getStr(StringRes.recharging))
                            .setMargin(12)
                            .setOutCancel(true);
        }
        logoLoadingDialog.show(mActivity.getSupportFragmentManager());
    }

    //核验后台返回的下一步指令是否ok
    public void getOperationNextCommandJson(OperationNextCommandJson operationNextCommandJson) {
        // A null next-step request does nothing, with no callback and no reset.
        if (operationNextCommandJson != null) {
            // This request uses a fresh repository rather than mCardRepository.
            CardRepository cardRepository = new CardRepository();
            cardRepository.getOperationCommandNext(mActivity, operationNextCommandJson, new ApiObserver<OperationCommandJson>() {
                @Override
                public void onError(Throwable e) {
                    // A transport error and a server-reported failure both end the sequence
                    // through rechargeFail.
                    super.onError(e);
                    //1.取消 传“FF” 异常返回失败
                    rechargeFail();
                }

                @Override
                public void onFailed(OperationCommandJson response) {
                    super.onFailed(response);
                    //1.取消 传“FF” 异常返回失败
                    rechargeFail();
                }

                @Override
                public void onNext(OperationCommandJson operationCommandJson) {
                    OperationCommand data = operationCommandJson.getData();
                    // A response with null data is reported as a failure.
                    if (data != null) {
                        LogWrapper.logDebug("wl", "服务器返回下一步指令集：" + data.toString());
                        // Any next_step other than "EOF" is sent to the helper with mode 0, which
                        // continues the exchange. "EOF" ends it successfully.
                        if (!data.getNext_step().equals("EOF")) {
                            //发送指令集
                            mActivity.getControlHelper().bind(mActivity, operationCommandJson.getData(), CardRepository.nfcOperationCode, 0);
                        } else {
                            rechargeSuccess();
                        }
                    } else {
                        rechargeFail();
                    }
                }
            });
        }
    }

    //加载数据
    public void loadData() {
        // Each call creates a new list and adapter. refreshOrderList and refreshItemCountdown then
        // work on these.
        cardOrderItems = new ArrayList<>();
        mAdapter = new OrderListAdapter(LayoutInflater.from(mActivity), cardOrderItems);
        binding.recyclerView.setLayoutManager(mLayoutManager = new LinearLayoutManager(mActivity));
        // The divider size is 6 dp converted to pixels, in color_f6f6f6.
        CustomOrderDiverDecoration customDiverDecoration = new CustomOrderDiverDecoration(mActivity, 0, AppUtils2.dpToPx(6.0f), ContextCompat.getColor(mActivity, ColorRes.color_f6f6f6));
        binding.recyclerView.addItemDecoration(customDiverDecoration);
        binding.recyclerView.setAdapter(mAdapter);
        //item具体操作 去支付
        mAdapter.setOnClickListener(new OrderListAdapter.OnClickListener() {
            @Override
            public void onClick(CardOrderItem bean) {
                // 判断连接装备
                if (!mActivity.showNotConnectDevice()) {
                    String payStatus = bean.getPayStatus();
                    String orderExpire = bean.getOrderExpire();
                    boolean isOrderValid = !TextUtils.isEmpty(orderExpire) && System.currentTimeMillis() < Long.parseLong(orderExpire);
                    String actionType;
                    // Maps the order type to the server's action: 5 gives "shiftin", 4 gives
                    // "shiftout", 2 gives "topup", and any other value, for example 3, gives
                    // "issueTopup".
                    if (bean.getOrderType() == 5) {
                        //转入
                        actionType = "shiftin";
                    } else if (bean.getOrderType() == 4) {
                        //转出
                        actionType = "shiftout";
                    } else if (bean.getOrderType() == 2) {
                        //充值
                        actionType = "topup";
                    } else {
                        //开卡
                        actionType = "issueTopup";
                    }
                    // Unpaid, unexpired orders whose status is not "6" go to payment and return
                    // early. For example, payStatus "0" with an expiry in the future and status
                    // "2" opens the pay dialog. An expired order falls through to the command
                    // request instead.
                    if (payStatus.equals("0") || payStatus.equals("-1")) {
                        if (isOrderValid) {
                            String orderStatus = bean.getOrderStatus();
                            if (!orderStatus.equals("6")) {
                                // 跳转支付状态
                                toPayOrder(bean, actionType);
                                return;
                            }
                        }
                    }
                    //调接口 去开卡
                    mCardRepository.getOperationCommandStart(mActivity, bean.getPhone(),
                            bean.getCityCode(), actionType, bean.getOrderNo(), null,
                            new ApiObserver<OperationCommandJson>() {
                                @Override
                                public void onNext(OperationCommandJson operationCommandJson) {
                                    // A null response or null data is silently ignored.
                                    if (operationCommandJson != null && operationCommandJson.getData() != null) {
                                        // Types 5 and 4 open their loading screens with the card,
                                        // type 2 retries the recharge, and type 3 opens the card
                                        // banner and binds the command. Any other type still sends
                                        // an "issueTopup" request but gets no follow-up here.
                                        if (bean.getOrderType() == 5) {
                                            //转入
                                            MoveInCardLoadingActivity.startBy(mActivity, bean.getCard());
                                        } else if (bean.getOrderType() == 4) {
                                            //转出
                                            RemoveCardLoadingActivity.startBy(mActivity, bean.getCard());
                                        } else if (bean.getOrderType() == 2) {
                                            //重试充值
                                            retryRecharge(operationCommandJson);
                                        } else if (bean.getOrderType() == 3) {
                                            // 重新开卡
                                            OpenCardBannerActivity.startBy(mActivity, bean.getCard(), bean.getPayAmount());
                                            // Binds the command with mode 1 right after launching
                                            // the banner screen.
                                            mActivity.getControlHelper().bind(mActivity, operationCommandJson.getData(), CardRepository.nfcOperationCode, 1);
                                        }
                                    }
                                }
                            });
                }
            }
        });
        //item 进入订单详情
        mAdapter.setOnItemClickListener(new OrderListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CardOrderItem bean) {
                LogWrapper.logDebug("wl", "---onItemClick----" + bean.toString());
                // Fetches the full order detail by order number before opening the details screen.
                mCardRepository.getOrderDetail(mActivity, bean.getOrderNo(), new ApiObserver<CardOrderDetailJson>() {
                    @Override
                    public void onNext(CardOrderDetailJson cardOrderDetailJson) {
                        OrderDetailsActivity.startBy(mActivity, cardOrderDetailJson.getData());
                    }
                });
            }
        });
    }

    //重置数据
    public void rechargeFail() {
        // Binds null with 0xFF to reset the control helper, then drops the dialog so showLoading
        // builds a new one next time.
        mActivity.getControlHelper().bind(mActivity, null, CardRepository.nfcOperationCode, 0xFF);
        if (logoLoadingDialog != null) {
            logoLoadingDialog.dismiss();
            logoLoadingDialog = null;
        }
    }

    public void rechargeSuccess() {
        // Resets the helper the same way as rechargeFail, then reports success and closes this
        // screen.
        mActivity.getControlHelper().bind(mActivity, null, CardRepository.nfcOperationCode, 0xFF);
        if (logoLoadingDialog != null) {
            logoLoadingDialog.dismiss();
            logoLoadingDialog = null;
        }
        //成功
        ToastUtils2.showToast(mActivity.getStr(StringRes.recharge_success));
        mActivity.finish();

    }

    /**
     * 刷新订单列表数据
     */
    public void refreshOrderList() {
        mCardRepository.getOrderList(mActivity, new ApiObserver<CardOrderListJson>() {
            @Override
            public void onNext(CardOrderListJson cardOrderListJson) {
                // Skips the update when loadData has not created the list yet.
                if (cardOrderListJson != null && cardOrderItems != null) {
                    // Refills in place so the adapter's reference stays valid, then redraws
                    // everything.
                    cardOrderItems.clear();
                    cardOrderItems.addAll(cardOrderListJson.getData());
                    mAdapter.notifyDataSetChanged();
                    // A refresh starts the countdown only when it is not already running; an
                    // older loop ends once a newer task replaces it.
                    if (!isCountdown) {
                        startCountdownTask();
                    }
                }
            }
        });
    }

    /**
     * 开启计时任务
     */
    private void startCountdownTask() {
        // The flag is set before the task exists, so a second refresh arriving meanwhile does not
        // start another loop.
        isCountdown = true;
        // Replacing mTimerTask makes any older loop see mTimerTask != this and end after its
        // current sleep.
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // The timer task runs once; this loop inside it provides the one-second tick, and
                // it ends when isCountdown becomes false or a newer task replaces this one.
                while (isCountdown && mTimerTask == this) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                    }
                    // Each tick posts to the main looper because refreshItemCountdown touches the
                    // adapter. The sleep comes first, so the first refresh happens about one
                    // second after the start.
                    new Handler(Looper.getMainLooper()).post(() -> refreshItemCountdown());
                }
            }
        };
        // A new Timer is created per start. Scheduling with the current date runs the task once,
        // right away.
        Timer timer = new Timer();
        timer.schedule(mTimerTask, new Date());
    }

    public void stopCountdownTask() {
        // Clearing the flag ends the loop after its current sleep, which can still post one last
        // refresh.
        isCountdown = false;
        if (mTimerTask != null) {
            // TimerTask.cancel does not interrupt a run already in progress, so the flag above is
            // what ends the loop.
            mTimerTask.cancel();
        }
    }

    /**
     * 支付
     */
    public void toPayOrder(final CardOrderItem cardOrderItem, final String actionType) {
        // The dialog shows the order's remark as the city and its pay amount. It is stored in
        // mPayDialog so the callbacks below can dismiss it.
        mPayDialog = AliPayDialog.create().setCity(cardOrderItem.getRemark()).setMoney(cardOrderItem.getPayAmount()).setOnClickPayListener(new AliPayDialog.OnClickPayListener() {
            @Override
            public void onAliPay(View view) {
                AppConfig.INSTANCE.isTestMode();
                //跳转支付宝支付
                ToastUtils2.show("支付宝支付");
                // 向服务器拿支付信息的
                mCardRepository.toPayOrder(mActivity, cardOrderItem.getOrderNo(), new ApiObserver<CardOrderInfoJson>() {
                    @Override
                    public void onNext(CardOrderInfoJson cardOrderInfoJson) {
                        // Stores the server order number in the static CardRepository.orderNo,
                        // where other code can read it.
                        CardRepository.orderNo = cardOrderInfoJson.getData().getSnb_order_no();
                        // Empty signed data skips the Alipay step: the dialog closes and the
                        // operation is requested straight away.
                        if (TextUtils.isEmpty(cardOrderInfoJson.getData().getSigned_data())) {
                            mPayDialog.dismiss();
                            // 去开卡
                            mCardRepository.getOperationCommandStart(mActivity, "",
                                    cardOrderItem.getCityCode(), actionType,
                                    cardOrderInfoJson.getData().getSnb_order_no(), null,
                                    new ApiObserver<OperationCommandJson>() {
                                        @Override
                                        public void onNext(OperationCommandJson operationCommandJson) {
                                            if (operationCommandJson != null && operationCommandJson.getData() != null) {
                                                TrafficCard trafficCard = new TrafficCard();
                                                // Card is an inner class, so it is created through a
                                                // TrafficCard instance. Only its remark is filled,
                                                // for the banner screen.
                                                TrafficCard.Card card = trafficCard.new Card();
                                                card.remark = cardOrderItem.getRemark();
                                                OpenCardBannerActivity.startBy(mActivity, card, cardOrderItem.getPayAmount());
                                                // Hands the command to the helper with mode 1 after
                                                // opening the banner screen.
                                                mActivity.getControlHelper().bind(mActivity, operationCommandJson.getData(), CardRepository.nfcOperationCode, 1);
                                            }
                                        }
                                    });
                        } else {
                            // Otherwise it pays with the signed data. Only onCompleted continues
                            // to the operation request.
                            mCardRepository.onAliPay(mActivity, cardOrderInfoJson.getData().getSigned_data(), new CardRepository.PayResultListener() {
                                @Override
                                public void onCompleted() {
                                    Toast.makeText(mActivity, mActivity.getStr(StringRes.success_pay), Toast.LENGTH_SHORT).show();
                                    //去开卡
                                    mPayDialog.dismiss();
                                    // Repeats the empty-signed-data path once payment completes.
                                    mCardRepository.getOperationCommandStart(mActivity, "",
                                            cardOrderItem.getCityCode(), actionType,
                                            cardOrderInfoJson.getData().getSnb_order_no(), null,
                                            new ApiObserver<OperationCommandJson>() {
                                                @Override
                                                public void onNext(OperationCommandJson operationCommandJson) {
                                                    if (operationCommandJson != null && operationCommandJson.getData() != null) {
                                                        TrafficCard trafficCard = new TrafficCard();
                                                        TrafficCard.Card card = trafficCard.new Card();
                                                        card.remark = cardOrderItem.getRemark();
                                                        OpenCardBannerActivity.startBy(mActivity, card, cardOrderItem.getPayAmount());
                                                        mActivity.getControlHelper().bind(mActivity, operationCommandJson.getData(), CardRepository.nfcOperationCode, 1);
                                                    }
                                                }
                                            });
                                }

                                @Override
                                public void onError(String error) {
                                    // A failed payment only shows a toast, and the pay dialog
                                    // stays open.
                                    Toast.makeText(mActivity, mActivity.getStr(StringRes.fail_pay), Toast.LENGTH_SHORT).show();
                                }
                            });

                        }
                    }
                });
            }
        });
        // The dialog shows first. Everything above runs only once the Alipay option is tapped.
        mPayDialog.show(mActivity.getSupportFragmentManager());
    }
}
