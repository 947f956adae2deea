// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc:android-pdf-viewer:3.2.0-beta.1, not
// served; a renderer over the native Pdfium). A plain view: it renders no document; the touch
// settings are kept. Only the members the project calls.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PDFView extends RelativeLayout {

    private boolean swipeEnabled = true;
    private boolean doubletapEnabled = true;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public void setSwipeEnabled(boolean enableSwipe) {
        this.swipeEnabled = enableSwipe;
    }

    public void enableDoubletap(boolean enableDoubletap) {
        this.doubletapEnabled = enableDoubletap;
    }
}
