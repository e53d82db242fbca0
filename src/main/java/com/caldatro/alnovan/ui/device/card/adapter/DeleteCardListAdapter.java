/*
 * RecyclerView adapter listing deleted cards, one row per item, from the list passed in. Every
 * position uses the same row layout and RechargeRecordViewHolder. onBindViewHolder hands each item
 * to bindBean, which fills the status, card image, remark, card number, city, creation time and
 * refund amount. The labels come from the application's string resources.
 */
package com.caldatro.alnovan.ui.device.card.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.ui.device.card.bean.DeleteCardItem;

import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;
import app.image.ImageLoader2;
import app.log.DateUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 删卡记录列表
 */
public class DeleteCardListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference; getItemCount calls size on it, so a null list throws.
     */
    private List<DeleteCardItem> mList;
    private LayoutInflater mLayoutInflater;

    public DeleteCardListAdapter(LayoutInflater layoutInflater, List<DeleteCardItem> list) {
        mList = list;
        mLayoutInflater = layoutInflater;
    }

    private DeleteCardItem getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DeleteCardItem item = getItem(position);

        if (holder instanceof RechargeRecordViewHolder) {
            ((RechargeRecordViewHolder) holder).bindBean(item);
        } else {
            // Only reachable if a holder of another type is bound, because onCreateViewHolder only
            // ever creates RechargeRecordViewHolder.
            throw new IllegalStateException("Illegal state Exception onBindviewHolder");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored; every row uses item_delete_card_list.
        RechargeRecordViewHolder rechargeRecordViewHolder =
                new RechargeRecordViewHolder(mLayoutInflater.inflate(LayoutIds.item_delete_card_list, parent, false));
        return rechargeRecordViewHolder;
    }

    public class RechargeRecordViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_status;
        private TextView tv_name;
        private TextView tv_card_no;
        private TextView tv_city;
        private TextView tv_times;
        private TextView tv_money;
        private ImageView iv_card_type;

        /**
         * The views are looked up once per holder and reused each time the holder is bound.
         */
        public RechargeRecordViewHolder(View itemView) {
            super(itemView);
            tv_status = itemView.findViewById(ViewIds.tv_status);
            tv_name = itemView.findViewById(ViewIds.tv_name);
            tv_card_no = itemView.findViewById(ViewIds.tv_card_no);
            tv_city = itemView.findViewById(ViewIds.tv_city);
            tv_times = itemView.findViewById(ViewIds.tv_times);
            tv_money = itemView.findViewById(ViewIds.tv_money);
            iv_card_type = itemView.findViewById(ViewIds.iv_card_type);
        }

        /**
         * 绑定view
         */
        public void bindBean(DeleteCardItem bean) {
            // Status 7 shows the delete-success text; every other value, including 0, shows the
            // processing text.
            if (bean.getStatus() == 7) {
                tv_status.setText(HyApplication.mApp.getString(StringRes.delete_success));
            } else {
                tv_status.setText(HyApplication.mApp.getString(StringRes.processing));
            }
            ImageLoader2.loadRoundedThumbnail(iv_card_type, bean.getImageUrl(), 3);
            tv_name.setText(bean.getRemark());
            // Each label is joined directly to its value with no separator added.
            tv_card_no.setText(HyApplication.mApp.getString(StringRes.delete_card_no) + bean.getCardNo());
            tv_city.setText(HyApplication.mApp.getString(StringRes.open_card_city) + bean.getCityName());
            // createAt is taken as epoch milliseconds and shown as "yyyy-MM-dd HH:mm".
            tv_times.setText(HyApplication.mApp.getString(StringRes.times) + DateUtils.formatDate(new Date(bean.getCreateAt()), "yyyy-MM-dd HH:mm"));
            // The refund is parsed as a decimal amount in cents and divided by 100, so 1999
            // shows "19.99"; a non-numeric string throws NumberFormatException.
            tv_money.setText(TextUtils.isEmpty(bean.getRefundAmt()) ? "0" : new BigDecimal(bean.getRefundAmt().trim()).movePointLeft(2).stripTrailingZeros().toPlainString());
        }

    }

}
