/*
 * Supplies images for a UbbView: formulas and pictures are each turned into a list of candidate
 * URLs, then loaded one at a time as bitmaps with Glide, moving to the next URL after a failure.
 * The callback receives the first bitmap that loads, or onCleared plus an error log once the last
 * URL fails. Formula URLs come from the CDN configuration's LaTeX hosts with a built-in fallback,
 * image URLs from the CDN image hosts unless the path is already absolute, and clicking an image
 * opens an image viewer.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.EncodeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.vallenix.android.business.tiku.common.logic.CdnConfig;
import com.vallenix.android.business.tiku.common.logic.CdnConfigManager;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class UbbImageHandler implements UbbView.ImageProcessor2 {

    public static List<String> buildLatexUrls(String latex, int fontSize, int color) {
        ArrayList arrayList = new ArrayList();
        // Color is written as unsigned hex without zero padding, e.g. 0xFF333333 becomes
        // "ff333333".
        String format = String.format("fontSize=%d&color=%s", Integer.valueOf(fontSize), Integer.toHexString(color));
        CdnConfigManager cdnConfigManager = CdnConfigManager.instance;
        CdnConfig config = cdnConfigManager.getConfig();
        String devUrl = ApiHostProvider.host("assets.", ApiHosts.testDomain) + "/api/planet/accessories/formulas?latex=";
        // Each configured LaTeX host yields one URL; without any, a single URL on the dev or prod
        // assets host is used, chosen by the server setting.
        if (config != null && CollectionUtils.isNotEmpty(cdnConfigManager.getConfig().getLatex())) {
            for (String latexHost : cdnConfigManager.getConfig().getLatex()) {
                arrayList.add(String.format("%s%s%s&%s", ApiHostProvider.getHost(), latexHost, EncodeUtils.urlEncode(latex), format));
            }
        } else {
            arrayList.add(String.format("%s%s%s&%s", ApiHostProvider.getHost(),
                    FbAppConfig.getInstance().isDevServer() ? ApiHostProvider.host("assets.", ApiHosts.testDomain) + "/api/planet/accessories/formulas?latex="
                            : ApiHostProvider.host("assets.", ApiHosts.prodDomain) + "/api/planet/accessories/formulas?latex=", EncodeUtils.urlEncode(latex), format));
        }
        // One more URL is always appended last with the same formula but a fixed color, so it is
        // tried only after every other URL fails.
        arrayList.add(String.format("%s%s%s&fontSize=%s&color=%s", ApiHostProvider.getHost(),
                !FbAppConfig.getInstance().isDevServer() ? ApiHostProvider.host("assets.", ApiHosts.prodDomain) + "/api/planet/accessories/formulas?latex=" : devUrl,
                EncodeUtils.urlEncode(latex), Integer.valueOf(fontSize), "666666"));
        return arrayList;
    }

    public static List<String> buildImageUrls(String path) {
        return buildImageUrls(path, 0, 0);
    }

    public final void loadImageAt(final List<String> list, final int index, final BitmapCallback bitmapCallback) {
        // index must be valid for the list, so an empty list throws IndexOutOfBoundsException
        // before any request starts; loading through the application context keeps the request off
        // any activity's lifecycle.
        Glide.with(com.blankj.utilcode.util.Utils.getApp()).asBitmap().load(list.get(index)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable drawable) {
            }

            // Falls back to the next url; the failure is reported once the last one fails.
            @Override
            public void onLoadFailed(@Nullable Drawable drawable) {
                if (index == list.size() - 1) {
                    bitmapCallback.onCleared();
                    Logs.logger.error(ExternalMarker.create("ubb"), String.format("load image %s error", list.get(index)));
                    return;
                }
                // Each retry starts a new Glide request with its own target, so the URLs are tried
                // strictly one after another.
                UbbImageHandler.continueLoading(UbbImageHandler.this, list, index + 1, bitmapCallback);
            }

            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                bitmapCallback.onBitmapReady(bitmap);
            }
        });
    }

    /**
     * Static bridge the anonymous target uses to call back into the handler.
     */
    public static void continueLoading(UbbImageHandler handler, List list, int index, BitmapCallback bitmapCallback) {
        handler.loadImageAt(list, index, bitmapCallback);
    }

    public final void loadImages(List<String> list, BitmapCallback bitmapCallback) {
        loadImageAt(list, 0, bitmapCallback);
    }

    @Override
    public void fetchFormula(String latex, int fontSize, int color, BitmapCallback bitmapCallback) {
        loadImages(buildLatexUrls(latex, fontSize, color), bitmapCallback);
    }

    @Override
    public void fetchImage(String path, int width, int height, BitmapCallback bitmapCallback) {
        loadImages(buildImageUrls(path, width, height), bitmapCallback);
    }

    @Override
    public void onImageClick(String path) {
        FbActivity activity = AppRuntime.getInstance().getCurrentActivity();
        List list = new LinkedList<>();
        Image image = new Image();
        // Only the first candidate URL goes to the viewer; the list must not be empty, or get(0)
        // throws.
        image.setPath(buildImageUrls(path).get(0));
        list.add(image);
        ApiRequest route = new ApiRequest.Builder().uri("/moment/images/view").addParam("initIndex", 0).addParam("images", list)
                .addParam("action", "save").requestCode(2003).build();
        Router.getInstance().route(activity, route);
    }

    public static List<String> buildImageUrls(String path, int width, int height) {
        String sizeQuery;
        ArrayList arrayList = new ArrayList();
        // The size query is left out only when both dimensions are zero; e.g. 200 by 0 gives
        // "width=200&height=0".
        if (width == 0 && height == 0) {
            sizeQuery = "";
        } else {
            sizeQuery = String.format("width=%s&height=%s", Integer.valueOf(width), Integer.valueOf(height));
        }
        // Paths starting with http are used as they are, without the size query, giving a one-URL
        // list.
        if (path.startsWith("http")) {
            arrayList.add(path);
        } else {
            for (String imageHost : CdnConfigManager.instance.getImageUrls()) {
                // Relative paths get one URL per CDN image host, always followed by "?", even when
                // sizeQuery is empty.
                arrayList.add(String.format("%s%s%s?%s", ApiHostProvider.getHost(), imageHost, path, sizeQuery));
            }
        }
        return arrayList;
    }
}
