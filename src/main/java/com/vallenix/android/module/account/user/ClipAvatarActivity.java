/*
 * Shows the image at the routed `imageUri` in a zoomable clip view and lets the user cancel or
 * choose. Choosing clips the visible area, uploads it as a JPEG form part, and on a successful
 * response returns a 70dp-high copy to the caller under the "clip.avatar" extra. `clippedBitmap`
 * is shared state: it is written before the upload starts and read again in the success callback.
 * The URI is written to the instance-state bundle as "saved_uri" and reloaded on restore, so the
 * image comes back after the activity is recreated.
 */
package com.vallenix.android.module.account.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.user.view.ClipZoomImageView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.BufferedSink;

import unnamed.BitmapCompressor;
import unnamed.StringUtils4;
import unnamed.UserApiProvider;
import unnamed.WindowStyleUtils;

@Route("/account/avatar/clip")
public class ClipAvatarActivity extends BaseActivity {

    @RequestParam
    private String imageUri;
    /**
     * Holds the last clip from `cropAndUpload`. The upload success callback scales this field
     * rather than the bitmap that was uploaded, so both refer to the same clip only while no
     * second clip has started.
     */
    public Bitmap clippedBitmap;
    @BindView(R.id.zoom_image)
    public ClipZoomImageView zoomImageView;
    @BindView(R.id.cancel)
    public TextView cancelBtn;
    @BindView(R.id.choose)
    public TextView chooseBtn;

    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.setTranslucentStatus(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_user_clip_avatar_activity;
    }

    @Override
    public int getTitleBarColorRes() {
        return R.color.mask_bg;
    }

    @OnClick({R.id.cancel, R.id.choose})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.choose) {
            //处理上传图片
            cropAndUpload();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadImage();
    }

    /**
     * The clip must be taken before the upload, because the request body and the later result both
     * depend on this bitmap.
     */
    public final void cropAndUpload() {
        clippedBitmap = zoomImageView.clip();
        uploadAvatar(clippedBitmap);
    }

    public final void loadImage() {
        // With no URI, the view is left empty, and choosing will then clip and upload whatever the
        // view yields.
        if (StringUtils4.isEmpty(imageUri)) {
            return;
        }
        Glide.with(zoomImageView).load(Uri.parse(imageUri))
                .into(zoomImageView);
    }

    /**
     * Output height is 70dp in pixels, and the width keeps the source ratio, truncated to an int.
     * For example, at density 3.0, outSize is 210; a 1000x500 source gives outWidth = 1000*210/500
     * = 420, so the result is 420x210.
     */
    public final Bitmap scaleBitmap(Bitmap source) {
        float screenDensity = getResources().getDisplayMetrics().density;
        // Fixed height of 70dp, width keeps the aspect ratio
        int outSize = (int) (70 * screenDensity);

        int inWidth = source.getWidth();
        int inHeight = source.getHeight();

        int outWidth = (int) ((double) (inWidth * outSize) / inHeight);

        Bitmap target = Bitmap.createScaledBitmap(source, outWidth, outSize, true);

        return target;
    }


    public final void uploadAvatar(final Bitmap bitmap) {
        dialogManager.show2(getSelf(), "正在上传");
        // The part is sent under the form field "imageFile" with the file name "avatar". The body
        // is compressed only when OkHttp writes the request, not here.
        MultipartBody.Part avatar = MultipartBody.Part.createFormData("imageFile",
                "avatar",
                new RequestBody() {

                    @Nullable
                    @Override
                    public MediaType contentType() {
                        return MediaType.parse("image/jpeg");
                    }

                    @Override
                    public void writeTo(@NonNull BufferedSink bufferedSink) {
                        // The bitmap and 409600 (200 * 2048) are passed to `BitmapCompressor`. A
                        // negative result is clamped to 0, the lowest quality `Bitmap.compress`
                        // accepts.
                        int quality = BitmapCompressor.calculateQuality(bitmap, 200 * 2048);
                        if (quality < 0) {
                            quality = 0;
                        }
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bufferedSink.outputStream());
                    }
                });
        // The error and success paths each dismiss the "正在上传" dialog shown above. A server-side
        // failure with a response shows the server's message and keeps the screen open.
        UserApiProvider.getService().uploadAvatar(avatar).subscribe(new ApiObserver<BaseRsp<BaseData>>() {
            @Override
            public void handleApiException(ApiException e) {
                super.handleApiException(e);
                dialogManager.dismissCurrent();
                ToastUtils.showShort("上传失败请稍后重试");
            }

            @Override
            public void onData(BaseRsp<BaseData> baseDataBaseRsp) {
                dialogManager.dismissCurrent();
                if (baseDataBaseRsp.isSuccess()) {
                    Intent intent = new Intent();
                    // The caller receives the 70dp scaled copy, not the full clip, so the bitmap
                    // placed in the Intent stays small.
                    intent.putExtra("clip.avatar", scaleBitmap(clippedBitmap));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.showShort(baseDataBaseRsp.getMsg());
                }
            }
        });
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads back the URI that `onSaveInstanceState` stored under "saved_uri" and loads the
        // image again. After recreation, `loadImage` can therefore run both from `onCreate` and
        // from here.
        imageUri = savedInstanceState.getString("saved_uri");
        loadImage();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("saved_uri", imageUri);
    }
}
