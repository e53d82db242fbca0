/*
 * Shows card orders in a RecyclerView with one row layout, and sends taps to two optional
 * listeners: a tap on the row body goes to the item listener, and a tap on the action button goes
 * to the click listener with the order read from the button's tag. bindBean works out the status
 * label, button text, background and visibility from the order type, pay status, order status and
 * expiry time. The payload overload of onBindViewHolder only refreshes the countdown on the
 * button, reading the expiry from the tag that a full bind set, so each holder needs a full bind
 * first. The constructor stores the given list itself, so later changes to it show once the
 * adapter is notified.
 */
package com.caldatro.alnovan.ui.device.card.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.ui.device.card.bean.CardOrderItem;

import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;
import app.image.ImageLoader2;
import app.log.DateUtils;
import app.log.LogWrapper;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter {
    private List<CardOrderItem> mList;
    /**
     * Receives the order behind the action button; while null, button taps are only logged.
     */
    private OnClickListener onClickListener;
    /**
     * Receives the order behind a row tap; while null, row taps do nothing.
     */
    private OnItemClickListener onItemClickListener;
    private LayoutInflater mLayoutInflater;

    public OrderListAdapter(LayoutInflater inflater, List<CardOrderItem> list) {
        mList = list;
        mLayoutInflater = inflater;
    }

    private CardOrderItem getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only ever makes RechargeRecordViewHolder, so the else branch throws
        // for any other holder type.
        CardOrderItem item = getItem(position);
        if (holder instanceof RechargeRecordViewHolder) {
            RechargeRecordViewHolder rechargeRecordViewHolder = (RechargeRecordViewHolder) holder;
            rechargeRecordViewHolder.bindBean(item);
            // A new row listener is set on each bind, and it looks the order up again at tap time
            // using the position captured at bind.
            rechargeRecordViewHolder.llyt_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener!=null){
                        onItemClickListener.onItemClick(getItem(position));
                    }
                }
            });
        } else {
            throw new IllegalStateException("Illegal state Exception onBindviewHolder");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same item_order_list layout, and viewType is ignored.
        return new RechargeRecordViewHolder(mLayoutInflater.inflate(LayoutIds.item_order_list, parent, false));
    }

    public class RechargeRecordViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_order_status;
        private TextView tv_name;
        private TextView tv_content;
        private Button btn_next;
        private ImageView iv_card;
        private LinearLayout llyt_order;


        public RechargeRecordViewHolder(View itemView) {
            super(itemView);
            llyt_order = itemView.findViewById(ViewIds.llyt_order);
            tv_order_status = itemView.findViewById(ViewIds.tv_order_status);
            tv_name = itemView.findViewById(ViewIds.tv_name);
            tv_content = itemView.findViewById(ViewIds.tv_content);
            btn_next = itemView.findViewById(ViewIds.btn_next);
            iv_card = itemView.findViewById(ViewIds.iv_card);
            // Set once per holder, this listener reads the order from the button tag, which
            // bindBean refreshes on every bind, so it acts on whichever order is bound now.
            btn_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CardOrderItem tag = (CardOrderItem) v.getTag();
                    LogWrapper.logDebug("wl", "点击下一步按钮:" + tag.toString());
                    if (onClickListener != null) {
                        onClickListener.onClick(tag);
                    }
                }
            });

        }

        public void bindBean(CardOrderItem bean) {
            String orderStatus = bean.getOrderStatus();
            String payStatus = bean.getPayStatus();
            String orderExpire = bean.getOrderExpire();
            ImageLoader2.loadRoundedThumbnail(iv_card, bean.getImgUrl(), 3);
            // An empty expiry counts as expired, which rules out the first two branches below. A
            // non-empty one is read as epoch milliseconds, and a non-numeric value makes parseLong
            // throw.
            boolean isNotExpire = false;
            if (!TextUtils.isEmpty(orderExpire)) {
                isNotExpire = System.currentTimeMillis() < Long.parseLong(orderExpire);
            }
            tv_name.setText(bean.getRemark());
            // The amount is divided by 100 for display, so a value of 1250 shows as "¥ 12.5".
            tv_content.setText("¥ " + bean.getPayAmount() / 100f);
            btn_next.setTag(bean);
            // This default is kept for any order type outside 1 to 5, and types 1 and 3 map to the
            // same label.
            String order = HyApplication.mApp.getString(StringRes.order_type0);

            switch (bean.getOrderType()) {
                case 1:
                    order = HyApplication.mApp.getString(StringRes.order_type0);
                    break;
                case 2:
                    order = HyApplication.mApp.getString(StringRes.order_type1);
                    break;
                case 3:
                    order = HyApplication.mApp.getString(StringRes.order_type0);
                    break;
                case 4:
                    order = HyApplication.mApp.getString(StringRes.order_type3);
                    break;
                case 5:
                    order = HyApplication.mApp.getString(StringRes.order_type2);
                    break;
            }
            // The branches are tried in order. This one covers pay status "0" or "-1" that has not
            // expired and whose order status is not "6", even when the order status is "1".
            if ((payStatus.equals("0") || payStatus.equals("-1")) && isNotExpire && !orderStatus.equals("6")) {
                // unpaid and not yet expired: show the payment countdown
                int time = (int) (Long.parseLong(bean.getOrderExpire()) - System.currentTimeMillis()) / 1000;
                // Seconds left come from the expiry minus now, so an expiry 90,000 ms ahead gives
                // 90.
                tv_order_status.setText(order + ": " + HyApplication.mApp.getString(StringRes.order_status0));
                btn_next.setText(DateUtils.formatMinutesAsClock(time) + HyApplication.mApp.getString(StringRes.to_pay));
                btn_next.setBackgroundResource(DrawableIds.item_order_pay_btn_bg);
                btn_next.setVisibility(View.VISIBLE);
                btn_next.setTag(bean);
                // The time is read again after isNotExpire was set, and the division truncates.
                // With 800 ms left, time is 0 and the button is hidden even though this branch was
                // taken.
                if (time>0){
                    btn_next.setText(DateUtils.formatMinutesAsClock(time) + HyApplication.mApp.getString(StringRes.to_pay));
                    btn_next.setVisibility(View.VISIBLE);
                }else {
                    btn_next.setText(HyApplication.mApp.getString(StringRes.to_pay));
                    btn_next.setVisibility(View.GONE);
                }
            } else if (!orderStatus.equals("1") && !orderStatus.equals("6") && payStatus.equals("1") && isNotExpire) {
                tv_order_status.setText(order + ": " + HyApplication.mApp.getString(StringRes.order_status1));
                btn_next.setText(HyApplication.mApp.getString(StringRes.to_open));
                btn_next.setBackgroundResource(DrawableIds.item_order_open_btn_bg);
                btn_next.setVisibility(View.VISIBLE);
            } else if (orderStatus.equals("1")) {
                tv_order_status.setText(order + ": " + HyApplication.mApp.getString(StringRes.order_status7));
                btn_next.setVisibility(View.GONE);
            } else if (orderStatus.equals("6")) {
                tv_order_status.setText(order + ": " + HyApplication.mApp.getString(StringRes.order_status8));
                btn_next.setVisibility(View.GONE);
            } else {
                // In the fallback the label follows the pay status alone, and pay status "4"
                // shares order_status8 with order status "6". A pay status outside "-1" to "5"
                // sets no label, so a recycled holder keeps the text from its previous order.
                btn_next.setVisibility(View.GONE);
                switch (payStatus) {
                    case "-1":
                        tv_order_status.setText(order + ": " + HyApplication.mApp.getString(StringRes.order_status6));
                        break;
                    case "0":
                        tv_order_status.setText(order + ": " + HyApplication.mApp.getString(StringRes.order_status0));
                        break;
                    case "1":
                        tv_order_status.setText(order + ": " + HyApplication.mApp.getString(StringRes.order_status1));
                        break;
                    case "2":
                        tv_order_status.setText(order + ": " + HyApplication.mApp.getString(StringRes.order_status2));
                        break;
                    case "3":
                        tv_order_status.setText(order + ": " + HyApplication.mApp.getString(StringRes.order_status3));
                        break;
                    case "4":
                        tv_order_status.setText(order + ": " + HyApplication.mApp.getString(StringRes.order_status8));
                        break;
                    case "5":
                        tv_order_status.setText(order + ": " + HyApplication.mApp.getString(StringRes.order_status5));
                        break;
                }

                // Order status "2" replaces the label set by the switch and shows the open button
                // again, whatever the pay status or expiry.
                if (orderStatus.equals("2")) {
                    tv_order_status.setText(order + ": " + HyApplication.mApp.getString(StringRes.order_status9));
                    btn_next.setText(HyApplication.mApp.getString(StringRes.to_open));
                    btn_next.setBackgroundResource(DrawableIds.item_order_open_btn_bg);
                    btn_next.setVisibility(View.VISIBLE);
                }

            }

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // An empty payload list means a full bind. Any non-empty list is taken as a countdown
        // tick, and its contents are ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            RechargeRecordViewHolder rechargeRecordViewHolder = (RechargeRecordViewHolder) holder;
            // The order comes from the button tag rather than mList, so it is the one from this
            // holder's last full bind, and its expiry has to be numeric for parseLong. The same
            // truncation as in bindBean applies, for example 800 ms left gives 0.
            int time = (int) (Long.parseLong(((CardOrderItem)rechargeRecordViewHolder.btn_next.getTag()).getOrderExpire()) - System.currentTimeMillis()) / 1000;
            if (time>0){
                rechargeRecordViewHolder.btn_next.setText(DateUtils.formatMinutesAsClock(time) + HyApplication.mApp.getString(StringRes.to_pay));
                rechargeRecordViewHolder.btn_next.setVisibility(View.VISIBLE);
            }else {
                rechargeRecordViewHolder.btn_next.setText(HyApplication.mApp.getString(StringRes.to_pay));
                rechargeRecordViewHolder.btn_next.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null turns button taps into log-only.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(CardOrderItem data);
    }

    /**
     * Replaces any earlier listener; passing null makes row taps do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(CardOrderItem data);
    }
}
