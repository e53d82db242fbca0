/*
 * Shows the user list using one of two row layouts, ordinary user or main user, chosen by each
 * entity's item type. Each layout has its own name and avatar view ids. Both load a rounded avatar
 * from a URL or fall back to a default image. The delete button is registered for child clicks.
 */
package com.caldatro.alnovan.ui.fatweight.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caldatro.alnovan.net.HttpUrl;
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity;

import app.resources2.MipmapIds;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.image.ImageLoader2;

/**
 * 用户列表适配器
 */
public class WeightUserListAdapter extends BaseMultiItemQuickAdapter<WeightUserInfoEntity,BaseViewHolder> {

    /**
     * Item-type values that pick the row layout. They must match what getItemType returns on the
     * entities.
     */
    public interface UserType {
        int COMMON = 0;//普通用户
        int MASTER = 1;//主用户
    }

    public WeightUserListAdapter() {
        // Each item type is tied to a layout here. An entity whose type matches neither registered
        // value gets no bound content in convert.
        addItemType(UserType.COMMON, LayoutIds.item_weight_user);
        addItemType(UserType.MASTER, LayoutIds.item_weight_master_user);
        // Only the delete button is registered. If the main-user layout has no view with this id,
        // it has nothing to click.
        addChildClickViewIds(ViewIds.tv_right_del);
    }

    @Override
    public void convert(BaseViewHolder holder, WeightUserInfoEntity entity) {
        int userType = entity.getItemType();
        String avatarUrl = entity.getAvatar();
        if (userType == UserType.COMMON){
            holder.setText(ViewIds.tv_weight_user_name,entity.getNickName());
            ImageView avatarView = holder.findView(ViewIds.iv_weight_avatar);
            if (avatarView != null){
                if (!TextUtils.isEmpty(avatarUrl)){
                    // When the avatar starts with "http", it is used as a full URL. Otherwise the
                    // file base URL is put in front. An empty avatar falls to the default image
                    // below.
                    avatarUrl = avatarUrl.startsWith("http")?entity.getAvatar(): HttpUrl.FILE_BASE_URL+entity.getAvatar();
                    ImageLoader2.loadRounded(avatarView,avatarUrl);
                }else {
                    avatarView.setImageResource(MipmapIds.ic_avatar_v3);
                }
            }
        }else if (userType == UserType.MASTER){
            // The main-user layout uses its own view ids, so it cannot share the ordinary branch
            // even though the binding steps are the same.
            holder.setText(ViewIds.tv_weight_master_user_name,entity.getNickName());
            ImageView avatarView = holder.findView(ViewIds.iv_weight_master_avatar);
            if (avatarView != null){
                if (!TextUtils.isEmpty(avatarUrl)){
                    avatarUrl = avatarUrl.startsWith("http")?entity.getAvatar():HttpUrl.FILE_BASE_URL+entity.getAvatar();
                    ImageLoader2.loadRounded(avatarView,avatarUrl);
                }else {
                    avatarView.setImageResource(MipmapIds.ic_avatar_v3);
                }
            }
        }
    }


}
