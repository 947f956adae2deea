/*
 * Base view that holds a RecyclerView, the page adapter and the PdfRender that feeds it. The
 * constructor adds the RecyclerView and then calls the subclass's init, so init runs before any
 * subclass constructor body or field initializer. setAdapter and setData may be called in either
 * order, because each one pushes the current renderer into the adapter when both exist. The
 * renderer is released on detach only if setData was told to release it.
 */
package com.vallenix.android.pdf.base;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.pdf.PdfRenderFactory;

import java.util.List;

import unnamed.PdfPageAdapter;
import unnamed.ViewUtils5;

public abstract class PdfViewer extends FrameLayout {
    public RecyclerView recyclerView;
    public PdfPageAdapter adapter;
    public PdfRenderFactory.PdfRender pdfRender;
    public boolean releaseOnDetach;

    public List<Integer> pageList;

    public PdfViewer(@NonNull Context context) {
        this(context, null);
    }

    public PdfViewer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PdfViewer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        recyclerView = new RecyclerView(context);
        ViewUtils5.attachTo(this, recyclerView);

        // Subclasses may use recyclerView inside init, since it is created and attached just
        // before this call.
        init();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A renderer passed in with release set to false is left open for its owner to release.
        if (pdfRender != null && releaseOnDetach) {
            pdfRender.release();
        }
    }

    public abstract void init();

    public void setAdapter(PdfPageAdapter adapter) {
        this.adapter = adapter;
        if (pdfRender != null) {
            this.adapter.setPdfPageSource(pdfRender);
        }
        recyclerView.setAdapter(adapter);
    }

    public void setData(PdfRenderFactory.PdfRender pdfRender, boolean release) {
        this.pdfRender = pdfRender;
        this.releaseOnDetach = release;
        if (adapter != null) {
            adapter.setPdfPageSource(pdfRender);
            adapter.notifyDataSetChanged();
        }
    }

    public void setPageList(List<Integer> pageList) {
        this.pageList = pageList;
        if (adapter != null) {
            adapter.setPageIndexes(pageList);
            adapter.notifyDataSetChanged();
            adapter.getItemCount();
        }
    }

    public PdfRenderFactory.PdfRender getPdfRender() {
        return pdfRender;
    }

    /**
     * Fits the page's aspect ratio into the column, bounded by width when the page is relatively
     * wider and by height otherwise. With upscale set, a page larger than the column keeps its own
     * size: a 2000x1000 page in a 1080x2340 column gives 2000x1000, while without upscale it gives
     * 1080x540. A zero height makes the ratio infinite or NaN.
     */
    public static PointF fitSize(PointF pageSize, PointF colSize, boolean upscale) {
        PointF fit = new PointF();

        float ps = pageSize.x / pageSize.y;
        float cs = colSize.x / colSize.y;

        if (ps >= cs) {
            float upperX = upscale ? Math.max(pageSize.x, colSize.x) : colSize.x;
            fit.x = upperX;
            fit.y = upperX / ps;
        } else {
            float upperY = upscale ? Math.max(pageSize.y, colSize.y) : colSize.y;
            fit.y = upperY;
            fit.x = upperY * ps;
        }
        return fit;
    }

    public static PointF getPageSize(Context context, PdfRenderFactory.PdfRender pdfRender, int page, boolean upscale) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w = dm.widthPixels;
        int h = dm.heightPixels;

        // The shorter screen side is always used as the column width, so the result is the same in
        // portrait and landscape.
        PointF colSize = new PointF(Math.min(w, h), Math.max(w, h));
        return fitSize(pdfRender.getPageSize(page), colSize, upscale);
    }
}
