/*
 * Shows a bottom share sheet that previews a sport image with the user's avatar and nickname above
 * a four-column grid of share platforms. The preview image comes from the static shareBitmap,
 * which callers assign before showing the dialog, and the user comes from the "key_user_info"
 * argument. Tapping a platform forwards its ShareModel to itemClickListener, and dismissing the
 * dialog recycles and clears the shared bitmap.
 */
package com.caldatro.alnovan.view.dialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.bean.ShareModel;
import com.caldatro.alnovan.bean.UserInfo;
import com.caldatro.alnovan.common.recycleView.CommonAdapter;
import com.caldatro.alnovan.databinding.DialogSportShareBinding;
import com.caldatro.alnovan.databinding.ShareItemViewBinding;
import com.caldatro.alnovan.net.HttpUrl;
import com.caldatro.alnovan.utils.ShareHelper;

import app.lib.base.AnimRes;
import app.resources2.LayoutIds;
import app.image.ImageLoader2;
import app.lib.base.ui.holder.DialogViewHolder;
import app.device.util.AppConfig;

/**
 * description：运动分享
 */
public class SportShareDialog extends BaseDialog<DialogSportShareBinding> {
    public OnItemClickListener itemClickListener;
    /**
     * Static, so every instance shares it, and it must be assigned before convertView runs.
     * onDismiss recycles it and resets it to null, so each showing needs a fresh bitmap.
     */
    public static Bitmap shareBitmap;

    @Override
    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
        initWindow();
        initData();
        initShareList();
        AppConfig.INSTANCE.getEnabled();
        mBinding.includeSharePlatform.cancelText.setOnClickListener(this::onCloseClick);
        mBinding.scrollView.setScrollingEnabled(false);
    }

    public final void initWindow() {
        setShowBottom(true);
        setSize(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setAnimStyle(AnimRes.animate_dialog_bottom_in);
    }

    public final void initShareList() {
        // Four columns per row, filled with the platform list ShareHelper builds from the
        // application context.
        mBinding.includeSharePlatform.shareRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        CommonAdapter<ShareModel, ShareItemViewBinding> adapter = new CommonAdapter<ShareModel, ShareItemViewBinding>(getContext(), ShareHelper.getShareList(HyApplication.mApp), LayoutIds.share_item_view) {
            @Override
            public void contentConvert(ShareItemViewBinding itemBinding, ShareModel data, int position) {
                // Places the platform icon above its name at the icon's intrinsic size.
                itemBinding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, data.iconRes, 0, 0);
                itemBinding.tvName.setText(data.name);

            }

            @Override
            public void onItemClick(ShareItemViewBinding itemBinding, ShareModel data, int position) {
                // The base adapter handling runs first, and the listener is called only when one
                // is set.
                super.onItemClick(itemBinding, data, position);
                if (null == itemClickListener) return;
                itemClickListener.onItemClicked(data);
            }
        };
        mBinding.includeSharePlatform.shareRecyclerView.setAdapter(adapter);
    }


    public final void initData() {
        Bundle bundle = getArguments();
        // Without arguments the method returns early, so the preview bitmap is applied only when a
        // bundle exists.
        if (null == bundle) return;
        UserInfo user = (UserInfo) bundle.getSerializable("key_user_info");
        // Without a user, the avatar and nickname keep their layout defaults while the bitmap is
        // still set.
        if (user != null) {
            // An empty avatar becomes an empty path, and a value starting with "http" is kept as
            // is. Any other value is treated as relative to FILE_BASE_URL, e.g. "avatar/1.png"
            // becomes FILE_BASE_URL + "avatar/1.png".
            String avatar = TextUtils.isEmpty(user.getAvatar()) ?
                    ""
                    : user.getAvatar().startsWith("http") ?
                    user.getAvatar()
                    : HttpUrl.FILE_BASE_URL.concat(user.getAvatar());
            ImageLoader2.loadRounded(mBinding.ivAvatar, avatar);
            mBinding.tvNickname.setText(user.getNickName());
        }
        mBinding.ivShare.setImageBitmap(shareBitmap);
    }

    private void onCloseClick(View view) {
        dismiss();
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Recycling frees the bitmap's pixel memory, and clearing the field keeps a later instance
        // from drawing a recycled bitmap.
        if (shareBitmap != null) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
    }


    public interface OnItemClickListener {
        void onItemClicked(ShareModel data);
    }

    @Override
    public int setUpLayoutId() {
        return LayoutIds.dialog_sport_share;
    }
}
