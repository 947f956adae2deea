/*
 * Receives the outcome of a load for one ImageView and path: on success it passes the resulting
 * File to EmoticonManager.loadImage, errors go to ImCallbackErrorLogger, and progress falls back
 * to the interface default.
 */
package unnamed;

import android.widget.ImageView;

import com.vallenix.android.module.im.common.message.emotion.EmoticonManager;

import java.io.File;

public final class ImageLoadCallback implements ProgressListener2 {
    public final ImageView imageView;
    public final String path;

    public ImageLoadCallback(ImageView imageView, String path) {
        this.imageView = imageView;
        this.path = path;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result must be a File; any other type throws ClassCastException here.
        EmoticonManager.loadImage(imageView, path, (File) result);
    }

    @Override
    public void onProgress(int progress) {
        ProgressListener2.super.onProgress(progress);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        ImCallbackErrorLogger.logCallbackError(this, errorCode, errorMessage);
    }
}
