/*
 * Builds the ordered list of share targets shown to the user, each with a type, label and icon.
 * Download always comes first. The remaining entries depend on AppConfig's enabled flag.
 */
package com.caldatro.alnovan.utils;

import android.content.Context;

import com.caldatro.alnovan.bean.ShareModel;

import app.resources2.MipmapIds;
import app.resources2.StringRes;
import app.device.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class ShareHelper {

    public static List<ShareModel> getShareList(Context context) {
        // An anonymous ArrayList subclass filled by an instance initializer. Each call returns a
        // fresh list that holds a reference to the given context.
        return new ArrayList<ShareModel>() {
            {
                // Added before the branch, so download is always at index 0.
                add(new ShareModel(ShareModel.TYPE_DOWNLOAD, context.getString(StringRes.share_download), MipmapIds.icon_share_download));
                // When enabled, the list has four entries in total; otherwise it has six.
                if (AppConfig.INSTANCE.getEnabled()) {
                    add(new ShareModel(ShareModel.TYPE_FACEBOOK, context.getString(StringRes.share_facebook), MipmapIds.icon_share_facebook));
                    add(new ShareModel(ShareModel.TYPE_INSTAGRAM, context.getString(StringRes.share_instagram), MipmapIds.icon_share_instagram));
                    // This entry uses the literal type 9 rather than a ShareModel constant, so
                    // consumers must match on that number.
                    add(new ShareModel(9, context.getString(StringRes.share_other), MipmapIds.icon_share_other));
                } else {
                    add(new ShareModel(ShareModel.TYPE_WECHAT, context.getString(StringRes.share_wechat), MipmapIds.icon_share_wechat));
                    add(new ShareModel(ShareModel.TYPE_MOMENTS, context.getString(StringRes.share_moments), MipmapIds.icon_share_moments));
                    add(new ShareModel(ShareModel.TYPE_QQ, context.getString(StringRes.share_qq), MipmapIds.icon_share_qq));
                    add(new ShareModel(ShareModel.TYPE_ZONE, context.getString(StringRes.share_qq_zone), MipmapIds.icon_share_qqzone));
                    add(new ShareModel(ShareModel.TYPE_MICRO_BLOG, context.getString(StringRes.share_microblog), MipmapIds.icon_share_microblog));
                }
            }
        };
    }

}
