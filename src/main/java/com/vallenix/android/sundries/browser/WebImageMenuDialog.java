/*
 * Bottom menu opened by long-pressing an image in WebBrowseActivity, offering save, share to
 * WeChat, and cancel. Save asks for the storage permission, then saves the image through
 * BitmapSaver and reports the result based on whether the file exists. Share shows a progress
 * dialog, looks up a cached bitmap for the url off the main thread, and hands the result to
 * WebImageShareObserver. A tap outside the content closes the menu.
 */
package com.vallenix.android.sundries.browser;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.sundries.databinding.WebPopWithLongClickBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;

import unnamed.AppComponents;
import unnamed.BitmapSaver;
import io.reactivex.ObservableEmitter;
import unnamed.FileUtils3;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.PermissionRequest;
import unnamed.StatusBarUtils;
import io.reactivex.schedulers.Schedulers;

public class WebImageMenuDialog extends BaseDialog {
    public final WebBrowseActivity activity;
    public final String imageUrl;

    public static void addBottomInset(WebPopWithLongClickBinding binding, Integer bottomMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.contentContainer.getLayoutParams();
        // += keeps the layout's own margin and adds the reported bottom system bar size; for
        // example, 16 plus 48 gives 64.
        layoutParams.bottomMargin += bottomMargin.intValue();
        binding.contentContainer.setLayoutParams(layoutParams);
    }

    public static void showSaveResult(File file) {
        // Success is judged only by whether the file exists, so a missing or null file shows the
        // failure text.
        ToastUtils.showShort(FileUtils3.isFileExists(file) ? "保存成功" : "保存失败");
    }

    private void saveImage(String imageUrl, boolean has) {
        if (has) {
            BitmapSaver.saveUrlImage(WebBrowseActivity.getSelfOf(this.activity), imageUrl, file -> showSaveResult(file));
        } else {
            ToastUtils.showShort("请在设置中开启存储权限,并重启应用");
        }
        // The menu closes whether or not the permission was granted.
        dismiss();
    }

    @SensorsDataInstrumented
    private void requestStoragePermission(String url, View v) {
        // The grant result goes through onPermissionResult to saveImage.
        PermissionRequest.with(this.activity).addPermissions("android.permission.WRITE_EXTERNAL_STORAGE").start(has -> onPermissionResult(this, url, has));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static void fetchShareInfo(String url, ObservableEmitter emitter) throws Exception {
        // imageUrl is set only when a cached bitmap exists for the url; otherwise an empty
        // ShareInfo is emitted and the observer shares nothing.
        Bitmap bitmap = AppComponents.getInstance().getPrefs().getCachedBitmap(url);
        ShareInfo shareInfo = new ShareInfo();
        if (bitmap != null) {
            shareInfo.setImageUrl(url);
        }
        emitter.onNext(shareInfo);
    }

    @SensorsDataInstrumented
    private void onShareClick(String url, View v) {
        // The progress dialog is shown before the lookup starts; WebImageShareObserver dismisses
        // it.
        this.dialogManager.show2(this.activity, "");
        Observable.<ShareInfo>create(emitter -> fetchShareInfo(url, emitter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WebImageShareObserver(this, this.activity));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dim amount of 0 leaves the page behind the menu undimmed.
        getWindow().setDimAmount(0.0f);
        WebPopWithLongClickBinding binding = WebPopWithLongClickBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        StatusBarUtils.postSystemBarsSize(getWindow(), bottomMargin -> addBottomInset(binding, bottomMargin));
        binding.cancelView.setOnClickListener(view -> onCloseClick(view));
        binding.saveView.setOnClickListener(view -> requestStoragePermission(this.imageUrl, view));
        binding.shareWxView.setOnClickListener(view -> onShareClick(this.imageUrl, view));
        // The content container only records the click, which keeps taps inside it from reaching
        // the root listener that dismisses the menu.
        binding.contentContainer.setOnClickListener(view -> onContentClick(view));
        binding.getRoot().setOnClickListener(view -> onRootClick(view));
    }

    /**
     * x0 becomes the dialogManager that later shows and hides the share progress dialog.
     */
    public WebImageMenuDialog(WebBrowseActivity activity, Context context, DialogManager x0, BaseDialog.Listener x1, String str) {
        super(context, x0, x1);
        this.activity = activity;
        this.imageUrl = str;
    }

    public static void onPermissionResult(WebImageMenuDialog dialog, String imageUrl, boolean has) {
        dialog.saveImage(imageUrl, has);
    }

    public static DialogManager dialogManagerOf(WebImageMenuDialog dialog) {
        return dialog.dialogManager;
    }

    /**
     * Returns the same manager as dialogManagerOf.
     */
    public static DialogManager errorDialogManagerOf(WebImageMenuDialog dialog) {
        return dialog.dialogManager;
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onContentClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRootClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
