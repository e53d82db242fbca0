/*
 * Shows recharge records in a RecyclerView with one fixed row layout and no tap handling. Each row
 * shows a title, the amount in main units, the creation time and a status text, and both the title
 * and the status are chosen from the record's recharge type.
 */
package com.caldatro.alnovan.ui.device.card.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.ui.device.card.bean.RechargeRecord;

import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;
import app.log.DateUtils;

import java.util.Date;
import java.util.List;

public class RechargeRecordListAdapter extends RecyclerView.Adapter {
    private List<RechargeRecord> mList;
    private LayoutInflater mLayoutInflater;

    public RechargeRecordListAdapter(LayoutInflater inflater, List<RechargeRecord> list) {
        mList = list;
        mLayoutInflater = inflater;
    }

    private RechargeRecord getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RechargeRecord item = getItem(position);
        // onCreateViewHolder only makes RechargeRecordViewHolder, so the else branch throws for
        // any other holder.
        if (holder instanceof RechargeRecordViewHolder) {
            ((RechargeRecordViewHolder) holder).bindBean(item);
        } else {
            throw new IllegalStateException("Illegal state Exception onBindviewHolder");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType is ignored, and every row uses item_recharge_record.
        return new RechargeRecordViewHolder(mLayoutInflater.inflate(LayoutIds.item_recharge_record, parent, false));
    }

    public class RechargeRecordViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_money;
        private TextView tv_date;
        private TextView tv_status;

        public RechargeRecordViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(ViewIds.tv_title);
            tv_money = itemView.findViewById(ViewIds.tv_money);
            tv_date = itemView.findViewById(ViewIds.tv_date);
            tv_status = itemView.findViewById(ViewIds.tv_status);
        }

        public void bindBean(RechargeRecord bean) {
            // A recharge type other than 1 or 2 leaves the title empty.
            String type = "";
            if (bean.getRechargeType() == 1) {
                type = HyApplication.mApp.getString(StringRes.recharge_type1);
            } else if (bean.getRechargeType() == 2) {
                type = HyApplication.mApp.getString(StringRes.recharge_type2);
            }
            tv_title.setText(type);
            // The amount is divided by 100 and followed by the money unit, so 500 shows as "+5.0"
            // and then the unit.
            tv_money.setText("+" + bean.getPayAmount() / 100f + HyApplication.mApp.getString(StringRes.money_unit));
            // createAt is treated as epoch milliseconds and shown as year-month-day hour:minute.
            tv_date.setText(DateUtils.formatDate(new Date(bean.getCreateAt()), "yyyy-MM-dd HH:mm"));
            // The status follows the recharge type, not a separate field. For any other type no
            // status is set, so a recycled holder keeps its previous status text.
            switch (bean.getRechargeType()) {
                case 1:
                    //充值成功
                    tv_status.setText(HyApplication.mApp.getString(StringRes.recharge_success));
                    break;
                case 2:
                    tv_status.setText(HyApplication.mApp.getString(StringRes.recharge_fail));
                    //充值失败
                    break;
            }
        }
    }
}
