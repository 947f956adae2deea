/*
 * A JS-bridge web view that shows agreement pages and answers the page's file-upload requests.
 * setupWebView must run first. It stores the host activity, installs FileChooserClient and
 * UrlLoadingClient, and configures the settings; almost every other method dereferences that
 * activity. When the page asks for a file, the chrome client keeps the pending callback and takes
 * one of two routes. It either hands off to FilePickerModule, requesting any missing permissions
 * first on M and later, or it offers a gallery/camera dialog. The gallery and camera launch
 * activities with request codes 1001 and 1000, and the host activity forwards their results to
 * handleActivityResult or cancelFileChooser, which answer the stored callback and clear it.
 */
package com.vallenix.android.module.pay.payagreement;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ExternalNavigator;
import unnamed.FilePickerModule;
import com.blankj.utilcode.util.UriUtils;
import unnamed.PermissionRequest;
import unnamed.UploadImageDirs;

public class BestSignWebView extends BridgeWebView {
    /**
     * Set only by setupWebView and null before then.
     */
    public AppCompatActivity activity;
    /**
     * Subfolder name appended to the upload image directory that createImageFile uses.
     */
    public final String folderName = "forum";
    /**
     * Absolute path of the most recent photo file from createImageFile. It is read back when the
     * camera result (code 1000) arrives, because the capture intent writes there rather than
     * returning data.
     */
    public String imagePath;
    /**
     * Created in setupWebView. The host activity reaches it through getChromeClient to deliver
     * activity results.
     */
    public FileChooserClient chromeClient;

    public BestSignWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BestSignWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BestSignWebView(Context context) {
        super(context);
    }

    /**
     * WebChromeClient that owns the page's pending file request and decides how to satisfy it.
     */
    public class FileChooserClient extends WebChromeClient {
        /**
         * The page's pending file callback. WebView expects each callback to be answered once,
         * with null meaning cancel. Every path here therefore either passes a value or calls
         * cancelFileChooser, and then sets this field to null.
         */
        public ValueCallback<Uri[]> filePathCallback;

        /**
         * The permissions checked before the FilePickerModule route is taken on M and later.
         */
        public String[] requiredPermissions = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO};

        /**
         * Rebuilt on every onShowFileChooser call so that it holds only the permissions still
         * missing at that moment.
         */
        public List<String> pendingPermissions = new ArrayList<>();

        /**
         * Wraps the FilePickerModule call so that it can be deferred as a Runnable until
         * permissions are granted.
         */
        private void launchFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, final WebChromeClient.FileChooserParams fileChooserParams) {
            FilePickerModule.getInstance().openFileChooser(webView, filePathCallback, activity, fileChooserParams);
        }

        /**
         * Receives the permission result. When granted, it runs the deferred step. Otherwise it
         * shows a non-cancellable dialog whose positive button requests the same permissions
         * again, looping back here, and whose negative button finishes the whole host activity.
         * The dialog manager is attached only when the activity is a BaseActivity.
         */
        private void runOrRequestPermission(final Runnable preparation, final String[] permissions, boolean hasPermission) {
            if (hasPermission) {
                preparation.run();
            } else {
                AlertDialog2.AlertDialogBuilder builder = new AlertDialog2.AlertDialogBuilder(activity)
                        .setManager(activity instanceof BaseActivity ? ((BaseActivity) activity).getDialogManager() : null)
                        .setMessage("此功能需要允许拍照权限")
                        .setCancelable2(false)
                        .setPositiveText("申请权限")
                        .setNegativeText("退出")
                        .setListener(new AlertDialog2.AlertListener() {
                            @Override
                            public void onNegative() {
                                activity.finish();
                            }

                            @Override
                            public void onPositive() {
                                requestPermissions(preparation, permissions);
                            }
                        });

                builder.build().show();
            }
        }

        /**
         * Answers the page with null and clears the field. A second call does nothing, so it is
         * harmless to call this from several exit paths.
         */
        public void cancelFileChooser() {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }

        /**
         * The negative button opens the gallery/file picker and the positive button asks for the
         * camera. Because the dialog is cancellable, dismissing it must also cancel the pending
         * callback so that the page is not left waiting.
         */
        public final void showUploadChoiceDialog() {
            AlertDialog2.AlertListener listener = new AlertDialog2.AlertListener() {
                @Override
                public void onNegative() {
                    openFilePicker();
                }

                @Override
                public void onPositive() {
                    requestCameraPermission();
                }

                @Override
                public void onCancel() {
                    cancelFileChooser();
                }
            };

            AlertDialog2.AlertDialogBuilder builder = new AlertDialog2.AlertDialogBuilder(getContext())
                    .setManager(activity instanceof BaseActivity ? ((BaseActivity) activity).getDialogManager() : null)
                    .setMessage("上传文件")
                    .setNegativeText("相册")
                    .setPositiveText("拍照")
                    .setListener(listener);
            builder.setCancelable2(true);
            builder.build().show();
        }

        /**
         * Returns early when nothing is pending. Code 1000 takes the camera photo at imagePath and
         * broadcasts a media scan so the new file becomes visible to other apps. Code 1001 takes
         * the URI from the picker's result data. Any other code still answers, with a one-element
         * array holding null.
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public void handleActivityResult(int requestCode, Intent data) {
            if (filePathCallback == null) {
                return;
            }
            Uri selectedValue = null;
            if (requestCode == 1000) {
                File imageFile = new File(imagePath);
                Uri contentUri = Uri.fromFile(imageFile);
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri);
                activity.sendBroadcast(mediaScanIntent);
                selectedValue = Uri.fromFile(imageFile);
            } else if (requestCode == 1001) {
                selectedValue = data.getData();
            }
            filePathCallback.onReceiveValue(new Uri[]{selectedValue});
            filePathCallback = null;
        }

        /**
         * Feeds the grant result into runOrRequestPermission, so a denial leads to the
         * explain-and-retry dialog rather than a silent failure.
         */
        public final void requestPermissions(Runnable preparation, final String[] permissions) {

            PermissionRequest.with(activity)
                    .addPermissions(permissions)
                    .start(granted -> runOrRequestPermission(preparation, permissions, granted));
        }

        /**
         * The callback is stored first so that every branch below, including the dialog route, can
         * answer it later. Returning true tells WebView the app has taken the request.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            this.filePathCallback = filePathCallback;
            if (FilePickerModule.getInstance().canHandle(webView, fileChooserParams)) {
                // Below M, permissions are granted at install time, so the chooser opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pendingPermissions.clear();
                    // For example, if only CAMERA is granted, pendingPermissions becomes
                    // [WRITE_EXTERNAL_STORAGE, RECORD_AUDIO], and only those two are requested.
                    for (int i = 0; i < requiredPermissions.length; i++) {
                        if (ContextCompat.checkSelfPermission(activity, requiredPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                            pendingPermissions.add(requiredPermissions[i]);
                        }
                    }
                    if (pendingPermissions.isEmpty()) {
                        FilePickerModule.getInstance().openFileChooser(webView, filePathCallback, activity, fileChooserParams);
                    } else {
                        String[] permissions = pendingPermissions.toArray(new String[pendingPermissions.size()]);
                        // Deferred so that the chooser opens only after runOrRequestPermission
                        // sees the grant.
                        Runnable preparation = () -> launchFileChooser(webView, filePathCallback, fileChooserParams);
                        requestPermissions(preparation, permissions);
                    }
                } else {
                    FilePickerModule.getInstance().openFileChooser(webView, filePathCallback, activity, fileChooserParams);
                }
            } else {
                showUploadChoiceDialog();
            }
            return true;
        }
    }

    /**
     * Launches capture only when some app resolves ACTION_IMAGE_CAPTURE. If createImageFile fails,
     * the exception is printed and nothing is launched.
     */
    private void startCameraCapture(boolean hasPermission) {
        if (hasPermission) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                try {
                    File photoFile = createImageFile();
                    // EXTRA_OUTPUT makes the camera write to photoFile, which is why
                    // handleActivityResult relies on imagePath instead of the returned intent.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.file2Uri(photoFile));
                    activity.startActivityForResult(takePictureIntent, 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // On denial, the page's request is cancelled so that its file input is released.
            ToastUtils.showShort("本功能需要相机权限，请在设置中开启。");
            chromeClient.cancelFileChooser();
        }
    }

    /**
     * Ensures the upload directory plus "forum" exists, then names the photo with the current
     * epoch milliseconds, e.g. ".../forum/<millis>.jpg". Only the directory is created here, not
     * the file. The path is recorded in imagePath as a side effect.
     */
    public final File createImageFile() throws IOException {
        File dir = new File(UploadImageDirs.getUploadImageDir(activity) + folderName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(UploadImageDirs.getUploadImageDir(activity) + folderName +"/",
                System.currentTimeMillis() + ".jpg");
        imagePath = file.getAbsolutePath();
        return file;
    }

    /**
     * Must be called before the page loads or files are requested, since it sets the activity and
     * both clients.
     */
    public void setupWebView(AppCompatActivity activity) {
        this.activity = activity;
        chromeClient = new FileChooserClient();
        setWebChromeClient(chromeClient);
        setWebViewClient(new UrlLoadingClient());

        WebSettings webSettings = getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        // JavaScript is needed for the bridge and the page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setSavePassword(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setLoadWithOverviewMode(true);//让 WebView 能够使网页缩放到适合手机屏幕尺寸
        webSettings.setAllowContentAccess(true);
        // Content and file URLs may be loaded, but pages loaded from file URLs cannot read other
        // files or cross-origin content.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
    }

    /**
     * The prefix test "http" matches both http and https, which stay inside the web view through
     * the default handling. Any other scheme is handed to ExternalNavigator, and true is returned
     * so that the web view does not try to load it.
     */
    public static class UrlLoadingClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("http")) {
                return super.shouldOverrideUrlLoading(view, url);
            }
            ExternalNavigator.openUrl(view.getContext(), url);
            return true;
        }
    }

    /**
     * Opens any openable content type through a system chooser. The result returns to the activity
     * with code 1001.
     */
    public void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        activity.startActivityForResult(Intent.createChooser(intent,
                "Image Chooser"), 1001);
    }


    /**
     * Asks only for CAMERA, unlike the three-permission check on the FilePickerModule route.
     */
    public void requestCameraPermission() {
        String[] permissions = {Manifest.permission.CAMERA};
        PermissionRequest.with(activity).addPermissions(permissions)
                .start(granted -> startCameraCapture(granted));
    }

    /**
     * Null until setupWebView has run.
     */
    public FileChooserClient getChromeClient() {
        return this.chromeClient;
    }
}
