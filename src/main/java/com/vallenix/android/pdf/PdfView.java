/*
 * Shows a PDF as a scrolling list of pages and reports which page sits nearest the centre of the
 * viewport. setRenderMode builds the layout manager, divider and snap helper once, then switches
 * their orientation and snapping. It also rebuilds the OrientationHelper, which the scroll
 * listener passes to PdfCenterHelper to find the centred page after each scroll. setData(String)
 * opens a renderer for a new path and hands it to PdfViewer with release-on-detach set.
 */
package com.vallenix.android.pdf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.vallenix.android.pdf.base.PdfViewer;

public class PdfView extends PdfViewer {
    public LinearLayoutManager layoutManager;
    public DividerItemDecoration dividerDecoration;
    public PagerSnapHelper snapHelper;
    /**
     * Starts at 0, so no change is reported while the first page stays centred.
     */
    public int lastCenterPosition;
    public PageChangeListener pageChangeListener;
    public OrientationHelper orientationHelper;

    public String pdfPath;

    public enum Direction {
        HORIZONTAL,
        VERTICAL
    }

    public enum ScrollMode {
        SINGLE,
        CONTINUATION
    }

    public PdfView(@NonNull Context context) {
        this(context, null);
    }

    public PdfView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The listener is added after the superclass constructor has already run init, so the render
     * mode and orientation helper exist before the first scroll event.
     */
    public PdfView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (adapter == null) {
                    return;
                }

                // Get center position.
                int centerPos = getCenterPosition();
                // Fires only when the centred page differs from the last one reported. For
                // example, scrolling from page 2 to page 3 reports (3, count) once, and further
                // scrolling within page 3 reports nothing.
                if (lastCenterPosition != centerPos) {
                    if (pageChangeListener != null) {
                        pageChangeListener.onPageChanged(centerPos, adapter.getItemCount());
                    }
                    lastCenterPosition = centerPos;
                }
            }
        });
    }

    @Override
    public void init() {
        setRenderMode(Direction.HORIZONTAL, ScrollMode.SINGLE);
    }

    /**
     * Calling again with the same path keeps the current renderer; a different path releases the
     * old renderer first, so its file is closed before the new one is opened.
     */
    public void setData(String fileName) {
        // Create a new render only when the path changes.
        if (pdfPath == null || !pdfPath.equals(fileName)) {
            pdfPath = fileName;
            if (pdfRender != null) {
                pdfRender.release();
            }
            // Passing true marks this view as the owner, so PdfViewer releases the renderer when
            // the view is detached.
            pdfRender = PdfRenderFactory.create(fileName);
            setData(pdfRender, true);
        }
    }

    public void setRenderMode(Direction direction, ScrollMode scrollMode) {
        // Each piece is created only on the first call and reused afterwards, so repeated calls
        // change orientation without stacking up dividers or layout managers.
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
        }

        if (dividerDecoration == null) {
            dividerDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            recyclerView.addItemDecoration(dividerDecoration);
        }

        if (snapHelper == null) {
            snapHelper = new PagerSnapHelper();
        }

        // The orientation helper must match the scroll axis, because the centre search measures
        // children along that axis.
        if (direction == Direction.HORIZONTAL) {
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            dividerDecoration.setOrientation(DividerItemDecoration.HORIZONTAL);
            dividerDecoration.setDrawable(getResources().getDrawable(R.drawable.pdf_page_divider_horizontal));
            orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        } else {
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            dividerDecoration.setOrientation(DividerItemDecoration.VERTICAL);
            dividerDecoration.setDrawable(getResources().getDrawable(R.drawable.pdf_page_divider_vertical));
            orientationHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }

        // SINGLE snaps one page into place per fling; any other mode detaches the snap helper so
        // pages scroll freely.
        if (scrollMode == ScrollMode.SINGLE) {
            snapHelper.attachToRecyclerView(recyclerView);
        } else {
            snapHelper.attachToRecyclerView(null);
        }
    }

    public int getCenterPosition() {
        return PdfCenterHelper.getCenterItemPosition(recyclerView, orientationHelper);
    }

    public int getPageCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public static class PdfCenterHelper {
        public static View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
            int childCount = layoutManager.getChildCount();
            if (childCount == 0) {
                return null;
            }
            View closestChild = null;
            // This is the centre of the visible area inside the padding. With a start padding of 0
            // and 1000px of space it is 500, and a child spanning 400 to 700 has a centre of 550,
            // a distance of 50.
            final int center = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
            int absClosest = Integer.MAX_VALUE;

            for (int i = 0; i < childCount; i++) {
                final View child = layoutManager.getChildAt(i);
                int childCenter = helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2;
                int absDistance = Math.abs(childCenter - center);

                // The strict comparison keeps the earlier child when two children are equally
                // close.
                if (absDistance < absClosest) {
                    absClosest = absDistance;
                    closestChild = child;
                }
            }
            return closestChild;
        }

        public static int getCenterItemPosition(RecyclerView recyclerView, OrientationHelper helper) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            View centerView = findCenterView(layoutManager, helper);
            // When no children are laid out, page 0 is reported.
            return centerView == null ?
                    0 :
                    recyclerView.getChildAdapterPosition(centerView);
        }
    }

    public interface PageChangeListener {
        void onPageChanged(int page, int totalPage);
    }
}
