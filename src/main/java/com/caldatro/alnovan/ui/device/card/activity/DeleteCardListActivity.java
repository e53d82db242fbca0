/*
 * Shows the list of deleted-card records. It reuses the order-list layout and binding, sets its
 * own title, and asks the view model to load the records once when the screen's data is
 * initialized.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityOrderListBinding;
import com.caldatro.alnovan.ui.device.card.vm.DeleteCardListVm;

import app.resources2.LayoutIds;
import app.resources2.StringRes;

public class DeleteCardListActivity extends BaseActivity<ActivityOrderListBinding, DeleteCardListVm> {

    public static void startBy(BaseFunActivity contextApp) {
        contextApp.startActivity(new Intent(contextApp, DeleteCardListActivity.class));
    }

    @Override
    public void initData() {
        setTitle(getString(StringRes.delete_card_record));
        // Loaded only in initData; unlike the add-card screen, there is no reload on resume.
        mVm.loadData();
    }

    @Override
    public void onClickView(View view) {
        int id = view.getId();
    }

    @Override
    public DeleteCardListVm getViewModel() {
        return new DeleteCardListVm(this);
    }

    @Override
    public ActivityOrderListBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_order_list, null, false);
        return mBinding;
    }

}
