/*
 * A PDF view that ignores user input. Swiping and double-tap are switched off when it is built,
 * and dispatchTouchEvent consumes no touch at all.
 */
package com.galtabex.live.main.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.barteksc.pdfviewer.PDFView;

public class LivePdfView extends PDFView {

    public LivePdfView(Context context, AttributeSet set) {
        super(context, set);
        setSwipeEnabled(false);
        enableDoubletap(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }
}
