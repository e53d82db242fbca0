/*
 * Shows a bottom sheet listing weight users so that one can be picked, with an optional confirm
 * button and an add-user button. The caller builds it with a Builder, supplies the list through
 * setUserList, and may call refreshUsers after the view exists to reapply the list and the initial
 * selection. Tapping a row or one of its child views stores that user in selectedUser and reports
 * it to the choose listener. The confirm button then hands selectedUser to the submit listener.
 * References to the builder, list, selection and adapter are dropped when the view is destroyed.
 */
package com.caldatro.alnovan.view.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.DialogRoleChooseBinding;
import com.caldatro.alnovan.ui.fatweight.WeightUserInfoActivity;
import com.caldatro.alnovan.ui.fatweight.adapter.WeightUserChooseAdapter;
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity;

import app.lib.base.AnimRes;
import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.lib.base.ui.holder.DialogViewHolder;
import app.log.AppUtils2;

import java.util.List;

/**
 * description：切换用户的dialog
 */
public class WeightUserChooseDialog extends BaseDialog<DialogRoleChooseBinding> {

    /**
     * Created in initAdapter, so it is null until the view is bound.
     */
    public WeightUserChooseAdapter adapter;
    /**
     * Read by initAdapter and refreshUsers; set it before the view is bound to get the first fill.
     */
    public List<WeightUserInfoEntity> userList;
    /**
     * Current pick; stays null until a row is tapped or refreshUsers chooses one.
     */
    public WeightUserInfoEntity selectedUser;
    public Builder builder;

    public WeightUserChooseDialog(Builder builder) {
        this.builder = builder;
        setSize(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT);
        setShowBottom(true);
        setAnimStyle(AnimRes.animate_dialog_bottom_in);
        setOutCancel(true);
    }

    @Override
    public int setUpLayoutId() {
        return LayoutIds.dialog_role_choose;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
        // The default title comes from a string resource and is replaced only by a non-empty
        // builder title.
        mBinding.tvTitle.setText(StringRes.my_fat_weight_role_change);
        // showAdd controls the confirm button, not the add-user icon.
        if (builder.showAdd){
            mBinding.tvConfirm.setVisibility(View.VISIBLE);
        }else {
            mBinding.tvConfirm.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(builder.title)) {
            mBinding.tvTitle.setText(builder.title);
        }
        applyListHeight();
        mBinding.ivAddUser.setOnClickListener(this::onAddUserClick);
        mBinding.tvConfirm.setOnClickListener(this::onConfirmClick);
        initAdapter();

    }

    private void onAddUserClick(View view){
        // The host activity is cast to BaseFunActivity, so this dialog must be shown from one.
        WeightUserInfoActivity.startBy((BaseFunActivity) getActivity(),true);
        dismiss();
    }

    private void onConfirmClick (View view){
         // selectedUser may be null here if nothing was tapped and refreshUsers did not pick a
         // default.
         if (builder.submitListener != null){
             builder.submitListener.onSubmitClick(selectedUser);
         }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position){
        WeightUserInfoEntity entity = this.adapter.getItem(position);
        selectedUser = entity;
        if (builder.chooseListener != null){
            builder.chooseListener.onWeightUserChose(entity);
        }
    }

    /**
     * Child-view taps are handled the same way as row taps.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position){
        WeightUserInfoEntity entity =  this.adapter.getItem(position);
        selectedUser = entity;
        if (builder.chooseListener != null){
            builder.chooseListener.onWeightUserChose(entity);
        }
    }
    public final void applyListHeight() {
        // A height of 0 means unset and falls back to 260 dp; e.g. setHeight(300) gives
        // dpToPx(300) pixels.
        int height = builder.height == 0 ? 260 :builder.height;
        // The cast requires the list's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.rvWeightUserList.getLayoutParams();
        layoutParams.height = AppUtils2.dpToPx(height);
        mBinding.rvWeightUserList.setLayoutParams(layoutParams);
    }

    public final void initAdapter() {
        adapter = new WeightUserChooseAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        mBinding.rvWeightUserList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvWeightUserList.setAdapter(adapter);
        adapter.setList(userList);
    }

    public void setUserList(List<WeightUserInfoEntity> userList){
        this.userList = userList;
    }

    public void refreshUsers() {
        adapter.setList(userList);
        // A preselected user from the builder is also highlighted in the adapter. Otherwise the
        // first user becomes selectedUser without a highlight call.
        if (builder.selectedUser != null){
            selectedUser = builder.selectedUser;
            adapter.setSelectEntity(selectedUser);
        }else {
            if (userList != null && !userList.isEmpty()){
                selectedUser = userList.get(0);
            }
        }
        adapter.notifyDataSetChanged();
        // The add button hides once the list holds 10 or more users.
        mBinding.ivAddUser.setVisibility(userList != null &&
                userList.size() >= 10 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter = null;
        userList = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        builder = null;
        userList = null;
        selectedUser = null;
        adapter = null;
    }

    public  static class Builder{
        public boolean showAdd;
        public String title;
        /**
         * List height in dp; 0 means the 260 dp default.
         */
        public int height;
        public OnWeightUserChooseListener chooseListener;
        public OnSubmitClickListener submitListener;
        public WeightUserInfoEntity selectedUser;

        public Builder setShowAdd(boolean showAdd){
            this.showAdd = showAdd;
            return this;
        }

        public Builder setTitle(String title){
            this.title = title;
            return this;
        }

        public Builder setSubmitListener(OnSubmitClickListener listener) {
            this.submitListener = listener;
            return this;
        }

        public Builder setChooseListener(OnWeightUserChooseListener listener) {
            this.chooseListener = listener;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setSelectedUser(WeightUserInfoEntity user){
            selectedUser = user;
            return this;
        }

        public WeightUserChooseDialog build(){
            return new WeightUserChooseDialog(this);
        }
    }

    public interface OnWeightUserChooseListener{
        void onWeightUserChose(WeightUserInfoEntity user);
    }
    public interface OnSubmitClickListener {
        void onSubmitClick(WeightUserInfoEntity user);
    }



}
