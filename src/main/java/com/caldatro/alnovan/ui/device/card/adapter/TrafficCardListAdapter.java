/*
 * Lists traffic cards, and each row has an action button whose label, background and enabled state
 * depend on whether the card has an order number and whether its status is set. A tap on the
 * button passes the card and an action code to one optional listener. The code is 2 when orderNo
 * is non-empty, otherwise 3 when status is true, and 1 otherwise, and it is stored on the holder
 * during bindBean.
 */
package com.caldatro.alnovan.ui.device.card.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;

import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;
import app.image.ImageLoader2;

import java.util.ArrayList;

public class TrafficCardListAdapter extends RecyclerView.Adapter {
    private ArrayList<TrafficCard.Card> mList;
    private LayoutInflater mLayoutInflater;
    /**
     * While null, button taps do nothing.
     */
    private OnTrafficCardItemClickListener mOnClickListener;

    /**
     * Replaces any earlier listener; null turns button taps off.
     */
    public void setOnContactsBeanClickListener(OnTrafficCardItemClickListener onContactsBeanClickListener) {
        this.mOnClickListener = onContactsBeanClickListener;
    }

    public interface OnTrafficCardItemClickListener {
        void onTrafficCardItemClicked(TrafficCard.Card bean, int type);
    }

    public TrafficCardListAdapter(LayoutInflater inflater, ArrayList<TrafficCard.Card> list) {
        mList = list;
        mLayoutInflater = inflater;
    }

    private TrafficCard.Card getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TrafficCard.Card item = getItem(position);
        // Only TrafficCardViewHolder is ever created, so the else branch throws for any other
        // holder.
        if (holder instanceof TrafficCardViewHolder) {
            ((TrafficCardViewHolder) holder).bindBean(item);
        } else {
            throw new IllegalStateException("Illegal state Exception onBindviewHolder");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType is ignored, and every row uses item_traffic_card.
        return new TrafficCardViewHolder(mLayoutInflater.inflate(LayoutIds.item_traffic_card, parent, false));
    }

    public class TrafficCardViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_content;
        private Button btn_open;
        private ImageView iv_card;
        // 1: open now, 2: move in now, 3: already opened
        private int type;

        public TrafficCardViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(ViewIds.tv_name);
            tv_content = itemView.findViewById(ViewIds.tv_content);
            btn_open = itemView.findViewById(ViewIds.btn_open);
            iv_card = itemView.findViewById(ViewIds.iv_card);
        }

        public void bindBean(TrafficCard.Card bean) {
            tv_name.setText(bean.cityName);
            tv_content.setText(bean.remark);
            ImageLoader2.loadRoundedThumbnail(iv_card, bean.imgUrl, 3);
            // An order number wins over status, so a card with a non-empty orderNo and status true
            // still gets code 2 and an enabled button.
            if (!TextUtils.isEmpty(bean.orderNo)){
                type = 2;
                btn_open.setText(HyApplication.mApp.getString(StringRes.move_in_now));
                btn_open.setBackgroundResource(DrawableIds.item_card_btn_bg);
                btn_open.setEnabled(true);
            }else {
                if (bean.status){
                    type = 3;
                    //已开通
                    btn_open.setText(HyApplication.mApp.getString(StringRes.opened));
                    // Cards with status true get no background and a disabled button, so no tap
                    // reaches the listener for them.
                    btn_open.setBackground(null);
                    btn_open.setEnabled(false);
                }else {
                    type = 1;
                    btn_open.setText(HyApplication.mApp.getString(StringRes.open_now));
                    btn_open.setBackgroundResource(DrawableIds.item_card_btn_bg);
                    btn_open.setEnabled(true);
                }
            }
            // A new listener is set on each bind. It captures this bean and reads type at tap
            // time, and both come from the same latest bind.
            btn_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onTrafficCardItemClicked(bean,type);
                    }
                }
            });

        }
    }
}
