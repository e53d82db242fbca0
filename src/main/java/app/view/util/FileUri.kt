package app.view.util

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/**
 * 根据文件获取对应的Uri
 *
 * @param context 上下文
 * @param file 文件
 * @return 文件的Uri
 */
fun getFileUri(context: Context?, file: File?): Uri =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Android 7.0 以上使用 FileProvider
        val authority = "${context!!.packageName}.provider"
        // On API 24+ both arguments must be non-null. The file must lie in a path declared for the
        // "<package>.provider" FileProvider, or this call throws.
        FileProvider.getUriForFile(context, authority, file!!)
    } else {
        // 旧版本直接使用 file:// Uri 哦
        Uri.fromFile(file)
    }
