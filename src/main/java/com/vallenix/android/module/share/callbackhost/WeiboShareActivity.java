/*
 * Shares the ShareInfo from the intent to Weibo. startShare creates a WeiboApi client with
 * AuthInfo on first use and shares once authorization succeeds, or right away if authDone is
 * already set. shareWeibo builds a multi-message with text plus either a video or one image copied
 * into the app's external files and referenced by URI. The SDK result arrives in onActivityResult,
 * which hands it to the client with this activity as ShareCallback. onComplete, onCancel and
 * onShareError then pass the outcome to the callback taken from WeiboShareHelper and delete the
 * temp image.
 */
package com.vallenix.android.module.share.callbackhost;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.vallenix.android.module.share.ShareInfo;
import com.sina.weibo.sdk.api.MediaObject;
import com.sina.weibo.sdk.api.MultiImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.VideoSourceObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

import unnamed.AppComponents;
import unnamed.AuthCallback;
import unnamed.IoUtils;
import unnamed.ShareCallback;
import unnamed.ShareError;
import unnamed.WeiboApi;
import unnamed.WeiboApiFactory;
import unnamed.WeiboShareHelper;

public class WeiboShareActivity extends RequestPermissionActivity implements ShareCallback {
    private static final String REDIRECT_URL =  "https://api.weibo.com/oauth2/default.html";

    public WeiboApi shareClient;

    /**
     * Static, so it outlives this instance: once any instance has authorized, later instances
     * share straight after init.
     */
    public static boolean authDone;
    
    @Override
    public void startShare() {
        if (shareClient == null) {
            AuthInfo authInfo = new AuthInfo(this, WeiboShareHelper.getPendingShareKey(), REDIRECT_URL, "email,direct_messages_read,direct_messages_write," +
                    "follow_app_official_microblog,");
            shareClient = WeiboApiFactory.create(this);
            shareClient.init(this, authInfo, new AuthCallback() {
                @Override
                public void onFailure(Exception e) {
                    // Init failure is reported as a share error with a null ShareError, and the
                    // activity then finishes.
                    WeiboShareActivity.this.onShareError(null);
                    WeiboShareActivity.this.finish();
                }

                @Override
                public void onSuccess() {
                    authDone = true;
                    WeiboShareActivity.this.shareFromIntent();
                }
            });
            if (authDone) {
                shareFromIntent();
            }
        } else {
            // A repeated startShare on the same instance reuses the client and shares again
            // without a new init.
            shareFromIntent();
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    public static String toFileUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        if (!path.startsWith("file:///") && !path.startsWith("http") && path.startsWith("/")) {
            return "file://" + path;
        }
        return path;
    }

    /**
     * http URLs are read from the serializer's cached file and other strings as a file path. The
     * bytes are copied to the external files dir under the current millis plus .png, whatever the
     * source format, and any exception gives null.
     */
    public String saveImageToLocal(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            File f;
            if (url.startsWith("http")) {
                f = AppComponents.getInstance().getSerializer().getFile(url);
            } else {
                f = new File(url);
            }
            File of = new File(getExternalFilesDir(null), System.currentTimeMillis() + ".png");
            FileInputStream in = new FileInputStream(f);
            IoUtils.copy(in, new FileOutputStream(of));
            return of.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    public final void shareWeibo(ShareInfo shareInfo) {
        WeiboMultiMessage message = new WeiboMultiMessage();

        TextObject textObject = new TextObject();
        // Sets actionUrl, description and title on the text object before its text is chosen.
        fillMediaObject(shareInfo, textObject);
        // Without explicit text, the message text joins title and jumpUrl with no separator, so T
        // and U give TU, while the media description puts a space between them.
        if (TextUtils.isEmpty(shareInfo.getText())) {
            String title = shareInfo.getTitle();
            String url = shareInfo.getJumpUrl();
            textObject.text = (TextUtils.isEmpty(title) ? "" : title)
                    + (TextUtils.isEmpty(url) ? "" : url);
        } else {
            textObject.text = shareInfo.getText();
        }
        message.textObject = textObject;

        // imageUrl takes precedence, and thumbUrl is used only when imageUrl is empty.
        String imgUrl = TextUtils.isEmpty(shareInfo.getImageUrl())
                ? shareInfo.getThumbUrl()
                : shareInfo.getImageUrl();

        // A video replaces the image: with a videoUrl, no image object is attached.
        if (!TextUtils.isEmpty(shareInfo.getVideoUrl())) {
            VideoSourceObject videoSourceObject = new VideoSourceObject();
            videoSourceObject.videoPath = Uri.parse(toFileUrl(shareInfo.getVideoUrl()));
            message.videoSourceObject = videoSourceObject;
        } else if (!TextUtils.isEmpty(imgUrl)) {
            MultiImageObject img = new MultiImageObject();
            fillMediaObject(shareInfo, img);
            String imgPath = saveImageToLocal(imgUrl);
            // A failed copy reports an error and finishes instead of sending the text alone.
            if (imgPath == null) {
                onShareError(null);
                finish();
                return;
            }
            Uri contentUri;
            // From Android N, file URIs cannot be passed to other apps, so a FileProvider URI with
            // authority package name plus .fileprovider is used; older versions use the plain file
            // URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                contentUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(imgPath));
            } else {
                contentUri = Uri.fromFile(new File(imgPath));
            }
            ArrayList<Uri> arrayList = new ArrayList<>();
            arrayList.add(contentUri);
            img.imageList = arrayList;
            message.multiImageObject = img;
        }
        shareClient.shareMessage(this, message, false);
    }

    public final void shareFromIntent() {
        ShareInfo shareInfo = (ShareInfo) getIntent().getSerializableExtra(ShareInfo.class.getName());
        if (shareInfo == null) {
            // A missing ShareInfo is reported as a share error here, whereas the other hosts just
            // finish.
            onShareError(null);
            finish();
            return;
        }
        shareWeibo(shareInfo);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every activity result, whatever its request code, goes to the client, and then the
        // activity finishes.
        super.onActivityResult(requestCode, resultCode, data);
        if (shareClient != null) {
            shareClient.handleShareResult(data, this);
        }
        finish();
    }

    @Override
    public void onCancel() {
        // Unlike the QQ host, this and onComplete do not finish the activity; finishing happens in
        // onActivityResult and in the error paths.
        ShareCallback callback = WeiboShareHelper.takeCallback(true);
        if (callback != null) {
            callback.onCancel();
        }
        deleteTempImage();
    }

    @Override
    public void onComplete() {
        ShareCallback callback = WeiboShareHelper.takeCallback(true);
        if (callback != null) {
            callback.onComplete();
        }
        deleteTempImage();
    }

    public final void fillMediaObject(ShareInfo shareInfo, MediaObject mediaObject) {
        // Called for both the text object and the image object, so both carry the same actionUrl,
        // description and title.
        mediaObject.actionUrl = shareInfo.getJumpUrl();
        if (!TextUtils.isEmpty(shareInfo.getText())) {
            mediaObject.description = shareInfo.getText();
        } else {
            // Without text, the description is title, a space and jump URL; a missing title or URL
            // is left empty.
            mediaObject.description = (TextUtils.isEmpty(shareInfo.getTitle()) ? "" : shareInfo.getTitle())
                    + " " + (TextUtils.isEmpty(shareInfo.getJumpUrl()) ? "" : shareInfo.getJumpUrl());
        }
        mediaObject.title = shareInfo.getTitle();
    }

    @Override
    public void onShareError(ShareError error) {
        // This class's own failure paths call it with null, so the relayed callback must accept a
        // null error.
        ShareCallback callback = WeiboShareHelper.takeCallback(true);
        if (callback != null) {
            callback.onShareError(error);
        }
        deleteTempImage();
    }
}
