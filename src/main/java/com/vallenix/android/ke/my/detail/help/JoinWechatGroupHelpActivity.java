/*
 * Loads and shows the QR code for a WeChat group that belongs to the course and content ids taken
 * from the route path. A loading dialog covers the request. An HTTP error dismisses the dialog,
 * shows a toast and closes the screen. A response with data shows the rounded QR image and a
 * rights image, and a long press on the QR saves it to storage and reports the result in a toast.
 */
package com.vallenix.android.ke.my.detail.help;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.data.WechatQrInfo;
import com.vallenix.android.ke.databinding.JoinWechatGroupHelpActivityBinding;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.io.File;

import unnamed.BitmapSaver;
import unnamed.DensityUtils;
import unnamed.FileUtils3;
import unnamed.ImageRequestOptions;
import unnamed.RoundedCornersTransformation;
import com.blankj.utilcode.util.ToastUtils;
import unnamed.WechatGroupApi;
import unnamed.WindowStyleUtils;

@Route("/episode/joinGroup/help/wechat/{courseId}/{contentId}")
public class JoinWechatGroupHelpActivity extends BaseActivity {

    @ViewBinding
    private JoinWechatGroupHelpActivityBinding binding;

    @PathVariable
    private int courseId;

    @PathVariable
    private long contentId;

    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.setTranslucentStatusBar(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        WindowStyleUtils.setLightStatusBarStyle(getWindow());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog shown here is dismissed in both callbacks. A response whose data is null only
        // closes the dialog and leaves the screen open without images.
        getDialogManager().show2(getSelf(), "");
        WechatGroupApi.getInstance().getGroupQrInfo(courseId, 0, contentId).subscribe(new BaseObserver<BaseRsp<WechatQrInfo>>() {
            @Override
            public void onHttpError(int code, Throwable e) {
                super.onHttpError(code, e);

                getDialogManager().dismissCurrent();
                ToastUtils.showShort("加载失败");
                // Nothing can be shown without the QR info, so the screen closes itself instead of
                // staying blank.
                finish();
            }

            @Override
            public void onData(@NonNull BaseRsp<WechatQrInfo> data) {
                getDialogManager().dismissCurrent();
                if (data.getData() != null) {
                    WechatQrInfo qrInfo = data.getData();
                    showQrCode(qrInfo);
                }
            }
        });
    }

    /**
     * qrInfo is held by the long-press lambda, so a later save uses the same qrcodeUrl that was
     * displayed.
     */
    public final void showQrCode(@NonNull WechatQrInfo qrInfo) {
        Glide.with(getSelf())
                .load(qrInfo.qrcodeUrl)
                .apply(new ImageRequestOptions().transform(new RoundedCornersTransformation(DensityUtils.dp2px(15.0F))))
                .into(binding.qrcode);
        binding.qrcode.setOnLongClickListener(v -> {
            downloadQrCode(qrInfo);
            // Returning false leaves the long click unconsumed, so the view's other long-press
            // handling still runs after the save starts.
            return false;
        });

        String rightsContentUrl = qrInfo.picUrl;
        // When picUrl is empty the bundled default drawable is loaded instead. Integer.valueOf
        // boxes the resource id so both branches of the ternary are objects Glide can load.
        Glide.with(getSelf())
                .load(!TextUtils.isEmpty(rightsContentUrl) ? rightsContentUrl : Integer.valueOf(R.drawable.join_wechat_group_help_rights_content_default))
                .into(binding.rightsContent);
    }

    public final void downloadQrCode(WechatQrInfo qrInfo) {
        // The saved file comes back through the callback, and showSaveResult turns it into a
        // toast.
        BitmapSaver.saveUrlImage(getSelf(), qrInfo.qrcodeUrl, JoinWechatGroupHelpActivity::showSaveResult);
    }

    public static void showSaveResult(File result) {
        // Success is judged only by whether the returned file exists, as FileUtils3.isFileExists
        // reports it.
        ToastUtils.showShort(FileUtils3.isFileExists(result) ? "保存成功" : "保存失败");
    }
}
