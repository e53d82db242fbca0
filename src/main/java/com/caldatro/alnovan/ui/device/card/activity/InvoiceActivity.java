/*
 * Invoice screen that loads its data through InvoiceVm on start and hands two taps to the view
 * model: submit shows the success state, and the notes link shows the invoice notes. It sets no
 * title or status bar colour itself.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityInvoiceBinding;
import com.caldatro.alnovan.ui.device.card.vm.InvoiceVm;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public class InvoiceActivity extends BaseActivity<ActivityInvoiceBinding, InvoiceVm> {
    @Override
    public void initData() {
        mVm.loadData();
    }

    @Override
    public void onClickView(View view) {
        // Both branches are skipped when isOnClickValid returns false.
        if (!isOnClickValid())
            return;
        int id = view.getId();
        if (id == ViewIds.btn_submit) {
            mVm.showSubmitSuccess();
        } else if (id == ViewIds.tv_invoice_notes){
            mVm.showInvoiceNotes();
        }
    }

    @Override
    public ActivityInvoiceBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_invoice, null, false);
        return mBinding;
    }

    @Override
    public InvoiceVm getViewModel() {
        return new InvoiceVm(this);
    }

    /**
     * 启动
     * @param activity
     */
    public static void startBy(BaseFunActivity activity){
        activity.startActivity(new Intent(activity, InvoiceActivity.class));
    }
}
