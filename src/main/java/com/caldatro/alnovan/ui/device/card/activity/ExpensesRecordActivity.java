/*
 * Screen listing expense records. initData sets the title and has ExpensesRecordVm load the data.
 * Two startBy overloads open it, one with a card number under "cardNo" and one with a ready list
 * under "expensesRecords". The view model decides which extra it reads.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityExpensesRecordBinding;
import com.caldatro.alnovan.ui.device.card.bean.ExpensesRecord;
import com.caldatro.alnovan.ui.device.card.vm.ExpensesRecordVm;

import app.resources2.LayoutIds;
import app.resources2.StringRes;

import java.io.Serializable;
import java.util.List;

public class ExpensesRecordActivity extends BaseActivity<ActivityExpensesRecordBinding, ExpensesRecordVm> {

    @Override
    public void initData() {
        setTitle(getStr(StringRes.expenses_record));
        mVm.loadData();
    }

    @Override
    public void onClickView(View view) {
        view.getId();
    }

    @Override
    public ActivityExpensesRecordBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_expenses_record, null, false);
        return mBinding;
    }

    @Override
    public ExpensesRecordVm getViewModel() {
        return new ExpensesRecordVm(this);
    }

    /**
     * 启动
     *
     * @param activity
     */
    public static void  startBy(BaseFunActivity activity, String cardNo) {
        Intent intent = new Intent(activity, ExpensesRecordActivity.class);
        intent.putExtra("cardNo", cardNo);
        activity.startActivity(intent);
    }

    /**
     * 启动
     *
     * @param activity
     */
    public static void  startBy(BaseFunActivity activity, List<ExpensesRecord> details) {
        Intent intent = new Intent(activity, ExpensesRecordActivity.class);
        intent.putExtra("expensesRecords", (Serializable) details);
        activity.startActivity(intent);
    }
}
