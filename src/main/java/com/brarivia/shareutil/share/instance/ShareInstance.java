/*
 * Contract for one sharing target. It covers an install check and text, image and URL-based media
 * sharing from an Activity, each reporting through a ShareCallback. It also takes a result Intent
 * to handle and has a recycle call.
 */
package com.brarivia.shareutil.share.instance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.lib.share.model.ShareCallback;
import app.lib.share.model.ShareImage;

public interface ShareInstance {
    boolean isInstall(Context context);

    void shareText(int targetPlatform, String s, Activity activity, ShareCallback callback);

    void shareImage(int targetPlatform, ShareImage image, Activity activity, ShareCallback callback);

    void shareMedia(int targetPlatform, String summary, String title, String url, ShareImage image, Activity activity, ShareCallback callback);

    void handleResult(Intent intent);

    void recycle();
}
