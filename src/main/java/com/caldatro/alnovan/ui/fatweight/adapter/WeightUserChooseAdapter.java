/*
 * Shows a single-choice list of users, each with a checkbox, name, avatar and a tag for the main
 * user. One stored position marks the checked row. It defaults to 0 and is moved by a tap on a row
 * or its checkbox, which then redraws the whole list so that only one box stays checked. A caller
 * can also preselect a user by member id.
 */
package com.caldatro.alnovan.ui.fatweight.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caldatro.alnovan.net.HttpUrl;
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity;

import app.resources2.MipmapIds;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.image.ImageLoader2;

import java.util.List;

/**
 * 用户单选
 */
public class WeightUserChooseAdapter extends BaseQuickAdapter<WeightUserInfoEntity, BaseViewHolder> implements OnItemChildClickListener {
    /**
     * Position of the checked row. It starts at 0, so the first user is checked until a click or
     * setSelectEntity changes it.
     */
    private int mSelectPosition;

    public WeightUserChooseAdapter() {
        super(LayoutIds.item_weight_user_choose);
        addChildClickViewIds(ViewIds.cb_select);
        setOnItemChildClickListener(this);
    }

    @Override
    public void setOnItemChildClick(View view, int position) {
        // The superclass call runs first, so listeners see the click before the selection moves.
        // notifyDataSetChanged then rebinds every row, which unchecks the row that was checked
        // before.
        super.setOnItemChildClick(view, position);
        mSelectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
        mSelectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * 设置已选择的用户信息
     */
    public void setSelectEntity(WeightUserInfoEntity selectUserEntity) {
        // A null entity or one with an empty member id leaves the selection unchanged. If no row
        // matches, the selection also stays the same. The first matching row wins.
        if (selectUserEntity != null && !TextUtils.isEmpty(selectUserEntity.getMemberId())) {
            List<WeightUserInfoEntity> userEntities = getData();
            int size = userEntities.size();
            for (int i = 0; i < size; i++) {
                if (userEntities.get(i).getMemberId().equals(selectUserEntity.getMemberId())) {
                    // Only the index is updated here. The list is not refreshed, so the checkbox
                    // shows the change on the next bind.
                    mSelectPosition = i;
                    break;
                }
            }
        }
    }

    @Override
    public void convert(BaseViewHolder holder, WeightUserInfoEntity entity) {
        CheckBox selectView = holder.findView(ViewIds.cb_select);
        // The position is compared against mSelectPosition on each bind, so the checked state
        // follows that single field.
        boolean isSelect = getItemPosition(entity) == mSelectPosition;
        if (selectView != null) {
            selectView.setChecked(isSelect);
        }
        holder.setVisible(ViewIds.tv_weight_master_tag, entity.isMain() == 1);
        holder.setText(ViewIds.tv_weight_user_name, entity.getNickName());

        ImageView avatarView = holder.findView(ViewIds.iv_weight_user_avatar);
        if (avatarView != null) {
            if (!TextUtils.isEmpty(entity.getAvatar())) {
                String avatarUrl = entity.getAvatar();
                if (avatarUrl != null && !avatarUrl.startsWith("http")) {
                    // Relative avatar paths are prefixed with the file base URL. Values starting
                    // with "http" are used as given.
                    avatarUrl = HttpUrl.FILE_BASE_URL + avatarUrl;
                }
                ImageLoader2.loadRounded(avatarView, avatarUrl);
            } else {
                avatarView.setImageResource(MipmapIds.ic_avatar_v3);
            }
        }

    }
}
