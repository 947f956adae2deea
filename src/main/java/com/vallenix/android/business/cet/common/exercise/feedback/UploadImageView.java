/*
 * Represents one image slot in an upload gallery. It shows the image through binding.asyncImage
 * and keeps the slot's upload state in an ImageGalleryItem, mirrored by a progress bar and an
 * uploaded icon. create builds a slot, adds it to an UploadImageManager's container and items, and
 * gives it the manager's delegate. bindItem fills the slot from an item, preferring a local Uri
 * over a remote image. clear, setImageId and toggle move the status between UPLOADING, UPLOADED
 * and NONE, and a tap is passed on to the delegate.
 */
package com.vallenix.android.business.cet.common.exercise.feedback;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.vallenix.android.business.cet.common.exercise.R;
import com.vallenix.android.business.cet.common.exercise.databinding.ViewUploadImageBinding;
import com.vallenix.android.business.cet.common.exercise.feedback.upload.ImageGalleryItem;
import com.vallenix.android.business.cet.common.exercise.feedback.upload.Status;
import com.vallenix.android.business.cet.common.exercise.feedback.upload.UploadImageManager;
import com.vallenix.android.common.ui.container.FbRelativeLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ImageApiUrls;
import unnamed.ImageItem;
import unnamed.LayoutUtils3;
import unnamed.UploadDelegate;

public class UploadImageView extends FbRelativeLayout implements ImageItem {

    public static final int DEFAULT_IMAGE_BG = R.drawable.vallenix_default_img_bg;

    public ViewUploadImageBinding binding;
    public ImageGalleryItem item;
    public UploadDelegate delegate;

    public UploadImageView(Context context) {
        super(context);
    }

    public static UploadImageView create(Context context, UploadImageManager imageManager, int width, int height) {
        UploadImageView view = new UploadImageView(context);
        view.setDelegate(imageManager.delegate);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        // A view added when 0, 1 or 2 children already exist gets LayoutUtils3.spacing as its
        // right margin; the one that becomes the fourth child gets none.
        if (imageManager.container.getChildCount() == 3) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, LayoutUtils3.spacing, 0);
        }
        imageManager.container.addView(view, layoutParams);
        imageManager.items.add(view);
        ImageView imageView = view.getImageView();
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The preview is stretched to fill the slot until a load succeeds, when
        // ScaleOnLoadCallback switches it to CENTER_CROP.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setImageLoadedCallback(new ScaleOnLoadCallback(imageView));
        return view;
    }

    @Override
    public void setImageId(String imageId) {
        // The status is set even when the icon is hidden, so isUploaded reports true either way.
        item.setStatus(Status.UPLOADED);
        if (item.isShowUploadedIcon()) {
            binding.progressBar.setVisibility(GONE);
            binding.imageUploaded.setVisibility(VISIBLE);
        }
        item.setImageId(imageId);
    }

    @Override
    public void clear() {
        item.setStatus(Status.UPLOADING);
        // Only the progress bar is shown; the uploaded icon is left as it was.
        binding.progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void toggle() {
        item.setStatus(Status.NONE);
        binding.progressBar.setVisibility(GONE);
        binding.imageUploaded.setVisibility(GONE);
    }

    public static class ScaleOnLoadCallback implements AsyncImageView.ImageLoadedCallback {

        public final ImageView imageView;

        public ScaleOnLoadCallback(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        public void onLoaded(boolean success) {
            if (success) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
    }

    @Override
    public void initView(Context context, LayoutInflater layoutInflater, AttributeSet attrs) {
        super.initView(context, layoutInflater, attrs);
        layoutInflater.inflate(R.layout.view_upload_image, this, true);
        binding = ViewUploadImageBinding.bind(this);
        binding.asyncImage.setOnClickListener(this::onUploadClick);
        binding.asyncImage.setAdjustViewBounds(true);
        // A fresh item with status NONE is created, so the slot's state can be read and set before
        // bindItem replaces it.
        item = new ImageGalleryItem();
        item.setStatus(Status.NONE);
        item.setShowUploadedIcon(true);
    }

    public void bindItem(ImageGalleryItem item, int width, int height) {
        this.item = item;
        // A non-empty Uri string wins; otherwise the image comes from the item's id and base URL.
        if (!TextUtils.isEmpty(item.getUriString())) {
            bindLocalImage(item.getUriString(), width, height);
        } else {
            bindRemoteImage(item.getImageId(), item.getBaseUrl(), width, height);
        }

        // Local images get the uploaded look back here; the remote branch has already called
        // setImageId.
        if (item.getStatus() == Status.UPLOADED) {
            setImageId(item.getImageId());
        }
    }

    public void bindRemoteImage(String imageId, String baseUrl, int width, int height) {
        item.setImageId(imageId);
        item.setBaseUrl(baseUrl);
        // The URL is built from the base URL and the requested size; imageId is only stored.
        String imageUrl = ImageApiUrls.getImagesUrl(baseUrl, width, height, false);
        binding.asyncImage.loadRemoteImageWithPreview(imageUrl, DEFAULT_IMAGE_BG);
        item.setPreviewUrl(imageUrl);
        // This sets the status to UPLOADED, so a remotely bound slot always ends up marked as
        // uploaded.
        setImageId(imageId);
    }

    public void bindLocalImage(String uriString, int width, int height) {
        item.setUriString(uriString);
        Uri uri = Uri.parse(uriString);
        String imageKey = binding.asyncImage.loadLocalImage(uri, width, height, false, DEFAULT_IMAGE_BG);
        // The preview URL of a local image is the cache key returned by loadLocalImage, not the
        // Uri.
        item.setPreviewUrl(imageKey);
    }

    @Override
    public boolean isUploaded() {
        return item.getStatus() == Status.UPLOADED;
    }

    @Override
    public boolean isVisible() {
        // True while an upload is in progress.
        return item.getStatus() == Status.UPLOADING;
    }

    public ImageGalleryItem getData() {
        return item;
    }

    @Override
    public String getImageId() {
        return item.getImageId();
    }

    public ImageView getImageView() {
        return binding.asyncImage;
    }

    @Override
    public Uri getUri() {
        // Returns null when the item has no Uri string, as with a remotely bound slot.
        return TextUtils.isEmpty(item.getUriString()) ? null : Uri.parse(item.getUriString());
    }

    public void setDelegate(UploadDelegate delegate) {
        this.delegate = delegate;
    }

    public void setImageLoadedCallback(AsyncImageView.ImageLoadedCallback callback) {
        binding.asyncImage.setImageLoadedCallback(callback);
    }

    @SensorsDataInstrumented
    private void onUploadClick(View view) {
        // delegate must be set before a tap; create sets it from the manager.
        delegate.onUploadClick(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
