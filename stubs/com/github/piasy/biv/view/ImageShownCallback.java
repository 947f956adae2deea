// Stand-in for BigImageViewer's ImageShownCallback (com.github.piasy:BigImageViewer, not served): told
// when BigImageView has put the thumbnail or the main image on screen.
package com.github.piasy.biv.view;

public interface ImageShownCallback {
    void onThumbnailShown();

    void onMainImageShown();
}
