package app.share

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import app.view.util.getFileUri
import com.brarivia.manager.OnShareResultListener
import java.io.File
import java.io.FileOutputStream

/**
 * Shares screenshots and files with other apps through the system share intent: to a named app
 * (a missing app fails with "The application is not install"), or through the share chooser.
 */
class ShareManager private constructor() {

    /** The share dialog's bitmap targets; each goes through the share chooser. */
    fun shareBitmapToQQ(bitmap: Bitmap, listener: OnShareResultListener?) = shareBitmap(bitmap, listener)

    fun shareBitmapToQZone(bitmap: Bitmap, listener: OnShareResultListener?) = shareBitmap(bitmap, listener)

    fun shareBitmapToWeChat(bitmap: Bitmap, listener: OnShareResultListener?) = shareBitmap(bitmap, listener)

    fun shareBitmapToMoments(bitmap: Bitmap, listener: OnShareResultListener?) = shareBitmap(bitmap, listener)

    fun shareBitmapToMicroBlog(bitmap: Bitmap, listener: OnShareResultListener?) = shareBitmap(bitmap, listener)

    fun shareFileToInstagram(path: String, listener: OnShareResultListener?) =
        shareFileToApp(path, "com.instagram.android", listener)

    fun shareFileToTwitter(path: String, listener: OnShareResultListener?) =
        shareFileToApp(path, "com.twitter.android", listener)

    /** Sends the image file to the app [packageName]. */
    fun shareFileToApp(path: String, packageName: String, listener: OnShareResultListener?) {
        val context = appContext
        try {
            context.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            listener?.onFailed(Exception("The application is not install"))
            return
        }
        start(imageIntent(File(path)).setPackage(packageName), listener)
    }

    /** Offers the image file to any app through the share chooser. */
    fun shareFile(path: String) {
        start(Intent.createChooser(imageIntent(File(path)), null), null)
    }

    private fun shareBitmap(bitmap: Bitmap, listener: OnShareResultListener?) {
        val file = File(appContext.cacheDir, "share_${System.currentTimeMillis()}.png")
        try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            listener?.onFailed(e)
            return
        }
        start(Intent.createChooser(imageIntent(file), null), listener)
    }

    private fun imageIntent(file: File): Intent = Intent(Intent.ACTION_SEND)
        .setType("image/*")
        .putExtra(Intent.EXTRA_STREAM, getFileUri(appContext, file))
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    private fun start(intent: Intent, listener: OnShareResultListener?) {
        try {
            appContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            listener?.onSuccess()
        } catch (e: ActivityNotFoundException) {
            listener?.onFailed(e)
        }
    }

    companion object {
        private val INSTANCE = ShareManager()
        private lateinit var appContext: Context

        /** Keeps the application; [debug] is the app's debug switch (nothing more is logged). */
        @JvmStatic
        fun init(application: Application, @Suppress("UNUSED_PARAMETER") debug: Boolean) {
            appContext = application
        }

        @JvmStatic
        fun getInstance(): ShareManager = INSTANCE
    }
}
