/*
 * Lays out PDF pages as a grid of previews inside the RecyclerView that PdfViewer creates. Setup
 * waits until after the first layout pass so that the span count can be worked out from the view's
 * measured width. A single item decoration then adds vertical spacing, which differs for group
 * heads and for the last item. The same GridLayoutHelper that chose the span count also supplies a
 * horizontal offset for each position.
 */
package com.vallenix.android.pdf;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.pdf.base.PdfViewer;

import unnamed.DimenUtils;
import unnamed.GridLayoutHelper;

public class PdfPreviewView extends PdfViewer {
    public PdfPreviewView(@NonNull Context context) {
        super(context);
    }

    public PdfPreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PdfPreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * init is called from the PdfViewer constructor, before the view has been measured, so reading
     * the width at that point would give zero.
     */
    @Override
    public void init() {
        // Wait for layout so the measured width is known.
        post(this::setupRecyclerView);
    }

    private void setupRecyclerView() {
        GridLayoutHelper helper = new GridLayoutHelper(getMeasuredWidth(),
                DimenUtils.dp2px(112),
                DimenUtils.dp2px(0),
                DimenUtils.dp2px(10),
                DimenUtils.dp2px(10)
        );

        // The column count follows the width measured once at setup time; later changes in width
        // are not read again here.
        GridLayoutManager manager = new GridLayoutManager(getContext(), helper.spanCount);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            public int itemTopOffset = DimenUtils.dp2px(24);

            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Group heads get 18dp above them and every other item gets 24dp; both amounts are
                // added to whatever outRect already holds.
                if (helper.isGroupHead(position)) {
                    outRect.top += DimenUtils.dp2px(18);
                } else {
                    outRect.top += itemTopOffset;
                }
                // This calls getItemCount on the adapter, so an adapter must be set before items
                // are laid out; the last item gets an extra 8dp below it.
                if (helper.isLastItem(position, recyclerView.getAdapter().getItemCount())) {
                    outRect.bottom += DimenUtils.dp2px(8);
                }
                // The horizontal spacing for the position comes from the same helper that chose
                // the span count.
                helper.applyOffset(outRect, helper.getHorizontalOffset(position));
            }
        });
    }
}
