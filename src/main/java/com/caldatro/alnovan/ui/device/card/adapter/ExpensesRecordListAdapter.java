/*
 * RecyclerView adapter for expense records, one row per record from the list passed in, all with
 * the same layout. onBindViewHolder hands each record to bindBean, which fills the title, a
 * negative amount with the money unit, the formatted date and a status text.
 */
package com.caldatro.alnovan.ui.device.card.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.ui.device.card.bean.ExpensesRecord;

import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;
import app.log.DateUtils;

import java.util.Date;
import java.util.List;

/**
 * 消费记录列表
 */
public class ExpensesRecordListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference and not copied; getItemCount throws if it is null.
     */
    private List<ExpensesRecord> mList;
    private LayoutInflater mLayoutInflater;

    public ExpensesRecordListAdapter(LayoutInflater layoutInflater, List<ExpensesRecord> list) {
        mList = list;
        mLayoutInflater = layoutInflater;
    }

    private ExpensesRecord getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ExpensesRecord item = getItem(position);

        if (holder instanceof ExpensesRecordViewHolder) {
            ((ExpensesRecordViewHolder) holder).bindBean(item);
        } else {
            // Only ExpensesRecordViewHolder is ever created, so this is reached only if another
            // holder type is bound.
            throw new IllegalStateException("Illegal state Exception onBindviewHolder");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row inflates item_expenses_record.
        return new ExpensesRecordViewHolder(mLayoutInflater.inflate(LayoutIds.item_expenses_record, parent, false));
    }

    public class ExpensesRecordViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_title;
        private TextView tv_money;
        private TextView tv_date;
        private TextView tv_status;

        public ExpensesRecordViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(ViewIds.tv_title);
            tv_money = itemView.findViewById(ViewIds.tv_money);
            tv_date = itemView.findViewById(ViewIds.tv_date);
            tv_status = itemView.findViewById(ViewIds.tv_status);
        }


        /**
         * 绑定view
         */
        public void bindBean(ExpensesRecord bean) {
            // The title is shown as stored, for example 消费 for records built from transaction
            // details.
            tv_title.setText(bean.getTitle());
            // Money is in cents and divided as a float, so 250 shows "-2.5" followed by the unit.
            // A "-" is shown because every record is consumption.
            tv_money.setText("-" + bean.getMoney() / 100f + HyApplication.mApp.getString(StringRes.money_unit));
            // The date is taken as epoch milliseconds and formatted as "yyyy-MM-dd HH:mm".
            tv_date.setText(DateUtils.formatDate(new Date(bean.getDate()), "yyyy-MM-dd HH:mm"));

            // Status 1 shows the success text and 2 the failure text; any other value leaves
            // tv_status with whatever text it already had, for example from a recycled row.
            switch (bean.getStatus()) {
                // 1.消费成功 2.消费失败
                case 1:
                    tv_status.setText(HyApplication.mApp.getString(StringRes.success_use));
                    break;
                case 2:
                    tv_status.setText(HyApplication.mApp.getString(StringRes.fail));
                    break;
            }
        }

    }

}
