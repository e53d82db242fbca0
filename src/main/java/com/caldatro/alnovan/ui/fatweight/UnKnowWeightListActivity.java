/*
 * Lists weight records that belong to no member and lets the user assign one to a member, delete
 * one, or clear them all. The view model owns the paged list, the member list and a changed flag.
 * The observers push those into the adapter and the chooser dialog and record whether a change
 * happened. The flag decides whether the screen returns RESULT_OK to the activity that started it
 * with startForResult.
 */
package com.caldatro.alnovan.ui.fatweight;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.base.BaseVmActivity;
import com.caldatro.alnovan.databinding.ActivityUnkonwWeightListBinding;
import com.caldatro.alnovan.ui.fatweight.adapter.UnKnowWeightListAdapter;
import com.caldatro.alnovan.ui.fatweight.data.UnKnownWeightEntity;
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity;
import com.caldatro.alnovan.ui.fatweight.vm.UnKnownWeightVm;
import com.caldatro.alnovan.view.dialog.WeightUserChooseDialog;

import app.resources2.ColorRes;
import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class UnKnowWeightListActivity extends BaseVmActivity<ActivityUnkonwWeightListBinding, UnKnownWeightVm> {

    private UnKnowWeightListAdapter mAdapter;
    private WeightUserChooseDialog mUserChooseDialog;

    /**
     * Copied from the view model's changed LiveData and read only in setResult.
     */
    private boolean hasPostRequest;

    private void initAdapter() {
        mAdapter = new UnKnowWeightListAdapter();

        mBinding.weightListView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.weightListView.setAdapter(mAdapter);

        // The header is inflated with no parent, so its root layout parameters come from the
        // adapter.
        View headView = LayoutInflater.from(this).inflate(LayoutIds.header_unknow_weight_list, null);
        mAdapter.addHeaderView(headView);

        mAdapter.setEmptyView(LayoutIds.layout_common_empty_view);
        // Each load-more request asks the view model for the next page. Whether load-more stays
        // enabled is set again every time the list LiveData emits.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mViewModel.loadMoreUnKnownWeightData();
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });


        // "Save record" opens the member chooser for that row. Delete wraps the single entity in a
        // list because deleteUnKnowWeight takes a list.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UnKnownWeightEntity entity = mAdapter.getItem(position);
            int resId = view.getId();
            if (resId == ViewIds.tv_save_record) {
                showUserChooseDialog(entity);
            } else if (resId == ViewIds.tv_right_del) {
                List<UnKnownWeightEntity> dataList = new ArrayList<>();
                dataList.add(entity);
                mViewModel.deleteUnKnowWeight(dataList);
            }
        });
    }

    /**
     * The extra key must match the one written in startForResult. A missing intent or extra passes
     * null to the view model.
     */
    private void initUserData() {
        WeightUserInfoEntity weightUserInfo = null;
        if (getIntent() != null) {
            weightUserInfo = getIntent().getParcelableExtra("weightUserInfo");
        }
        mViewModel.initData(weightUserInfo);
    }

    private void showUserChooseDialog(UnKnownWeightEntity unKnowData) {
        // The member list is requested before the dialog is built. It reaches the dialog only
        // through the observer at 360, which updates a dialog only while it is showing.
        mViewModel.getMemberList();
        // Any chooser still showing is dismissed before a new one replaces the field.
        if (mUserChooseDialog != null && mUserChooseDialog.isShow()) {
            mUserChooseDialog.dismiss();
        }
        mUserChooseDialog = new WeightUserChooseDialog.Builder()
                .setTitle(getString(StringRes.my_fat_weight_unkonw_dailog_title))
                .setShowAdd(true)
                .setHeight(220)
                .setSubmitListener(userSelected -> {
                    mUserChooseDialog.dismiss();
                    // The dialog closes whatever is picked, but a selection with an empty member
                    // id is ignored.
                    if (TextUtils.isEmpty(userSelected.getMemberId())) {
                        return;
                    }
                    mViewModel.updateMemberWeightData(unKnowData, userSelected);
                }).build();
        mUserChooseDialog.show(getSupportFragmentManager());
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(getStr(StringRes.my_fat_weight_unkonw_title));
        // The right header text is the clear-all action. It starts hidden and becomes visible only
        // while the list is non-empty (352).
        setHeadRight(getStr(StringRes.my_fat_weight_record_clear),
                -1, getResources().getColor(ColorRes.color_878787), 12);
        setRightTextVisible(View.INVISIBLE);
        initAdapter();
        initUserData();
    }

    @Override
    public int initLayout() {
        return LayoutIds.activity_unkonw_weight_list;
    }

    @Override
    public void initObserver() {
        super.initObserver();
        mViewModel.getWeightListLiveData().observe(this, dataList -> {
            setRightTextVisible(dataList.isEmpty() ? View.INVISIBLE : View.VISIBLE);

            // The whole list is replaced on each emission, including pages loaded later.
            mAdapter.setList(dataList);
            boolean isLoadEnable = mViewModel.isLoadEnable();
            mAdapter.getLoadMoreModule().setEnableLoadMore(isLoadEnable);
        });


        mViewModel.getUserListLiveData().observe(this, dataList -> {
            if (mUserChooseDialog != null && mUserChooseDialog.isShow()) {
                mUserChooseDialog.setUserList(dataList);
                mUserChooseDialog.refreshUsers();
            }
        });

        mViewModel.getHasUnKnowListChanged().observe(this, hasChanged -> {
            hasPostRequest = hasChanged;
        });

    }


    /**
     * Clears every unassigned record through the view model. The list observer then hides this
     * action again once the list is empty.
     */
    @Override
    public void onClickRight() {
        super.onClickRight();
        mViewModel.clearAllUnKnowWeight();
    }

    @Override
    public void onClickView(View v) {

    }

    /**
     * Returns RESULT_OK with an empty intent only when the view model reported a change. Otherwise
     * the result set by super stands.
     */
    @Override
    public void setResult() {
        super.setResult();
        if (hasPostRequest){
            setResult(Activity.RESULT_OK,new Intent());
        }
    }

    /**
     * Puts the member info under the key that initUserData reads, so the two must stay in sync.
     */
    public static void startForResult(BaseFunActivity activity, WeightUserInfoEntity weightUserInfo, int requestCode) {
        Intent mIntent = new Intent(activity, UnKnowWeightListActivity.class);
        mIntent.putExtra("weightUserInfo", weightUserInfo);
        activity.startActivityForResult(mIntent, requestCode);
    }

}
