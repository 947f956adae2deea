/*
 * Starts the camera or the gallery through startActivityForResult, and the host activity must pass
 * its results to onActivityResult, which matches them by request code. Both paths end in the same
 * cache file, avatar.jpg, so each pick overwrites the previous one.
 */
package com.zalbezo.app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo or picks one from the album, copies it into the cache folder and hands the file to
 * the callback.
 */
public class ImagePicker {
    public static final int REQUEST_TAKE_PHOTO = 20001;
    public static final int REQUEST_PICK_ALBUM = 20002;

    public interface Callback {
        void onImagePicked(File compressFile, Uri tmpUri);
    }

    private final Activity activity;
    private final Callback callback;
    private final boolean crop;
    private final File photoFile;

    public ImagePicker(Activity activity, Callback callback, boolean crop) {
        this.activity = activity;
        this.callback = callback;
        this.crop = crop;
        this.photoFile = new File(activity.getCacheDir(), "avatar.jpg");
    }

    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Asks the camera app to write the full image straight into photoFile through a file Uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    public void pickFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK_ALBUM);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results, and a null callback, end here with no call.
        if (resultCode != Activity.RESULT_OK || callback == null) {
            return;
        }
        if (requestCode == REQUEST_TAKE_PHOTO) {
            // No copy is needed on this path, since the camera already wrote the image to
            // photoFile.
            callback.onImagePicked(photoFile, Uri.fromFile(photoFile));
        } else if (requestCode == REQUEST_PICK_ALBUM && data != null && data.getData() != null) {
            Uri uri = data.getData();
            try (InputStream in = activity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(photoFile)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns 0 or -1. A null stream copies nothing,
                // yet the callback still runs, with an empty file.
                for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // A read or write failure returns without calling back, and photoFile may be left
                // partly written.
                return;
            }
            // Passes the original content Uri, not the cache file's Uri as the camera path does.
            callback.onImagePicked(photoFile, uri);
        }
    }
}
