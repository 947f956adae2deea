/*
 * Shares text, web pages and images to WeChat through the Tencent OpenSDK, using static settings
 * from configure. Each share method creates and registers a fresh IWXAPI, returns silently when
 * WeChat is not installed, builds a SendMessageToWX request whose transaction is the configured
 * prefix plus the current millis, and switches the timeline scene to a chat session when WeChat
 * reports an API level below a fixed threshold. shareInfo picks the message kind from which
 * ShareInfo fields are filled. A listener given to shareToTimeline or shareToSession waits in a
 * static field until takeListener collects it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.UriUtils;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.network.exception.ApiException;
import com.vallenix.android.network.exception.RequestAbortedException;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

public class WeChatShareHelper {

    /**
     * Holds one listener at a time; a second share replaces it before the first is collected.
     */
    public static IWXAPIEventHandler pendingListener;

    public static int defaultIconResId;

    public static String transactionPrefix;

    public static String appId;

    /**
     * Set from configure's isDebug argument and passed to createWXAPI as its signature-check flag.
     */
    public static boolean checkSignature;

    /**
     * Needs to run before any share, because createApi registers with appId and every transaction
     * id starts with transactionPrefix.
     */
    public static void configure(String transactionPrefix, String appId, int iconId, boolean isDebug) {
        WeChatShareHelper.transactionPrefix = transactionPrefix;
        WeChatShareHelper.appId = appId;
        WeChatShareHelper.defaultIconResId = iconId;
        WeChatShareHelper.checkSignature = isDebug;
    }

    /**
     * The text is the message body and the title becomes its description.
     */
    public static void shareText(String text, String title, int scene) {
        IWXAPI api = createApi();
        if (!api.isWXAppInstalled()) {
            return;
        }
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = title;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transactionPrefix + String.valueOf(System.currentTimeMillis());
        req.message = msg;

        if (api.getWXAppSupportAPI() < 0x21020001 && scene == SendMessageToWX.Req.WXSceneTimeline) {
            // If api does not support share to moments, fall back to share to session.
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = scene;
        }
        api.sendReq(req);
    }

    /**
     * Stores the listener and then shares; the listener stays set even when WeChat is missing and
     * nothing is sent.
     */
    public static void shareToTimeline(ShareInfo info, IWXAPIEventHandler listener) {
        pendingListener = listener;
        shareInfo(info, SendMessageToWX.Req.WXSceneTimeline);
    }

    public static void shareToSession(ShareInfo info, IWXAPIEventHandler listener) {
        pendingListener = listener;
        shareInfo(info, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Chooses by the first non-empty field: an image URL sends an image with the text as
     * description; else a thumbnail URL sends a web page with that thumbnail; else a jump URL
     * sends a web page with the default icon; else the title and description go out as text.
     */
    public static void shareInfo(ShareInfo info, int scene) {
        if (!TextUtils.isEmpty(info.getImageUrl())) {
            shareImage(info.getImageUrl(), info.getText(), scene);
        } else if (!TextUtils.isEmpty(info.getThumbUrl())) {
            Bitmap thumb = null;
            // HTTP thumbnails come from the cache first and are loaded on a miss; a failed load
            // only prints the error and leaves thumb null, so shareWebpage falls back to the
            // default icon.
            if (info.getThumbUrl().startsWith("http")) {
                thumb = AppComponents.getInstance().getPrefs().getCachedBitmap(info.getThumbUrl());
                if (thumb == null) {
                    try {
                        thumb = AppComponents.getInstance().getPrefs().loadBitmap(info.getThumbUrl());
                    } catch (ApiException e) {
                        e.printStackTrace();
                    } catch (RequestAbortedException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                thumb = ImageUtils3.loadBitmapFile(info.getThumbUrl(), 152);
            }
            shareWebpage(info.getJumpUrl(), thumb, info.getTitle(), info.getDescription(), scene);
        } else if (!TextUtils.isEmpty(info.getJumpUrl())) {
            shareWebpage(info.getJumpUrl(), null, info.getTitle(), info.getDescription(), scene);
        } else {
            shareText(info.getTitle(), info.getDescription(), scene);
        }
    }

    public static void shareWebpage(String webPageUrl, Bitmap thumb, String title, String description, int scene) {
        IWXAPI api = createApi();
        if (!api.isWXAppInstalled()) {
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webPageUrl;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transactionPrefix + String.valueOf(System.currentTimeMillis());
        // A missing thumbnail becomes the configured default icon resource before being drawn over
        // white.
        if (thumb == null) {
            thumb = BitmapFactory.decodeResource(AppRuntime.getInstance().getApplication().getResources(), defaultIconResId);
        }
        // Compositing onto an opaque white bitmap makes transparent pixels white in the sent
        // thumbnail.
        thumb = withBackground(thumb, Color.WHITE);
        req.message = buildMessage(title, description, thumb, webpage);
        if (api.getWXAppSupportAPI() < 0x21020001 && scene == SendMessageToWX.Req.WXSceneTimeline) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = scene;
        }
        api.sendReq(req);
    }

    /**
     * Skips blank text, cuts the title to 100 and the description to 300 characters, and scales
     * any thumbnail to 0x98 by 0x98, which is 152 by 152, before attaching it.
     */
    public static WXMediaMessage buildMessage(String title, String description, Bitmap thumb, WXMediaMessage.IMediaObject mediaObject) {
        WXMediaMessage msg = new WXMediaMessage();
        if (StringUtils4.isNotBlank(title)) {
            msg.title = title.length()>100 ? title.substring(0,100) : title;
        }
        if (StringUtils4.isNotBlank(description)) {
            msg.description = description.length()>300 ? description.substring(0,300) : description;
        }
        if (thumb != null) {
            Bitmap bitmap = ImageUtils3.scaleBitmap(thumb, 0x98, 0x98);
            msg.setThumbImage(bitmap);
        }
        msg.mediaObject = mediaObject;
        return msg;
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size, filled with the colour and with the
     * original drawn on top at the origin; null is returned as null.
     */
    public static Bitmap withBackground(Bitmap thumb, int color) {
        if (thumb == null) {
            return thumb;
        }
        Bitmap newThumb = Bitmap.createBitmap(thumb.getWidth(), thumb.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newThumb);
        canvas.drawColor(color);
        canvas.drawBitmap(thumb, new Matrix(), null);
        return newThumb;
    }

    public static String toShareableUri(String uriString, IWXAPI api) {
        if (TextUtils.isEmpty(uriString)) {
            return uriString;
        }
        Uri uri;
        if (uriString.startsWith("http")) {
            File temp = AppComponents.getInstance().getSerializer().getFile(uriString);
            if (api.getWXAppSupportAPI() < 0x27000D00) {
                uri = Uri.fromFile(temp);
            } else {
                uri = UriUtils.file2Uri(temp);
            }
        } else if (uriString.startsWith("file://")) {
            uri = UriUtils.file2Uri(new File(uriString.substring(7)));
        } else if (uriString.startsWith("/")) {
            uri = UriUtils.file2Uri(new File(uriString));
        } else {
            uri = Uri.parse(uriString);
        }
        grantUriPermission2(uri);
        return uri.toString();
    }

    /**
     * Creates and registers a new API object on every call, so no instance is kept between shares.
     */
    public static IWXAPI createApi() {
        Context context = com.vallenix.android.common.AppRuntime.getInstance().getApplication();
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, checkSignature);
        api.registerApp(appId);
        return api;
    }

    /**
     * Grants read access on the URI to the WeChat package, com.tencent.mm.
     */
    public static void grantUriPermission2(Uri uri) {
        Context context = com.vallenix.android.common.AppRuntime.getInstance().getApplication();
        context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public static void shareImage(String imageUrl, String description, int scene) {
        IWXAPI api = createApi();
        if (!api.isWXAppInstalled()) {
            return;
        }
        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(toShareableUri(imageUrl, api));

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transactionPrefix + System.currentTimeMillis();
        // Image messages carry only a description, with no title or thumbnail.
        req.message = buildMessage(null, description, null, imageObject);
        if (api.getWXAppSupportAPI() < 0x21020001 && scene == SendMessageToWX.Req.WXSceneTimeline) {
            // If api does not support share to moments, fall back to share to session.
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = scene;
        }
        api.sendReq(req);
    }

    /**
     * Returns the waiting listener; passing true also clears it, so a later call returns null
     * until another share sets one.
     */
    public static IWXAPIEventHandler takeListener(boolean shouldClearListener) {
        IWXAPIEventHandler listener = pendingListener;
        if (shouldClearListener) {
            pendingListener = null;
        }
        return listener;
    }
}
