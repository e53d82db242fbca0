/*
 * Lists the user's body-weight members and lets them add, edit or delete members. The member list
 * comes from the shared WeightUserInfoVm's LiveData and is requested again in every onResume, so
 * changes made in WeightUserInfoActivity show up on return. A member count of 10 or more hides the
 * header's add icon and shows a footer instead.
 */
package com.caldatro.alnovan.ui.fatweight;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.base.BaseVmActivity;
import com.caldatro.alnovan.databinding.ActivityWeightUserManagerBinding;
import com.caldatro.alnovan.ui.fatweight.adapter.WeightUserListAdapter;
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity;
import com.caldatro.alnovan.ui.fatweight.vm.WeightUserInfoVm;

import app.client.core.R;

public class WeightUserManagerActivity extends BaseVmActivity<ActivityWeightUserManagerBinding, WeightUserInfoVm> {

    private WeightUserListAdapter mUserAdapter;
    private View mAdapterFooter;

    @Override
    public void initData() {
        super.initData();
        setTitle(getStr(R.string.my_fat_weight_role_manager_title));
        setHeadRight("", R.mipmap.icon_add_user);
        // The lifecycle owner is set so that LiveData bound in the layout through the view model
        // updates the views.
        mBinding.setLifecycleOwner(this);
        mBinding.setUserInfoVm(mViewModel);

        initAdapter();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_weight_user_manager;
    }

    @Override
    public void initObserver() {
        mViewModel.getUserListLiveData().observe(this, entityList -> {
            mUserAdapter.setList(entityList);
            updateView();
        });
    }

    public static void startBy(BaseFunActivity context) {
        Intent intent = new Intent(context, WeightUserManagerActivity.class);
        context.startActivity(intent);
    }

    private void initAdapter() {
        mUserAdapter = new WeightUserListAdapter();
        mBinding.rvWeightUserList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvWeightUserList.setAdapter(mUserAdapter);
        mUserAdapter.setOnItemClickListener((adapter, view, position) -> {
            // the first item is not opened for editing
            if (position == 0) {
                return;
            }
            // Row positions map directly to the view model's member list.
            WeightUserInfoActivity.startBy(this, mViewModel.getMemberInfo(position));
        });
        // A child-view click in a row deletes that member through the view model.
        mUserAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WeightUserInfoEntity userInfo = mViewModel.getMemberInfo(position);
            if (userInfo != null) {
                mViewModel.deleteWeightMemberFromList(userInfo);
            }
        });
        mAdapterFooter = LayoutInflater.from(this).inflate(R.layout.layout_weight_user_manager_footer, null);
    }

    private void updateView() {
        int userCount = mUserAdapter.getData().size();
        // The footer is always removed first, so repeated list updates never add it twice; e.g. 10
        // members keep one footer and 9 leave none.
        mUserAdapter.removeFooterView(mAdapterFooter);
        if (userCount >= 10) {
            mUserAdapter.addFooterView(mAdapterFooter);
        }

        setRightImageViewVisible(userCount < 10 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onClickView(View v) {

    }

    @Override
    public void onClickRight() {
        super.onClickRight();
        WeightUserInfoActivity.startBy(this, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show and after returning from the edit screen, so the list reflects any
        // add, update or delete made there.
        mViewModel.getMemberList(1);
    }
}
