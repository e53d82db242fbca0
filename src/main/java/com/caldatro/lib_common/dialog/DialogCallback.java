package com.caldatro.lib_common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import androidx.annotation.NonNull;

/**
 * 对话框配置接口，要使用自定义Dialog，需要实现该接口，并返回自定义的Dialog实例.
 *
 */
public interface DialogCallback {
    //实例化Dialog，并返回
    @NonNull
    Dialog bindDialog(Activity convertView);

    //针对Dialog的Window设置样式
    void setWindowStyle(Window window);
}
