/*
 * Opens system or vendor settings screens from the application context. startSetting tries a list
 * of candidate activities in order and stops at the first one that starts. When no candidate
 * starts, it falls back to this app's details page. If that page cannot be opened either, it falls
 * back to the general Settings screen. goActivity does the same for the single package/class pair
 * used by the deprecated handlePermission.
 */
package com.caldatro.alnovan.ui.bg.setting

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.caldatro.alnovan.ui.bg.entity.PermissionSettingConfigData

object BgPermissionSettingHelper {

    /**
     * The context is an Application and not an Activity, which is why every intent here sets
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private val context: Application = Utils.getApp()

    /**
     * 跳转到应用信息页面
     */
    private fun actionApplicationInfo() {
        LogUtils.e("actionApplicationInfo")
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = Uri.fromParts("package", context.packageName, null)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            // If the app details screen cannot be started, the general Settings page is opened
            // instead.
            actionSettings()
        }
    }

    private fun actionSettings() {
        // There is no catch here, so a failure at this point reaches the caller.
        val settings = Intent(Settings.ACTION_SETTINGS).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
        context.startActivity(settings)
    }

    /**
     * A null package sends the user to app details. A package without a class opens that app's
     * launch intent. A package with a class opens that exact component.
     */
    private fun goActivity(pkg: String? = null, cls: String? = null) {
        if (pkg == null) {
            actionApplicationInfo()
        } else {
            try {
                if (cls == null) {
                    context.startActivity(context.packageManager.getLaunchIntentForPackage(pkg))
                } else {
                    // The app's display label is resolved from its labelRes and sent with the
                    // package name as extras for the target screen.
                    val label = context.resources.getString(
                        context.packageManager.getPackageInfo(context.packageName, 0).applicationInfo!!.labelRes
                    )
                    val intent = Intent().apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        component = ComponentName(pkg, cls)
                        putExtra("package_name", context.packageName)
                        putExtra("package_label", label)
                    }
                    context.startActivity(intent)
                }
            } catch (e: Exception) {
                // Any failure here, including a missing component, falls back to the app details
                // screen.
                actionApplicationInfo()
            }
        }
    }

    @Deprecated("太麻烦了，等需要配置某个特殊机型再启用")
    fun handlePermission(data: PermissionSettingConfigData) {
        // The keys match those produced by changePermission. The clear-protection key, like any
        // key not listed, does nothing.
        when (data.permissionName) {
            "key_is_protect" -> goActivity(
                data.backgroundProtectPkg,
                data.backgroundProtectCls
            )
            "key_associate_launch_permissions" ->
                goActivity(data.associateLaunchPkg, data.associateLaunchCls)
            //自启动权限
            "key_auto_start_permission" -> goActivity(
                data.autoStartPkg,
                data.autoStartCls
            )

            "key_clear_protection_permission" -> {
            }

        }
    }

    /**
     * The label is resolved once before the loop, so a failure here escapes the method instead of
     * falling back.
     */
    fun startSetting(activityList: ArrayList<String>) {
        val label = context.resources.getString(
            context.packageManager.getPackageInfo(context.packageName, 0).applicationInfo!!.labelRes
        )
        for (item in activityList) {
            try {
                // An entry of the form "pkg/Class" names an exact component, and an entry without
                // a slash is treated as a package to launch.
                val intent = if (item.contains("/")) {
                    item.split("/").let {
                        LogUtils.e("split  $it")
                        Intent().apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            // A class starting with "." is relative to its package: "com.a/.B"
                            // becomes ComponentName("com.a", "com.a.B").
                            component = ComponentName(it[0], if (it[1].startsWith(".")) it[0] + it[1] else it[1])
                            putExtra("package_name", context.packageName)
                            putExtra("package_label", label)
                        }
                    }
                } else {
                    LogUtils.e("getLaunchIntentForPackage  $item")
                    // A null launch intent is turned into an exception, so the loop moves on to
                    // the next candidate.
                    context.packageManager.getLaunchIntentForPackage(item)
                        ?: throw NullPointerException("intent is null")
                }
                context.startActivity(intent)
                LogUtils.e("正常跳转")
                // The method returns after the first successful start. Only when every entry
                // fails, or the list is empty, does it reach app details.
                return
            } catch (e: Exception) {
                //尝试下一个
            }
        }
        //跳转到app信息
        actionApplicationInfo()
    }
}
