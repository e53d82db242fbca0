/*
 * Returns the path FileUtils2 gives for the "appLogs" app directory, computed fresh on each call.
 */
package com.caldatro.lib_common.net

import app.util.FileUtils2

/**
 * 返回应用日志目录路径
 */
object CommonFileViewmodelLogDirClosure2 : () -> String {
    override fun invoke(): String = FileUtils2.getAppDirectoryPath("appLogs")
}
