/*
 * Tracks a row of image slots and uploads their images, chaining on to the next unfinished one.
 * addView and the delegate compress a slot and upload it directly, while the item listener and
 * uploadIfNeeded pick the next item that is not yet uploaded, coordinated through the shared
 * uploading flag and pendingUri. A successful upload stores the returned image id on every item
 * with that uri, caches a preview and a thumbnail bitmap under their image URLs, and hides the
 * gallery's loading state. setGallery must be called before any upload, because upload and
 * cacheUploadedImage use the gallery without a null check.
 */
package com.vallenix.android.business.cet.common.exercise.feedback.upload;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.cet.common.exercise.feedback.UploadImageView;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.google.common.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import unnamed.BooleanUtils;
import unnamed.CollectionUtils;
import unnamed.AppComponents;
import unnamed.ImageCountListener;
import unnamed.ImageItemListener;
import unnamed.ImageUploader;
import unnamed.ImageUtils3;
import unnamed.ImageApiUrls;
import unnamed.JsonUtils;
import unnamed.LayoutUtils3;
import unnamed.Logger2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.ScreenUtils;
import unnamed.UploadDelegate;
import unnamed.UploadGallery;
import unnamed.ImageItem;

public class UploadImageManager {

    public static final int SPACING = LayoutUtils3.spacing;

    /**
     * Four cells per row with five spacings, one at each edge and three between; with a 1080 px
     * screen and spacing 20 that is (1080 - 100) / 4 = 245.
     */
    public static int getItemWidth() {
        return (ScreenUtils.getScreenWidth() - SPACING * 5) / 4;
    }

    public final FbActivity activity;
    public final List<ImageItem> items = new ArrayList<>();
    public ImageItemListener listener = (x) -> onItemChanged(x);
    /** A click on a slot uploads it again. */
    public UploadDelegate delegate = (view) -> uploadItem(view);
    public ImageCountListener imageCountListener;

    public LinearLayout container;
    public UploadGallery gallery;

    /**
     * Set only by uploadIfNeeded and cleared on a successful response or by onItemChanged; while
     * it is set, uploadIfNeeded starts nothing.
     */
    public boolean uploading;

    public Uri pendingUri;

    public UploadImageManager(FbActivity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    /**
     * Takes the first item's uri that is not yet uploaded as pendingUri, or keeps the old one if none is pending.
     * Then clears the flag and tries the next upload.
     */
    private void onItemChanged(ImageItem x) {
        for (ImageItem item : items) {
            if (!BooleanUtils.isTrue(item.isUploaded())) {
                pendingUri = item.getUri();
                break;
            }
        }
        uploading = false;
        uploadIfNeeded();
    }

    /**
     * An empty list counts as all uploaded, so uploadIfNeeded stops when there are no items.
     */
    public boolean isAllSelected() {
        for (ImageItem item : items) {
            if (!item.isUploaded()) {
                return false;
            }
        }
        return true;
    }

    public boolean hasVisibleItem() {
        for (ImageItem item : items) {
            if (item.isVisible()) {
                return true;
            }
        }
        return false;
    }

    /**
     * One onImageRemoved call is made however many items were dropped.
     */
    public void clear() {
        if (container != null) {
            container.removeAllViews();
        }
        items.clear();
        if (imageCountListener != null) {
            imageCountListener.onImageRemoved();
        }
    }

    /**
     * Starts the upload of a slot that UploadImageView.create has already put in the row.
     */
    public void addView(UploadImageView view) {
        uploadItem(view);
        if (imageCountListener != null) {
            imageCountListener.onImageAdded();
        }
    }

    public List<ImageItem> getImages() {
        return items;
    }

    public void setImageCountListener(ImageCountListener imageCountListener) {
        this.imageCountListener = imageCountListener;
    }

    public ImageItem getItem(int i) {
        if (i < 0 || i >= items.size()) {
            return null;
        }
        return items.get(i);
    }

    /**
     * Every item with an equal uri is toggled, not just the first, and uri must not be null
     * because equals is called on it.
     */
    public final void toggleByUri(Uri uri) {
        for (ImageItem item : items) {
            if (uri.equals(item.getUri())) {
                item.toggle();
            }
        }
    }

    public final void setImageIdByUri(Uri uri, String imageId) {
        for (ImageItem item : items) {
            if (uri.equals(item.getUri())) {
                item.setImageId(imageId);
            }
        }
    }

    public void uploadIfNeeded() {
        // The network is checked first, so the toast appears even when nothing is left to upload.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("\u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u56fe\u7247\u4e0a\u4f20\u5931\u8d25");
            return;
        }
        if (uploading || isAllSelected()) {
            return;
        }
        uploading = true;
        upload(pendingUri);
    }

    public final void cacheUploadedImage(final Uri uri, String imageId) {
        // Returns early for an empty gallery; the gallery count also goes into the image path, so
        // the cache keys depend on it.
        if (gallery.getCount() == 0) {
            return;
        }
        try{
            // The preview width is the screen less the two edge spacings, e.g. 1080 - 40 = 1040.
            int screenWidth = ScreenUtils.getScreenWidth() - SPACING * 2;
            String imagePath = ImageApiUrls.getUserImagesPath(gallery.getCount(), imageId);
            //缓存用于预览的大图
            {
                // Both bitmaps are decoded from the local uri and saved under the image URL built
                // for their size.
                String url = ImageApiUrls.getImagesUrl(imagePath, screenWidth, 0, false);
                Bitmap bitmap = ImageUtils3.decodeUriSampled(uri, screenWidth, 1024, true);
                AppComponents.getInstance().getSerializer().saveBitmap(url, bitmap);
            }

            //缓存列表用的小图
            {
                String url = ImageApiUrls.getImagesUrl(imagePath, getItemWidth(), getItemWidth(), false);
                Bitmap bitmap = ImageUtils3.decodeUriSampled(uri, getItemWidth(), getItemWidth(), false);
                AppComponents.getInstance().getSerializer().saveBitmap(url, bitmap);
            }
        }catch (Exception e){
            Logger2.e(this,e);
        }
    }
    /**
     * Compresses the item and uploads it at once, without checking or setting the uploading flag.
     */
    public void uploadItem(ImageItem item) {
        pendingUri = ImageUploader.compressUploadImage(item);
        upload(pendingUri);
    }

    /**
     * A null uri returns before the loading state is shown; the request runs on the io scheduler
     * and its result is handled on the main thread.
     */
    public final void upload(Uri uri) {
        if (uri == null) {
            return;
        }
        gallery.showLoading();
        ImageUploader.uploadImageUri(uri)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<String>(activity) {
                    @Override
                    public void onApiData(@NonNull String string) {
                        // An empty body toggles the matching items and asks uploadIfNeeded for the
                        // next upload.
                        if (CollectionUtils.isEmpty(string)) {
                            toggleByUri(uri);
                            uploadIfNeeded();
                            return;
                        }
                        uploading = false;
                        // The body is a JSON list of strings whose first element is taken as the
                        // image id, so the list must not be empty.
                        List<String> list = JsonUtils.fromJson(string, new TypeToken<List<String>>() {
                        }.getType());
                        String imageId = list.get(0);
                        setImageIdByUri(uri, imageId);
                        cacheUploadedImage(uri, imageId);
                        gallery.hideLoading();
                    }
                });
    }

    public FbActivity getActivity() {
        return activity;
    }

    public void setGallery(UploadGallery gallery) {
        this.gallery = gallery;
    }

    public int getItemCount() {
        return items.size();
    }
}
