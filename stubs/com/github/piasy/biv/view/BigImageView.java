// Stand-in for BigImageViewer's BigImageView (com.github.piasy:BigImageViewer, not served): a frame
// holding a SubsamplingScaleImageView (getSSIV) that shows one large image by uri. Local files are
// shown straight away; other uris are first fetched to a file through Glide.
package com.github.piasy.biv.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

public class BigImageView extends FrameLayout {
    private final SubsamplingScaleImageView ssiv;
    private ImageShownCallback imageShownCallback;

    public BigImageView(Context context) {
        this(context, null);
    }

    public BigImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ssiv = new SubsamplingScaleImageView(context, attrs);
        addView(ssiv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public SubsamplingScaleImageView getSSIV() {
        return ssiv;
    }

    /**
     * Only onMainImageShown is ever called here: there is no thumbnail loading, so
     * onThumbnailShown never fires, unlike the library.
     */
    public void setImageShownCallback(ImageShownCallback callback) {
        imageShownCallback = callback;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        super.setOnClickListener(listener);
        ssiv.setOnClickListener(listener);
    }

    public void showImage(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            showFile(uri);
            return;
        }
        Glide.with(this).downloadOnly().load(uri).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                showFile(Uri.fromFile(resource));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private void showFile(Uri fileUri) {
        ssiv.setImage(ImageSource.uri(fileUri));
        if (imageShownCallback != null) {
            imageShownCallback.onMainImageShown();
        }
    }
}
