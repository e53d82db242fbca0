/*
 * Shows a bottom-anchored dialog that displays a caller-supplied bitmap above a five-column grid
 * of share platforms, and passes the tapped platform to a registered listener. The bitmap is held
 * in a static field set by newInstance and recycled and cleared on dismissal, while the user info
 * travels through the fragment arguments. convertView runs setup in a fixed order: window
 * configuration, then loading the arguments and bitmap into the image view, then building the
 * grid, then wiring the cancel text to dismiss. Callers can also hide or show the bottom tap
 * layout, capture the scroll view as a bitmap and build a timestamped PNG path to save it.
 */
package com.caldatro.module_home.view.dialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.bean.ShareModel;
import com.caldatro.alnovan.bean.UserInfo;
import com.caldatro.alnovan.common.recycleView.CommonAdapter;
import com.caldatro.alnovan.databinding.ShareItemViewBinding;
import com.caldatro.alnovan.net.HttpUrl;
import com.caldatro.alnovan.utils.ShareHelper;
import com.caldatro.alnovan.view.dialog.BaseDialog;
import com.caldatro.module_home.databinding.DialogSleepPicShareBinding;

import app.util.FileUtils2;
import app.log.BitmapUtils;
import app.lib.base.ui.holder.DialogViewHolder;
import app.device.util.AppConfig;
import app.core.res.AnimRes;
import app.res3.LayoutRes;

public class SleepShareDialog extends BaseDialog<DialogSleepPicShareBinding> {


    /** 分享回调监听*/
    public OnItemClickListener itemClickListener;
    /**
     * Static, so one bitmap is shared by every instance; a second newInstance before the first
     * dialog is dismissed replaces it, and onDismiss of any dialog recycles whatever is held at
     * that moment.
     */
    public static Bitmap shareBitmap;


    /**
     * Returns the bottom tap layout, the same view that hideOverlay and showOverlay toggle.
     */
    public View getShareView() {
        return mBinding.bottomTapLayout;
    }

    /**
     * The bitmap is stored in the static field rather than in the Bundle, so only the user info
     * goes through the arguments; cancelable is forwarded to the base dialog's setter as it
     * stands.
     */
    public static SleepShareDialog newInstance(UserInfo userInfo, Bitmap bitmap, boolean cancelable) {
        SleepShareDialog dialog = new SleepShareDialog();
        dialog.setCancelablde(cancelable);
        Bundle args = new Bundle();
        args.putSerializable("key_user_info", userInfo);
        shareBitmap = bitmap;
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int setUpLayoutId() {
        return LayoutRes.dialog_sleep_pic_share;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Recycling frees the bitmap's pixel memory once the dialog is gone, and nulling the field
        // keeps a recycled bitmap from being handed to an image view again.
        if (shareBitmap != null) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
        configDialog();
        initData();
        initRecyclerView();
        AppConfig.INSTANCE.getEnabled();
        mBinding.cancelText.setOnClickListener(this::closeDialog);
    }

    public final void configDialog() {
        setShowBottom(true);
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimStyle(AnimRes.animate_dialog_bottom_in);
    }

    public final void initRecyclerView() {
        // Five columns per row; the items come from the application-wide share list, and each cell
        // draws its icon above its name.
        mBinding.shareRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),5));
        mBinding.shareRecyclerView.setAdapter(new CommonAdapter<ShareModel,ShareItemViewBinding>(getContext(), ShareHelper.getShareList(
                HyApplication.mApp),LayoutRes.share_item_view) {
            @Override
            public void contentConvert(ShareItemViewBinding b, ShareModel item, int position) {
                b.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0,item.iconRes,0,0);
                b.tvName.setText(item.name);
            }

            @Override
            public void onItemClick(ShareItemViewBinding b, ShareModel item, int position) {
                super.onItemClick(b,item, position);
                // The base click handling still runs when no listener is set; only the callback is
                // skipped.
                if (itemClickListener == null) {
                    return;
                }
                itemClickListener.onItemClicked(item);
            }
        });
    }

    public final void initData() {
        Bundle args = getArguments();
        // Without arguments the method returns before setting the image, so the bitmap is shown
        // only when the dialog was built with arguments, as newInstance does.
        if (args == null) {
            return;
        }
        UserInfo userInfo = (UserInfo) args.getSerializable("key_user_info");
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {
            String avatarUrl;
            avatarUrl = userInfo.getAvatar().startsWith("http") ? userInfo.getAvatar() : HttpUrl.FILE_BASE_URL.concat(userInfo.getAvatar());
        }
        mBinding.shareImage.setImageBitmap(shareBitmap);
    }

    /**
     * 设置分享平台的点击事件
     */
    public SleepShareDialog setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    private void closeDialog(View view) {
        dismiss();
    }

    /**
     * 分享平台点击回调
     */
    public interface OnItemClickListener {
        /**
         * 当点击了某条item时
         *
         * @param item 选中的分享平台
         */
        void onItemClicked(ShareModel item);
    }

    /**
     * 生成截图保存路径
     */
    public String buildShareFileName() {
        // The millisecond timestamp keeps names distinct across calls, giving share_<millis>.png
        // appended to the screenshot directory path.
        return FileUtils2.getAppDirectoryPath("screenshot")
                .concat("share_")
                .concat(String.valueOf(System.currentTimeMillis()))
                .concat(".png");
    }

    /**
     * 截取scrollview的屏幕
     **/
    public Bitmap captureScreenshot() {
        // Only the scroll view's layout is captured, not the rest of the dialog window.
        return BitmapUtils.captureLayout(mBinding.scrollView);
    }

    public void hideOverlay() {
        // GONE rather than INVISIBLE, so the tap layout also gives up its space until showOverlay
        // restores it.
        mBinding.bottomTapLayout.setVisibility(View.GONE);
    }

    public void showOverlay() {
        mBinding.bottomTapLayout.setVisibility(View.VISIBLE);
    }
}
