/*
 * Hosts a web page in a WebView and exposes a bridge object named "android", through which the
 * page's script asks the native side to send a request, set the title, finish with a toast, upload
 * logs, or pick, compress and upload photos. init registers the CommonFileViewmodel observers
 * before it configures and loads the page. Results from the view model are turned into calls to
 * the JavaScript function names that the page passed in earlier and that are stored in the
 * m…Callback fields. A photo request goes from a dialog through a permission check to the camera
 * or gallery launcher, then through a local copy and Luban compression before the file reaches the
 * view model. After the first page finishes loading, app, device and token values are written into
 * the page's sessionStorage, and the static start helper builds the launch URL with common query
 * parameters.
 */
package com.caldatro.lib_common.base

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.caldatro.lib_common.bean.ImageUploadInfo
import com.caldatro.lib_common.bean.SubmitInfo
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.WebAppAndDeviceLogState
import com.caldatro.lib_common.bean.WebSubmitCompleteInfo
import com.caldatro.lib_common.databinding.BaseActivityWebViewBinding
import com.caldatro.lib_common.databinding.CommonDialogSelectPhotoBinding
import com.caldatro.lib_common.net.CommonFileViewmodel
import com.caldatro.lib_common.utils.LogUtil
import com.tbruyelle.rxpermissions3.RxPermissions
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.appScope
import com.brarivia.lib_base.utils.getLogTag
import app.common.MmkvStore
import app.common.TokenStore
import app.device.util.DeviceInfo
import com.caldatro.alnovan.utils.CommonUtil
import app.res2.DrawableIds
import app.res2.LayoutIds
import app.res2.StringRes
import app.toast.ToastHelper
import app.view.util.getFileUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

open class WebViewActivity : BaseActivity(LayoutIds.base_activity_web_view) {

    val mBinding: BaseActivityWebViewBinding by viewBinding(BaseActivityWebViewBinding::bind)
    val mFileViewmodel : CommonFileViewmodel by viewModels()
    /**
     * Stack of titles used by goBack; its last entry is the title to show after stepping back.
     */
    private val titles = ArrayList<String>()
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Steps the WebView back one history entry. When more than one title is stacked, it drops the
     * top one and shows the one beneath it. With no history the activity finishes.
     */
    private fun goBack() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
            if (titles.size > 1) {
                titles.removeAt(titles.size -1)
                setTitle(titles[titles.size -1])
            }
        } else {
            finish()
        }
    }

    /**
     * Observers are bound to this activity's lifecycle, so their callbacks only run while it is
     * active. init calls this before initData loads the page.
     */
    private fun initInternalObserver() {
        mFileViewmodel.logUploadResult.observe(this) {
            if(it.isSuccess){
                // The success payload is treated as a map from a log kind to a list of strings,
                // which is serialized and handed to the page.
                val mapdata = it.data as Map<String, List<String>>
                uploadLogCallback2JS(mapdata)
            }else{
                uploadLogErrorCallback2JS()
            }
        }

        mFileViewmodel.qaResult.observe(this) {
            val result = GsonUtils.toJson(it)
            // The result is serialized twice. The first toJson yields JSON text, and the second
            // turns that text into a quoted JavaScript string literal, so the page callback
            // receives a string. For example, {"a":1} arrives as "{\"a\":1}". The function name is
            // the one stored by the latest httpRequest.
            val callback = "$mSuccessCallback(${GsonUtils.toJson(result)})"
            mBinding.webView.evaluateJavascript(callback) {}
        }

        mFileViewmodel.httpErrorResult.observe(this) {
            val result = GsonUtils.toJson(it)
            // Same double encoding as the success path, sent to the fail name stored by the latest
            // httpRequest.
            val callback = "$mFailCallback(${GsonUtils.toJson(result)})"
            mBinding.webView.evaluateJavascript(callback) {}
        }

        mFileViewmodel.fileUrlResult.observe(this) {
            // Wraps the uploaded URL as {"fileUrl": …} before the same double encoding, and calls
            // the success name stored by uploadImage.
            val result = GsonUtils.toJson(mapOf("fileUrl" to it))
            val callback = "$mImageUploadSuccessCallback(${GsonUtils.toJson(result)})"
            mBinding.webView.evaluateJavascript(callback) {}
        }
    }

    /**
     * Open so subclasses can replace the title-bar back handling. The default steps back through
     * web history and finishes when there is none.
     */
    open fun initTitle() {
        mBinding.titleBar.setOnLeftClickListener {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack()
            } else {
                finish()
            }
        }
    }

    private fun setWebTitle(title: String) {
        mBinding.titleBar.setTitle(title, ITitleBarLayout.POSITION.LEFT)
    }

    /**
     * Reads the "title" and "url" extras that start puts into the intent, configures the WebView
     * and loads the URL. An absent url loads an empty string.
     */
    fun initData() {
        val title = intent.getStringExtra("title") ?: ""
        setWebTitle(title)
        initTitle()
        val url = intent.getStringExtra("url")
        LogUtils.d(getLogTag(), "url =  $url")
        setTitle(title)
        val ws: WebSettings = mBinding.webView.settings
        ws.javaScriptEnabled = true
        // Page script reaches JsBridge as window.android, and only its @JavascriptInterface
        // methods are callable.
        mBinding.webView.addJavascriptInterface(JsBridge(this), "android")
        ws.javaScriptCanOpenWindowsAutomatically = true
        ws.loadsImagesAutomatically = true
        ws.allowFileAccess = false
        ws.allowContentAccess = false
        ws.allowFileAccessFromFileURLs = false
        ws.allowUniversalAccessFromFileURLs = false
        if (Build.VERSION.SDK_INT >= 16) {
            ws.allowFileAccessFromFileURLs = false
            ws.allowUniversalAccessFromFileURLs = false
        }
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Links on the same host as the original url extra load in this WebView. Any other
                // host goes to an ACTION_VIEW intent, and a failure to start it is only logged.
                // Returning true in both cases keeps the WebView from handling the navigation
                // itself.
                if (Uri.parse(url).host == Uri.parse(intent.getStringExtra("url") ?: "").host) {
                    view.loadUrl(url)
                } else {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        LogUtil.log("WebActivity--open external url exception=${e.localizedMessage}")
                    }
                }
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                // onPageFinished fires for every page and redirect, but this flag limits
                // saveParams to one run per activity.
                if (!isSaveParams) {
                    isSaveParams = true
                    saveParams()
                }
            }
        }
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress >= 100) {
                    mBinding.progressBar.visibility = View.GONE
                } else {
                    mBinding.progressBar.visibility = View.VISIBLE
                }
                // The bar only moves forward within a load and may restart lower once it has
                // reached 100. For example, at 60 a report of 40 is ignored, but after 100 a
                // report of 10 is taken.
                if (newProgress >= mBinding.progressBar.progress || mBinding.progressBar.progress >= 100) {
                    mBinding.progressBar.progress = newProgress
                }
            }
        }
        // DOM storage is switched on before loadUrl, so the sessionStorage that saveParams writes
        // to is available to the page.
        mBinding.webView.settings.domStorageEnabled = true
        mBinding.webView.loadUrl(url ?: "")
    }

    override fun init() {
        initInternalObserver()
        initData()
    }

    /**
     * destroyWebView only acts on the main looper, which is where onDestroy runs.
     */
    override fun onDestroy() {
        super.onDestroy()
        destroyWebView(mBinding.webView)
    }

    /**
     * The back key walks web history first. Only when there is none left does the default handling
     * close the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val webView = mBinding.webView
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * These are names of page JavaScript functions. Each bridge call overwrites them, so when
     * requests overlap, responses go to the most recently stored names.
     */
    var mSuccessCallback: String = ""
    var mFailCallback: String = ""
    var mImageUploadSuccessCallback: String = ""
    var mImageUploadFailCallback: String = ""
    /**
     * Caps how many gallery picks are uploaded. It starts at 4 and is replaced by the
     * maxUploadCount that uploadImage parses.
     */
    var mMaxUploadCount = 4

    /**
     * The WebView calls these methods on a thread other than the UI thread, which is why the UI
     * work inside them is wrapped in runOnUiThread.
     */
    inner class JsBridge(webViewActivity: WebViewActivity) {
        private val activity: WebViewActivity = webViewActivity

        @JavascriptInterface //网络请求指令接口
        fun httpRequest(data: String) {
            // Only info.data is sent, through commitQA. The callback names are kept for the
            // qaResult and httpErrorResult observers. A null callback name throws a
            // NullPointerException at the !! before the request is made.
            val info = GsonUtils.fromJson(data, SubmitInfo::class.java)
            val url = info.path
            val data1 = info.data
            val successCallback = info.successCallback
            val failCallback = info.failCallback
            val type = info.method
            mSuccessCallback = successCallback!!
            mFailCallback = failCallback!!
            mFileViewmodel.commitQA(data1)
        }

        @JavascriptInterface //设置页面标题指令接口
        fun setDocTitle(title: String?) {
            // The title update is skipped once the activity is finishing or destroyed.
            if (!activity.isDestroyed && !activity.isFinishing) {
                runOnUiThread {
                    activity.setWebTitle(title ?: "")
                }
            }
        }

        @JavascriptInterface //提交完成指令接口
        fun submitComplete(str: String?){
            // The message is shown as a toast after the loading dialog is dismissed, and the
            // activity finishes only when success is true.
            val data = GsonUtils.fromJson(str, WebSubmitCompleteInfo::class.java)
            val msg = data.message
            val closeWindow = data.success
            runOnUiThread {
                dismissLoading()
                ToastHelper.showToast(msg, true,   DrawableIds.shape_black_corners15)
                if (closeWindow){
                    finish()
                }
            }
        }

        @JavascriptInterface //背景权限设置指令接口
        fun toBgPermissionSet(str: String?){
            // Delegates to the open toBgPermissonActivity hook, which is empty in this class.
            activity.toBgPermissonActivity()
        }

        @JavascriptInterface //图片上传指令接口
        fun uploadImage(imageUploadInfo: String){
            // Fields are assigned in order, so a failure part-way keeps the earlier ones. For
            // example, a non-numeric maxUploadCount leaves both new callback names stored but the
            // old count in place. The exception is only logged, and the picker still opens.
            try{
                val data = GsonUtils.fromJson(imageUploadInfo, ImageUploadInfo::class.java)
                val maxNum = data.maxUploadCount
                val successCallback = data.successCallback!!
                val failCallback = data.failCallback
                mImageUploadSuccessCallback = successCallback
                mImageUploadFailCallback = failCallback!!
                mMaxUploadCount = Integer.parseInt(maxNum)
            }catch (e: java.lang.Exception){
                LogUtil.log("WebActivity--js:uploadImage exception=${e.localizedMessage}")
            }
            doSelectImage()
        }

        @JavascriptInterface //上传日志指令接口
        fun uploadLog(str: String?){
            // The log and firmwareLog values decide what uploadFile sends. The loading dialog is
            // shown on the UI thread before the upload is started.
            val data = GsonUtils.fromJson(str, WebAppAndDeviceLogState::class.java)
            val logState = data.log
            val deviceLogState = data.firmwareLog

            runOnUiThread {
                showLoadingDialog("", false)

                mFileViewmodel.uploadFile(logState, deviceLogState)
            }
        }
    }

    /**
     * Type codes for requestPermission that choose between the camera and the gallery.
     */
    val CAMERA =1
    val ALBUM =2

    /**
     * 请求选择图片
     */
    open fun doSelectImage() {
        // Shows the lazily built photo dialog. The method is open so subclasses can use another
        // picker.
        selectPhotoDialog.showDialog(supportFragmentManager)
    }

    /**
     * Empty hook for subclasses, reached from the page's toBgPermissionSet call.
     */
    open fun toBgPermissonActivity() {}

    /**
     * The JSON is placed inside single quotes, so the fixed page function uploadLogCallback
     * receives it as a string.
     */
    private fun uploadLogCallback2JS(data: Map<String, List<String>>) {
        val result = GsonUtils.toJson(data)
        runOnUiThread{
            mBinding.webView.evaluateJavascript("uploadLogCallback(\'${result}\')"){}
        }
    }

    /**
     * Calls the fixed page function uploadLogErrorCallback with no arguments.
     */
    private fun uploadLogErrorCallback2JS() {
        runOnUiThread{
            mBinding.webView.evaluateJavascript("javascript:uploadLogErrorCallback()"){}
        }
    }

    /**
     * Built on first use, after the activity exists. The second closure object receives this
     * activity.
     */
    private val selectPhotoDialog: BaseDialogFragment<CommonDialogSelectPhotoBinding> by lazy {
        BaseDialogFragment(
            LayoutIds.common_dialog_select_photo,
            true,
            WebViewActivitySelectPhotoDialogClosure2x1.INSTANCE,
            WebViewActivitySelectPhotoDialogClosure2x2(this)
        )
    }

    /**
     * Set by openCamera to the file the camera writes to. cameraLauncher uploads only when it is
     * non-null.
     */
    var imagePath : String? = null
    private var imageUri: Uri? = null

    /**
     * CAMERA asks for the camera permission, and any other type asks for storage read and write.
     * When granted, CAMERA opens the camera and ALBUM the gallery, while any other value does
     * nothing. A denial shows a dialog, and errors from the permission stream are only logged.
     */
    fun requestPermission(type: Int) {
        val permissions = if (type == CAMERA) {
            arrayOf("android.permission.CAMERA")
        } else {
            arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        }
        RxPermissions(this).request(*permissions)
            .subscribe({ granted ->
                if (granted) {
                    if (type == CAMERA) {
                        openCamera()
                    } else if (type == ALBUM) {
                        openAlbum()
                    }
                } else {
                    showNoPermissionDialog(type)
                }
            }, { throwable ->
                LogUtil.error("PersonalInfoActivity", throwable.message)
            })
    }

    //权限失败,提供开起
    private fun showNoPermissionDialog(type:Int) {
        val title = StringRes.common_get_permission
        // The camera case and the storage case get different message texts.
        val msgInt = if (type == CAMERA) StringRes.common_image_permission_content_1 else StringRes.common_image_permission_content_2
        CommonDialog.Builder(this)
            .setTitle(title)
            .setMessage(msgInt)
            .setPositiveListener {
                // Opens this app's details screen in system settings, where the user can grant the
                // permission by hand.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                    Uri.fromParts("package", packageName, null)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            .build()
            .show()
    }

    fun openAlbum() {
        // Multiple selection is allowed. photoLauncher reads clipData for several picks and data
        // for a single one.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        photoLauncher.launch(intent)
    }

    fun openCamera() {
        // The name is built from the current time down to the second, so shots taken in different
        // seconds get different files. getExternalFilesDir returning null makes the !! throw.
        val saveImagePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path + File.separator
        val fileName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(
            Locale.CHINA))+ ".jpg"
        imagePath = saveImagePath + fileName

        // The Uri is kept in a field because the camera result carries no image. cameraLauncher
        // reads the picture back through it.
        imageUri = getFileUri(this, File(imagePath!!))
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        cameraLauncher.launch(intent)
    }

    /**
     * Only the first mMaxUploadCount items of a multi-pick are uploaded, each with its index. For
     * example, with a cap of 4 and 6 picks, indices 0 to 3 are uploaded and 4 and 5 are ignored.
     */
    private val photoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            it.data?.let {
                if (it.clipData != null) {//多选
                    val count = it.clipData!!.itemCount
                    if (count > 0) {
                        for (i in 0 until count) {
                            if (i < mMaxUploadCount ){
                                val imageUri = it.clipData!!.getItemAt(i).uri
                                saveAndUploadPicture(imageUri, i)
                            }
                        }
                    }
                } else if (it.data != null) {//单选
                    val imageUri = it.data
                    imageUri?.let { saveAndUploadPicture(it) }
                }
            }
        }
    }

    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The picture is read from imageUri set by openCamera, and any exception here is
        // swallowed.
        if (it.resultCode == RESULT_OK) {
            try {
                if (imagePath != null) {
                    saveAndUploadPicture(imageUri!!)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Guards the one-time saveParams call in onPageFinished.
     */
    private var isSaveParams = false

    /**
     * Shows the loading dialog, then on an IO coroutine in appScope decodes the picked image,
     * writes a copy to the app's pictures folder and compresses it with Luban into the same
     * folder. CompressCallback then uploads the result. Any failure in the IO block goes to
     * imageUploadFailed, which closes the dialog and tells the page.
     */
    private fun saveAndUploadPicture(imageUri: Uri, i:Int = 0) {
        try {
            showLoadingDialog("", false)
            appScope.launch(Dispatchers.IO) {
                try {
                    val saveDir =
                        getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path + File.separator
                    // The index i keeps files from one multi-pick apart even though they share the
                    // same timestamp.
                    val fileName = "IMG" + i + "_" + DateFormat.format(
                        "yyyyMMdd_hhmmss",
                        Calendar.getInstance(Locale.CHINA)
                    ) + ".png"
                    val savePath = saveDir + fileName
                    val cr = this@WebViewActivity.contentResolver
                    val inputStream = cr.openInputStream(imageUri)!!
                    val image = inputStream.use { BitmapFactory.decodeStream(it) }
                    ImageUtils.save(image, savePath, Bitmap.CompressFormat.JPEG)
                    val compressCallback = CompressCallback(
                        savePath,
                        this@WebViewActivity
                    )
                    // With ignoreBy(100), Luban leaves files under its 100 KB threshold
                    // uncompressed. Results reach compressCallback.
                    Luban.with(this@WebViewActivity)
                        .load(savePath)
                        .ignoreBy(100)
                        .setTargetDir(saveDir)
                        .setCompressListener(compressCallback)
                        .launch()
                } catch (e: Exception) {
                    LogUtil.log("WebActivity--saveAndUploadPicture  exception=${e.localizedMessage}")
                    imageUploadFailed()
                }
            }
        } catch (e: Exception) {
            LogUtil.log("WebActivity--saveAndUploadPicture  exception=${e.localizedMessage}")
        }
    }

    /**
     * Calls the fail function name stored by the latest uploadImage, with no arguments, after
     * dismissing the loading dialog.
     */
    private fun imageUploadFailed() {
        runOnUiThread {
            dismissLoading()
            mBinding.webView.evaluateJavascript("$mImageUploadFailCallback()") {}
        }
    }

    /**
     * Holds the path of the uncompressed copy and the activity. On success it uploads the
     * compressed file and deletes that copy, and on error it reports failure through the activity.
     * A null file on success is only logged.
     */
    class CompressCallback(private var savePath:String? = null, private var context: Context?): OnCompressListener{
        override fun onStart() {

        }
        override fun onSuccess(file: File?) {
            if (file != null) {
                LogUtil.log("WebActivity--saveAndUploadPicture onSuccess!")
                (context as WebViewActivity).mFileViewmodel.uploadImageFile(file.absolutePath)
                // Removes the intermediate copy. The compressed file's path is what went to
                // uploadImageFile.
                File(savePath!!).delete()
            } else {
                LogUtil.log("WebActivity--saveAndUploadPicture onSuccess  file null!")
            }
        }
        override fun onError(e: Throwable?) {
            LogUtil.log("WebActivity--saveAndUploadPicture onError  e=${e?.localizedMessage}!")
            (context as? WebViewActivity)?.imageUploadFailed()
        }

    }

    /**
     * Collects app, device and token values and writes them into the page's sessionStorage in one
     * comma-separated script. Each value is inserted between single quotes as it is.
     */
    fun saveParams() {
        //手机系统版本
        val phoneSystemVersion = "SDK" + Build.VERSION.SDK_INT
        //手机品牌
        val phoneBrand = Build.BRAND
        //appVersion
        val versionName = AppUtils.getAppVersionName()
        //accessToken
        val accessToken: String = TokenStore.getAccessToken()
        //refreshToken
        val refreshToken: String = TokenStore.getRefreshToken()
        //oemId
        val oemId: String = DeviceInfo.getPlatformTag()

        //domain
        val domain = MmkvStore.getString("country_domain")
        var deviceCode = ""
        var versionNo = ""
        var projectNo = ""
        // Device fields stay empty when watch data cannot be read. The inner try lets deviceCode
        // survive when reading the version or the project number fails.
        try {
            deviceCode = WatchDataHelper.getWatchData().watchFwInfo.getBoundedDeviceCode()
            try {
                versionNo = WatchDataHelper.getWatchData().watchFwInfo.fwVersion
                projectNo = WatchDataHelper.getWatchData().watchFwInfo.getBoundedProjectNo()
            }catch (e1: Exception){

            }
        }catch (e: Exception){
        }
        val deviceType = "watch"

        //组合
        val formSaveComplete = "window.sessionStorage.setItem(\"phoneSystemVersion\", '$phoneSystemVersion'),window.sessionStorage.setItem(\"phoneBrand\", '$phoneBrand'),window.sessionStorage.setItem(\"appVersion\", '$versionName'),window.sessionStorage.setItem(\"deviceCode\", '$deviceCode'),window.sessionStorage.setItem(\"versionNo\", '$versionNo'),window.sessionStorage.setItem(\"deviceType\", '$deviceType'),window.sessionStorage.setItem(\"projectNo\", '$projectNo'),window.sessionStorage.setItem(\"oemId\", '$oemId'),window.sessionStorage.setItem(\"accessToken\", '$accessToken'),window.sessionStorage.setItem(\"refreshToken\", '$refreshToken'),window.sessionStorage.setItem(\"domain\", '$domain')"
        // 日志中不输出令牌
        LogUtil.debug(getLogTag(), formSaveComplete.substringBefore(",window.sessionStorage.setItem(\"accessToken\""))
        // evaluateJavascript is run on the UI thread because saveParams can be called from any
        // caller.
        runOnUiThread{
            mBinding.webView.evaluateJavascript(formSaveComplete){}
        }
    }

    companion object{
        private const val TAG = "WebViewActivity"
        /**
         * 销毁webview
         */
        fun destroyWebView(webView: WebView?) {
            // Does nothing for a null view or when called off the main looper. It stops loading,
            // clears pending handler messages, detaches the view from its parent and drops its
            // clients and history, all before destroy.
            if (webView == null) return
            if (Looper.myLooper() != Looper.getMainLooper()) {
                return
            }
            webView.loadUrl("about:blank")
            webView.stopLoading()
            if (webView.handler != null) {
                webView.handler.removeCallbacksAndMessages(null)
            }
            webView.removeAllViews()
            val parent = webView.parent
            (parent as ViewGroup).removeView(webView)
            webView.webChromeClient = null
            webView.webViewClient = WebViewClient()
            webView.tag = null
            webView.clearHistory()
            webView.destroy()
        }

        /**
         * Joins entries as key=value pairs separated by &, URL-encoding each value as UTF-8. Keys
         * are not encoded, and entries whose string form is empty are skipped. For example, {a=1,
         * b="x y"} gives a=1&b=x+y. If nothing is appended, substring(1) throws
         * StringIndexOutOfBoundsException.
         */
        fun buildQueryString(source: Map<String, Any>): String {
            val iter = source.keys.iterator()
            val builder = StringBuilder()
            while (iter.hasNext()) {
                val key = iter.next()
                // A null value becomes the string "null" through toString, so it is kept rather
                // than skipped.
                var value = source[key].toString()
                if (StringUtils.isEmpty(value)) {
                    continue
                }
                try {
                    value = URLEncoder.encode(value, "utf-8")
                } catch (ignored: UnsupportedEncodingException) {
                }
                builder.append("&").append(key).append("=").append(value)
            }
            return builder.substring(1)
        }

        @JvmOverloads
        fun start(context: Context?, title: String?, url: String, paramMap: Map<String, Any> = HashMap<String, Any>()) {
            // Language "ZH" with country TW or HK becomes "tw". Otherwise the system language is
            // sent as it is.
            var language = CommonUtil.getSystemLanguage()
            if (language.equals("ZH", ignoreCase = true)) {
                val country = CommonUtil.getDeviceCountry()
                if (!TextUtils.isEmpty(country) && (country.equals("TW", ignoreCase = true) || country.equals(
                        "HK",
                        ignoreCase = true
                    ))
                ) {
                    language = "tw"
                }
            }
            val param = HashMap<String, Any>()
            param["appId"] = DeviceInfo.getAppId()
            param["lang"] = language
            param["phoneModel"] = DeviceInfo.getModel()
            param["timeMillis"] = System.currentTimeMillis()
            // Caller entries are added after the defaults, so a matching key overrides the default
            // value.
            param.putAll(paramMap)
            // Drops any key the url already carries as a query parameter. For example, a url
            // containing "?lang=en" keeps its own lang, and none is appended.
            param.keys.removeAll { url.contains("?$it=") || url.contains("&$it=") }

            // Joins with & when the url already has a query and with ? otherwise.
            val target = url + (if (url.contains("?")) "&" else "?") + buildQueryString(param)
            // The intent always targets WebViewActivity itself. With a null context nothing is
            // started.
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", target)
            context?.startActivity(intent)
        }
    }
}
