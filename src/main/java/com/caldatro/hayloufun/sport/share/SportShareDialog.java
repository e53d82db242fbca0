/*
 * Shows a bottom dialog that previews a sport screenshot bitmap and offers a four-column grid of
 * share targets. newInstance puts the bitmap in a static field and the user info in the arguments.
 * convertView then applies the window style, loads the preview from that static field and builds
 * the grid. A tap on a grid cell goes to the listener set through setItemClickListener, when one
 * is set. On dismiss the static bitmap is recycled and cleared, so newInstance must supply a fresh
 * one before the next dialog is shown.
 */
package com.caldatro.hayloufun.sport.share;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.bean.ShareModel;
import com.caldatro.alnovan.bean.UserInfo;
import com.caldatro.alnovan.common.recycleView.CommonAdapter;
import com.caldatro.alnovan.databinding.ShareSportItemViewBinding;
import com.caldatro.alnovan.net.HttpUrl;
import com.caldatro.alnovan.utils.ShareHelper;
import com.caldatro.alnovan.view.dialog.BaseDialog;
import com.brarivia.hayloufun.databinding.SportDialogSportPicShareBinding;

import app.lib.base.ui.holder.DialogViewHolder;
import app.log.BitmapUtils;
import app.util.FileUtils2;
import app.device.util.AppConfig;
import app.resources.ResourceIds;
import app.resources.ids.StyleIds;

public class SportShareDialog extends BaseDialog<SportDialogSportPicShareBinding> {

    public OnItemClickListener itemClickListener;
    /**
     * Shared by every instance of the dialog: newInstance writes it, initData reads it and
     * onDismiss recycles it, so creating a second dialog replaces the bitmap the first one
     * displays.
     */
    public static Bitmap shareBitmap;

    /**
     * The bitmap goes into the static field instead of the Bundle, cancelablde is passed to the
     * base dialog, and userInfo is stored in the arguments under key_user_info.
     */
    public static SportShareDialog newInstance(UserInfo userInfo, Bitmap bitmap, boolean cancelablde) {
        shareBitmap = bitmap;
        SportShareDialog dialog = new SportShareDialog();
        dialog.setCancelablde(cancelablde);
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_user_info", userInfo);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
        initDialogStyle();
        initData();
        initShareList();

        AppConfig.INSTANCE.getEnabled();

        mBinding.cancelText.setOnClickListener(this::onCloseClick);
        // Together with setClipToOutline below, this clips the scroll container to a rounded
        // rectangle with a 20 dp corner radius, sized from the view's current width and height.
        mBinding.scrollContainer.setOutlineProvider(new ViewOutlineProvider() {

            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0,
                        view.getWidth(), view.getHeight(), ConvertUtils.dp2px(20));
            }
        });
        mBinding.scrollContainer.setClipToOutline(true);
    }

    /**
     * Draws the rounded scroll container into a bitmap through BitmapUtils; it reads mBinding, so
     * it needs the view to be bound first.
     */
    public Bitmap captureShareBitmap() {
        return BitmapUtils.captureLayout(mBinding.scrollContainer);
    }

    /**
     * 初始化dialog样式
     */
    public final void initDialogStyle() {
        setShowBottom(true);
        setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimStyle(StyleIds.animate_dialog_bottom_in);
    }

    /**
     * 初始化分享列表
     */
    public final void initShareList() {
        // 分享项
        mBinding.shareRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The grid rows come from ShareHelper.getShareList with the application instance, and each
        // cell shows only the model's icon.
        mBinding.shareRecyclerView.setAdapter(new CommonAdapter<ShareModel, ShareSportItemViewBinding>(getContext(),
                ShareHelper.getShareList(HyApplication.mApp), ResourceIds.share_sport_item_view) {

            @Override
            public void contentConvert(ShareSportItemViewBinding binding, ShareModel data, int position) {
                binding.image.setImageResource(data.iconRes);
            }

            @Override
            public void onItemClick(ShareSportItemViewBinding b, ShareModel shareModel, int position) {
                super.onItemClick(b, shareModel, position);
                // Without a listener the base adapter still handles the tap, but nothing is
                // forwarded.
                if (itemClickListener == null) {
                    return;
                }
                itemClickListener.onItemClicked(shareModel);
            }
        });
    }

    public SportShareDialog setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClicked(ShareModel shareModel);
    }

    /**
     * Builds a name that changes each millisecond, for example share_ followed by the current
     * millis and .png, and appends it to the screenshot directory path with no separator added.
     */
    public String getSharePicPath() {
        String pictureFolderPath = FileUtils2.getAppDirectoryPath("screenshot");
        return pictureFolderPath.concat("share_").concat(String.valueOf(System.currentTimeMillis())).concat(".png");
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * With no arguments it returns before the preview is set; otherwise the preview is always the
     * static shareBitmap, even when that is null.
     */
    public final void initData() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        UserInfo userInfo =
                (UserInfo) arguments.getSerializable("key_user_info");
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {
            String finalUrl = "";
            if (userInfo.getAvatar().startsWith("http")) {
                finalUrl = userInfo.getAvatar();
            } else {
                finalUrl = HttpUrl.FILE_BASE_URL + userInfo.getAvatar();
            }
        }
        mBinding.shareIconView.setImageBitmap(shareBitmap);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Recycling frees the bitmap's pixel memory, and the null check plus the reset make a
        // second dismiss do nothing.
        if (null != shareBitmap) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
    }

    @Override
    public int setUpLayoutId() {
        return ResourceIds.sport_dialog_sport_pic_share;
    }
}
