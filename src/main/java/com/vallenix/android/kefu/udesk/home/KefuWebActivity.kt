/*
 * Shows a web-based support chat in a WebView, but only for a logged-in account, and only after
 * UdeskKefuModule has delivered its config. onCreate shows a loading dialog, waits for the config
 * callback, then builds the WebView, Browser, chrome handler and page client, and loads a URL from
 * UrlBuilder. That URL carries plugin, group, user, device and product query parameters plus a
 * SHA-1 signature. Navigation to a different host or path is handed to ExternalNavigator, and page
 * start and finish drive the loading dialog. WebChromeHandler serves fullscreen custom views and
 * HTML file inputs, going through permission requests, a gallery or camera dialog and activity
 * results back to the page's ValueCallback.
 */
package com.vallenix.android.kefu.udesk.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils as i
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.common.api.ApcIdManager
import com.vallenix.android.business.common.browser.Browser
import com.vallenix.android.common.AppRuntime
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.kefu.databinding.KefuUdeskWebActivityBinding
import com.vallenix.android.kefu.udesk.UdeskKefuModule
import com.vallenix.android.log.logback.ExternalMarker
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.webview.FbWebView

import java.io.File
import java.net.URLEncoder
import java.util.UUID

import kotlin.reflect.typeOf

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import unnamed.UserPrefs as AccountManager
import unnamed.BroadcastRegistry
import unnamed.ContextUtils2
import unnamed.CustomViewChromeClient
import com.blankj.utilcode.util.EncryptUtils as DigestUtil
import unnamed.EnvConfig
import unnamed.ExternalNavigator
import unnamed.FbWebViewClient
import unnamed.FileUtils3
import unnamed.JsonConfig
import unnamed.KefuWebApi as KefuApi
import unnamed.Logs
import unnamed.MediaChooserDialog
import unnamed.MoshiAdapters
import unnamed.PermissionRequest
import unnamed.StatusBarUtils
import unnamed.StringUtils5
import com.blankj.utilcode.util.UriUtils as UriConverter
import unnamed.ViewUtils5 as ViewUtils

@Route(value = ["/kefu/web"])
class KefuWebActivity : BaseActivity() {

    // region 基础属性
    @RequestParam
    private var productInfo: ProductInfo? = null

    /**
     * May be null or blank; UrlBuilder turns blank into null, and then no web_plugin_id parameter
     * is added.
     */
    @RequestParam
    private var pluginId: String? = null

    /**
     * May be null or blank; UrlBuilder turns blank into null, and then neither group_id nor
     * transfer=true is added.
     */
    @RequestParam
    private var groupId: String? = null

    /**
     * Supplies webViewContainer for the WebView, and contentView and fullScreenView, which
     * WebChromeHandler swaps for fullscreen video.
     */
    @ViewBinding
    private lateinit var binding: KefuUdeskWebActivityBinding
    // endregion

    // region 核心组件
    private lateinit var browser: Browser

    // 当前加载URL（用于跳转判断）
    private var currentUrl: String? = null

    // endregion

    // region 生命周期
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs before the login check, so finish() below acts on a fully created
        // activity.
        super.onCreate(savedInstanceState)

        // 登录检查
        if (!AccountManager.isAccountLoggedIn) {
            // Logged-out users get a toast and the activity closes without requesting the config
            // or creating a WebView.
            ToastUtils.showShort("用户未登录")
            finish()
            // Returning here keeps browser uninitialized, which onBackPressed guards against.
            return
        }

        // 加载配置
        dialogManager.show2(this, "")
        // Everything below runs in this callback, so the page loads only after the config request
        // answers. A null config only shows a toast; setup still continues and buildUrl reads
        // UdeskKefuModule.instance.kefuConfig.
        UdeskKefuModule.instance.loadUdeskConfig { config ->
            if (config == null) {
                ToastUtils.showShort("获取配置失败")
            }
            // Closes the dialog opened before the config request, whether or not a config arrived.
            dialogManager.dismissCurrent()

            // 初始化浏览器实例
            val webView = FbWebView(applicationContext)
            // browser is assigned only here, so before this callback runs it is uninitialized.
            browser = Browser(this, webView, this)
            // The handler gets the binding so it can hide contentView and show fullScreenView
            // during fullscreen playback.
            val webChromeClient = WebChromeHandler(this, binding)
            webView.setWebChromeClient(webChromeClient)

            // 设置WebViewClient
            webView.setWebViewClient(createWebViewClient())

            // 加载URL
            currentUrl = UrlBuilder()
                .setPluginId(pluginId)
                .setGroupId(groupId)
                .setProductInfo(productInfo)
                .buildUrl()
            // currentUrl is assigned before loading because shouldOpenExternal compares every
            // later navigation against it.
            browser.loadUrl(currentUrl)
            // The WebView enters the layout after loading has started; the loading dialog covers
            // the gap.
            ViewUtils.addToContainer(binding.webViewContainer, webView)
            // Called after currentUrl is set, so the logged URL is the one actually loaded.
            logOpenEvent()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including the first; asyncPostWithoutResponse runs it on the io
        // scheduler and drops both result and error.
        KefuApi.createApi().openConversation().asyncPostWithoutResponse()
    }

    // endregion

    override fun getBroadcastRegistry(): BroadcastRegistry {
        // A login broadcast recreates the activity, so onCreate runs again and builds a URL for
        // the new account. A logout broadcast closes it.
        return super.getBroadcastRegistry()
            .register("action.account.login") { this.recreateActivity(it) }
            .register("user.logout") { this.finishActivity(it) }
    }

    // region 工具方法
    private fun createWebViewClient(): FbWebViewClient {
        // Page-load callbacks drive the same dialogManager used during config loading.
        return FbWebViewClient(this).apply {
            // shouldOpenExternal's result goes to the interceptor; true means the URL has already
            // been sent to ExternalNavigator.
            setUrlInterceptor { url -> this@KefuWebActivity.shouldOpenExternal(url) }
            setPageListener(object : FbWebViewClient.PageListener {
                override fun onPageStarted(view: WebView?, url: String?) {
                    // Every page start shows the loading dialog, including in-page navigations
                    // that stay in the WebView.
                    dialogManager.show2(this@KefuWebActivity, "")
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // Each page finish closes the current dialog.
                    dialogManager.dismissCurrent()
                }
            })
        }
    }

    /**
     * Only host and path are compared, so query and fragment changes stay in the WebView. For
     * example, ".../chat?x=1" to ".../chat?y=2" stays, while a different host, or the same host
     * with "/other", opens externally.
     */
    private fun shouldOpenExternal(url: String?): Boolean {
        val currentUri = Uri.parse(currentUrl)
        val targetUri = Uri.parse(url)
        val hostEqual = TextUtils.equals(currentUri.host, targetUri.host)
        val pathEqual = TextUtils.equals(currentUri.path, targetUri.path)
        if (!hostEqual || !pathEqual) {
            // The WebView does not load this URL itself; ExternalNavigator handles it instead.
            ExternalNavigator.openUrl(this, url)
            return true
        }
        // Same host and path, so the WebView loads the URL.
        return false
    }

    /**
     * 记录打开事件
     */
    private fun logOpenEvent() {
        // Key and value pairs alternate. Any absent value is logged as the literal text "null", so
        // every key is always present.
        val marker = ExternalMarker.create(
            "udesk",
            "url",
            currentUrl ?: "null",
            "pagePluginId",
            pluginId ?: "null",
            "pageGroupId",
            groupId ?: "null",
            "pageProductInfo",
            productInfo?.let {
                // ProductInfo is serialized with the shared Moshi instance from JsonConfig.
                MoshiAdapters.adapter<ProductInfo>(
                    JsonConfig.moshi,
                    typeOf<ProductInfo>()
                ).toJson(it)
            } ?: "null"
        )
        // Logged once per successful config callback, after the URL has been built and loading has
        // begun.
        Logs.logger.info(marker, "Udesk kefu H5 opened.")
    }

    /**
     * The broadcast intent is ignored; recreate() alone rebuilds the screen.
     */
    private fun recreateActivity(intent: Intent?) = recreate()

    /**
     * The broadcast intent is ignored.
     */
    private fun finishActivity(intent: Intent?) = finish()

    /**
     * The key press goes to the browser first, once it exists. If the browser does not handle it,
     * or the config callback has not run yet, the default behaviour closes the activity.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The isInitialized check must come first; touching an unset lateinit browser would throw.
        if (!(this::browser.isInitialized && browser.handleBackPressed())) {
            super.onBackPressed()
        }
    }

    // endregion

    companion object {
        /**
         * The two request codes must differ because WebChromeHandler.onActivityResult routes
         * results by code alone.
         */
        private const val FILE_CHOOSER_REQUEST_CODE = 1997  // 文件选择请求码
        private const val CAMERA_REQUEST_CODE = 1998         // 相机拍摄请求码

        // 创建临时文件
        private fun createTempFile(extension: String?): File? {
            // Any failure, such as a directory that cannot be created, is caught, and null is
            // returned. The camera flow then gives the page a null result.
            try {
                // Uses the external cache dir when EnvConfig reports external storage writable,
                // otherwise the app's internal files dir.
                val baseDir = if (EnvConfig.getInstance().isExternalStorageWritable()) i.getApp()
                    .externalCacheDir else i.getApp().filesDir
                val tempDir = File(baseDir, "/kefu")
                FileUtils3.createOrExistsDir(tempDir)
                // The file name is "fbkefu", then a random part, then the extension. For example,
                // ".jpeg" gives something like "fbkefu123.jpeg" in the kefu subdirectory.
                return File.createTempFile("fbkefu", extension, tempDir)
            } catch (e: Exception) {
                return null
            }
        }
    }

    /**
     * Handles fullscreen custom views and file inputs for the WebView, and receives activity
     * results when it registers itself as a listener before each startActivityForResult. Pending
     * state is kept in fields between starting an activity and its result: filePathCallback holds
     * the page's callback and tempUri holds the camera output.
     */
    class WebChromeHandler(
        private val activity: FbActivity, private val binding: KefuUdeskWebActivityBinding
    ) :
        CustomViewChromeClient(), FbActivity.ActivityResultListener {
        /**
         * Reverses onShowCustomView: shows system bars again, restores the content, empties the
         * fullscreen container, then tells WebView the view is gone.
         */
        override fun onHideCustomView() {
            StatusBarUtils.showSystemBars(activity.window)
            binding.contentView.visibility = View.VISIBLE
            binding.fullScreenView.visibility = View.GONE
            binding.fullScreenView.removeAllViews()
            // Cleared after use, so a second hide call does not notify WebView twice.
            customViewCallback?.onCustomViewHidden()
            customViewCallback = null
        }

        /**
         * Hides the normal content and shows the WebView-supplied view full screen. The callback
         * is kept for onHideCustomView.
         */
        override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
            StatusBarUtils.configureFullscreenLayout(activity.window)

            // 切换UI
            binding.contentView.visibility = View.GONE
            binding.fullScreenView.addView(view)
            binding.fullScreenView.visibility = View.VISIBLE

            // 保存回调
            customViewCallback = callback
        }

        // 文件选择回调
        private var filePathCallback: ValueCallback<Array<Uri>>? = null
        /**
         * Set in onShowCustomView and consumed in onHideCustomView.
         */
        private var customViewCallback: WebChromeClient.CustomViewCallback? = null

        // 相机拍摄输出的URI
        private var tempUri: Uri? = null

        /**
         * Returning true means this handler must answer filePathCallback later, with URIs or with
         * null to cancel. Returning false leaves the input to WebView's default handling.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams?
        ): Boolean {
            // 判断参数是否有效
            if (fileChooserParams == null ||
                fileChooserParams.acceptTypes == null ||
                fileChooserParams.acceptTypes.isEmpty()
            ) return false

            // Only the first accept type decides the flow. An input with accept="" reaches the
            // dialog as a non-video request.
            val inputAccept = fileChooserParams.acceptTypes.get(0)

            if (inputAccept == "*/*") {
                requestStoragePermission(filePathCallback, fileChooserParams)
                return true
            }
            showChooserDialog(
                filePathCallback, fileChooserParams, inputAccept.startsWith("video")
            )
            return true
        }

        // region Activity 结果处理
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            // Other request codes return false and are left unhandled here.
            when (requestCode) {
                FILE_CHOOSER_REQUEST_CODE -> {
                    // Stays null when the user cancels or no data URI comes back, and null tells
                    // the page the input was cancelled.
                    var uris: Array<Uri>? = null
                    val systemFileData: Uri? = data?.data
                    // 处理文件选择结果
                    if (resultCode == Activity.RESULT_OK && systemFileData != null) {
                        // The returned URI is turned into a File and back through UriConverter. If
                        // that fails, the page gets an empty array rather than null.
                        val realFile = UriConverter.uri2File(systemFileData)
                        val realUri = UriConverter.file2Uri(realFile)
                        uris = if (realUri == null) {
                            arrayOf()
                        } else {
                            arrayOf<Uri>(realUri)
                        }
                    }
                    filePathCallback?.onReceiveValue(uris)
                    // Cleared so a later result cannot reach an already answered callback.
                    filePathCallback = null
                    return true
                }

                CAMERA_REQUEST_CODE -> {
                    // 处理相机拍摄结果
                    if (resultCode == Activity.RESULT_OK && tempUri != null) {
                        // A successful capture does not answer yet; retryUploadCheck waits until
                        // the output file has data.
                        retryUploadCheck()
                    } else {
                        // Cancelled or failed capture, or a lost tempUri: the page is told nothing
                        // was chosen.
                        filePathCallback?.onReceiveValue(null)
                        filePathCallback = null
                    }
                    return true
                }

                else -> return false
            }
        }

        // endregion

        // 权限申请
        private fun requestStoragePermission(
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams?
        ) {
            PermissionRequest.with(activity)
                .addPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .start({ isGranted ->   //授权回调
                    if (isGranted) {
                        // The callback is stored only once permission is granted, just before the
                        // chooser starts, so onActivityResult can answer it.
                        this@WebChromeHandler.filePathCallback = filePathCallback
                        val chooserIntent = fileChooserParams?.createIntent()
                        // Registered before starting the activity so the result reaches this
                        // handler.
                        activity.addActivityResultListener(this@WebChromeHandler)
                        activity.startActivityForResult(chooserIntent!!, FILE_CHOOSER_REQUEST_CODE)
                    } else {
                        ToastUtils.showShort("请允许存储权限申请")
                        // Refusal cancels the input immediately with null.
                        filePathCallback?.onReceiveValue(null)
                        this@WebChromeHandler.filePathCallback = null
                    }
                })
        }

        // 显示文件选择弹窗
        private fun showChooserDialog(
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams?,
            isVideo: Boolean
        ) {
            // The dialog offers gallery or camera. Each branch must answer filePathCallback,
            // either directly or through a started activity.
            MediaChooserDialog(
                this.activity,
                object : MediaChooserDialog.ChooserListener {
                    // Gallery reuses the storage-permission path and the system chooser built from
                    // fileChooserParams.
                    override fun onGallerySelected() {
                        requestStoragePermission(
                            filePathCallback, fileChooserParams
                        )
                    }

                    // Dismissing the dialog cancels the input with null.
                    override fun onCameraCancelled() {
                        filePathCallback?.onReceiveValue(null)
                    }

                    // Camera permission is asked only after the user picks the camera.
                    override fun requestCameraPermission() {
                        PermissionRequest.with(activity)
                            .addPermissions(Manifest.permission.CAMERA)
                            .start(
                                { isGranted ->  //授权回调
                                    if (!isGranted) {
                                        ToastUtils.showShort("请允许相机权限")
                                        // Denied camera permission cancels the input with null.
                                        filePathCallback?.onReceiveValue(null)
                                    } else {
                                        // isVideo chooses between video and still capture,
                                        // matching the first accept type.
                                        val cameraIntent =
                                            if (isVideo) Intent(MediaStore.ACTION_VIDEO_CAPTURE) else Intent(
                                                MediaStore.ACTION_IMAGE_CAPTURE
                                            )
                                        // The extension follows the capture type: ".mp4" for video
                                        // and ".jpeg" for photos.
                                        val tempFile = KefuWebActivity.createTempFile(if (isVideo) ".mp4" else ".jpeg")
                                        // Capture starts only when some app handles the intent and
                                        // the temp file exists; otherwise the input is cancelled
                                        // below.
                                        if (cameraIntent.resolveActivity(activity.packageManager) != null && tempFile != null) {
                                            this@WebChromeHandler.filePathCallback =
                                                filePathCallback
                                            // tempUri is a file URI that retryUploadCheck turns
                                            // back into the File to poll its size. The camera
                                            // receives UriConverter.file2Uri's form instead.
                                            tempUri = Uri.fromFile(tempFile)
                                            cameraIntent.putExtra(
                                                MediaStore.EXTRA_OUTPUT,
                                                UriConverter.file2Uri(tempFile)
                                            )
                                            // Read and write grants let the camera app write into
                                            // the URI passed as EXTRA_OUTPUT.
                                            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                                            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                            // Registered before starting so the
                                            // CAMERA_REQUEST_CODE result reaches onActivityResult.
                                            activity.addActivityResultListener(this@WebChromeHandler)
                                            activity.startActivityForResult(
                                                cameraIntent,
                                                CAMERA_REQUEST_CODE
                                            )
                                        } else {
                                            // No camera app or no temp file, so the input is
                                            // cancelled with null.
                                            filePathCallback?.onReceiveValue(null)
                                        }
                                    }
                                })
                    }
                }).show()
        }

        // 重试上传检查
        fun retryUploadCheck() {
            // Stops polling once the activity is gone; the pending callback is then never answered
            // here.
            if (!ContextUtils2.isActivityAlive(
                    activity
                )
            ) return

            // Without a capture target, the input is cancelled.
            if (tempUri == null) {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
                return
            }

            // 检查文件大小
            val realFile = UriConverter.uri2File(tempUri!!)
            // A size of zero or less means the camera has not finished writing the output yet.
            val fileSize = FileUtils3.getFileOrDirSize(realFile)
            if (fileSize <= 0) {
                // Shows a "sending" dialog while waiting. The check repeats every 500 ms until the
                // file has bytes or the activity is no longer alive.
                activity.dialogManager3.show2(activity, "正在发送")
                // 500ms后重试
                AppRuntime.getInstance().postDelayed({ this.retryUploadCheck() }, 500)
            } else {
                // 文件准备完成，回调结果
                activity.dialogManager3.dismissCurrent()
                // The file URI itself, not a converted one, is delivered to the page as the single
                // selected file.
                filePathCallback?.onReceiveValue(arrayOf(tempUri!!))
                // Both fields are cleared so the next file input starts fresh.
                tempUri = null
                filePathCallback = null
            }
        }
    }

    /**
     * Starts from the configured default URL, merges plugin and group ids into its query, then
     * appends user, device, signature and product parameters. Setters return this for chaining,
     * and buildUrl creates a new nonce and timestamp on every call.
     */
    class UrlBuilder {
        private var pluginId: String? = null
        private var groupId: String? = null
        private var productInfo: ProductInfo? = null

        fun setPluginId(pluginId: String?): UrlBuilder {
            // Blank input is stored as null. For example, "  " becomes null, so no web_plugin_id
            // is added.
            this.pluginId = if (pluginId.isNullOrBlank()) null else pluginId
            return this
        }

        fun setGroupId(groupId: String?): UrlBuilder {
            // Blank input is stored as null, so neither group_id nor transfer=true is added.
            this.groupId = if (groupId.isNullOrBlank()) null else groupId
            return this
        }

        fun setProductInfo(productInfo: ProductInfo?): UrlBuilder {
            // Null is kept; every product field then falls back to the placeholder text in
            // buildUrl.
            this.productInfo = productInfo
            return this
        }

        /**
         * 构建可供加载的H5url
         */
        fun buildUrl(): String {
            val kefuConfig = UdeskKefuModule.instance.kefuConfig
            val frogConfig = FbAppConfig.getInstance()
            // Scheme, authority, path and fragment are reused from the default URL, and only its
            // query is rewritten.
            val defaultUri = Uri.parse(UdeskKefuModule.instance.kefuConfig.defaultUrl)
            // The raw query is used as is and later passed to encodedQuery, so the ids are
            // inserted without encoding.
            var query = defaultUri.query
            val pluginIdParamValue =
                if (pluginId == null) null else "web_plugin_id=" + pluginId
            if (pluginIdParamValue != null) {
                // An existing web_plugin_id is replaced, otherwise it is appended. For pluginId
                // "p2": "a=1&web_plugin_id=old" becomes "a=1&web_plugin_id=p2", "a=1" becomes
                // "a=1&web_plugin_id=p2", and an empty or missing query becomes
                // "web_plugin_id=p2".
                val pluginIdParamPattern = Regex("(web_plugin_id=[^&]*)")
                if (query != null && pluginIdParamPattern.containsMatchIn(query)) {
                    query = pluginIdParamPattern.replace(query, pluginIdParamValue)
                } else if (query != null && !query.isEmpty()) {
                    query = query + "&" + pluginIdParamValue
                } else {
                    query = pluginIdParamValue
                }
            }

            val groupIdParamValue =
                if (groupId == null) null else "group_id=" + groupId
            if (groupIdParamValue != null) {
                // Same replace-or-append rule as for web_plugin_id. For groupId "g1", a missing
                // query becomes "group_id=g1".
                val groupIdParamPattern = Regex("(group_id=[^&]*)")
                if (query != null && groupIdParamPattern.containsMatchIn(query)) {
                    query = groupIdParamPattern.replace(query, groupIdParamValue)
                } else if (query != null && !query.isEmpty()) {
                    query = query + "&" + groupIdParamValue
                } else {
                    query = groupIdParamValue
                }

                // transfer=true is added only when a group id is given, so the example becomes
                // "group_id=g1&transfer=true".
                query = "$query&transfer=true"
            }

            // Values appended from here on go through appendQueryParameter, which encodes them,
            // unlike the merged query above.
            val uriBuilder =
                Uri.Builder()
                    .scheme(defaultUri.scheme)
                    .authority(defaultUri.authority)
                    .path(defaultUri.path)
                    .encodedQuery(query)
                    .fragment(defaultUri.fragment)

            var userAccount = AccountManager.userAccount
            // The account name gets a fixed prefix when AccountManager.isLoggedIn is true. The
            // same value is sent as both c_name and the account field.
            if (AccountManager.isLoggedIn) {
                userAccount = "游客" + userAccount
            }

            // On a dev server the ID gets a "d" prefix. For example, 42 becomes "d42", both in
            // c_cf_用户ID and, after the reassignment below, in web_token.
            var userId = AccountManager.userId.toString()
            //客户名称
            uriBuilder.appendQueryParameter("c_name", userAccount)
            //账号
            uriBuilder.appendQueryParameter("c_cf_粉笔账号", userAccount)
            //用户ID
            uriBuilder.appendQueryParameter(
                "c_cf_用户ID", if (frogConfig.isDevServer()) "d" + userId else userId
            )
            //用户昵称
            uriBuilder.appendQueryParameter(
                "c_cf_昵称", AccountManager.userName
            )
            //渠道
            uriBuilder.appendQueryParameter("c_cf_渠道", frogConfig.getAppLabel())
            //APP版本号
            uriBuilder.appendQueryParameter("c_cf_APP版本号", frogConfig.getAppVersion())
            //设备系统
            uriBuilder.appendQueryParameter(
                "c_cf_设备系统", if (ApcIdManager.isPad()) "Android Pad" else "Android"
            )
            //系统版本号
            uriBuilder.appendQueryParameter("c_cf_系统版本号", Build.VERSION.RELEASE)
            //设备品牌
            uriBuilder.appendQueryParameter("c_cf_设备品牌", Build.BRAND)
            //设备型号
            uriBuilder.appendQueryParameter("c_cf_设备型号", Build.MODEL)

            //------------ udesk配置信息-------------
            val nonce =
                UUID.randomUUID().toString().replace("-", "")
            // Milliseconds since the epoch, sent as text and also signed.
            val timestamp =
                System.currentTimeMillis()

            // Prefixed the same way as c_cf_用户ID, so the signed web_token matches the ID shown in
            // the custom fields.
            userId = if (frogConfig.isDevServer()) "d" + userId else userId

            // May be null, in which case the signature covers only the three parameters.
            val imUserKey =
                kefuConfig.webPluginIdConfig?.imUserKey

            // nonce, timestamp and web_token are sent with exactly the values passed to
            // buildSignature, so the signature matches them.
            uriBuilder.appendQueryParameter("nonce", nonce)
            uriBuilder.appendQueryParameter("timestamp", timestamp.toString())
            uriBuilder.appendQueryParameter("web_token", userId)
            uriBuilder.appendQueryParameter(
                "signature", buildSignature(nonce, timestamp, userId, imUserKey)
            )



            // Each missing or empty product field becomes the same placeholder text. Each value is
            // then sent twice, under a c_cn_ key and a c_cf_ key.
            val title =
                if (StringUtils5.isEmpty(productInfo?.title)) "暂无" else productInfo?.title
            val description =
                if (StringUtils5.isEmpty(productInfo?.desc)) "暂无" else productInfo?.desc
            val price =
                if (StringUtils5.isEmpty(productInfo?.price)) "暂无" else productInfo?.price
            val url =
                if (StringUtils5.isEmpty(productInfo?.url)) "暂无" else productInfo?.url
            uriBuilder.appendQueryParameter("c_cn_商品名", title)
            uriBuilder.appendQueryParameter("c_cf_商品名", title)
            uriBuilder.appendQueryParameter("c_cn_商品描述", description)
            uriBuilder.appendQueryParameter("c_cf_商品描述", description)
            uriBuilder.appendQueryParameter("c_cn_商品价格", price)
            uriBuilder.appendQueryParameter("c_cf_商品价格", price)
            uriBuilder.appendQueryParameter("c_cn_商品链接", url)

            uriBuilder.appendQueryParameter("c_cf_商品链接", url)
            uriBuilder.appendQueryParameter("h5push", "true")

            // appendQueryParameter always adds parameters, so the result contains a '?'.
            val fullUrl = uriBuilder.build().toString()
            // A slash is needed when the '?' directly follows the path or authority.
            val userMarkIndex = fullUrl.indexOf('?')
            // 问号前缺少路径分隔符时补上"/"
            if (userMarkIndex > 0 && fullUrl[userMarkIndex - 1] != '/') {
                // replace acts on every '?' in the string. For example, ".../chat?x=1" becomes
                // ".../chat/?x=1", while ".../chat/?x=1" is returned unchanged below.
                return fullUrl.replace("?", "/?")
            }
            return fullUrl
        }

        /**
         * Signs the identity parameters sent with the URL. Blank values are skipped, each kept
         * pair ends with '&', and imUserKey follows without a separator. For example, nonce "ab",
         * timestamp 1700, token "d42" and key "K" give SHA-1 of
         * "nonce=ab&timestamp=1700&web_token=d42&K". Keys and values go through URLEncoder here,
         * separate from the encoding Uri.Builder applies to the URL.
         */
        fun buildSignature(
            nonce: String?, timestamp: Long, userId: String?, imUserKey: String?
        ): String {
            val signStringBuilder = StringBuilder()
            signStringBuilder.appendEncodedParam("nonce", nonce)
            signStringBuilder.appendEncodedParam("timestamp", timestamp.toString())
            signStringBuilder.appendEncodedParam("web_token", userId)
            // A null key adds nothing, so the string ends with the last kept pair's '&'.
            if (imUserKey != null) {
                signStringBuilder.append(imUserKey)
            }
            val signString = signStringBuilder.toString()
            // Returns the SHA-1 digest of the joined string as a hex string.
            return DigestUtil.encryptSHA1ToString(signString)
        }

        companion object {
            private fun StringBuilder.appendEncodedParam(
                key: String?, value: String?
            ): StringBuilder {
                // Null or blank keys and values are skipped entirely, with no key and no
                // separator.
                if (key.isNullOrBlank() || value.isNullOrBlank()) {
                    return this
                }
                // URLEncoder uses form encoding, so a space becomes "+". For example, value "a b"
                // is signed as "a+b".
                append(URLEncoder.encode(key, "utf-8"))
                append("=")
                append(URLEncoder.encode(value, "utf-8"))
                append('&')
                return this
            }
        }
    }
}

/** Sends the request off the main thread; the reply and any error are dropped. */
private fun <T : Any> Observable<T>.asyncPostWithoutResponse() {
    // The empty error handler keeps RxJava from reporting a missing onError when the request
    // fails.
    subscribeOn(Schedulers.io()).subscribe({}, {})
}
