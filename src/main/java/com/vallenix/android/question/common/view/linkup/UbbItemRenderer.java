/*
 * Builds and styles the link-up view's item views, each showing one left or right element written
 * as UBB markup. createView inflates an item, attaches it and renders the parsed markup through a
 * custom element factory that tints images with the view's text color. bindView later sets the
 * border, fill and text color from the style for the element's selection and solution state. The
 * tint is read at draw time, so images follow whatever text color bindView last set.
 */
package com.vallenix.android.question.common.view.linkup;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.question.data.accessory.LinkUpAccessory;
import com.vallenix.android.question.common.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.RoundCornerShadowLayout;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import java.util.HashMap;
import java.util.Map;

import unnamed.CategoryNode;
import unnamed.ClickedElement;
import unnamed.ImageElement;
import unnamed.ImageData;
import unnamed.StatisticsRecorder;
import unnamed.TextParser;
import unnamed.UbbRenderer2;
import unnamed.UbbRenderer3;
import unnamed.UbbViewFactory;

public class UbbItemRenderer implements LinkUpView.Adapter {

    public final LinkStyle style;
    public final LinkUpAccessory accessory;
    /**
     * Keyed by the ARGB text color, so one PorterDuff filter is made per distinct color and reused
     * by every item and every redraw.
     */
    public final Map<Integer, ColorFilter> colorFilters = new HashMap<>();

    public UbbItemRenderer(final LinkUpAccessory accessory, final LinkStyle style) {
        this.accessory = accessory;
        this.style = style;
    }

    @Override
    public View createView(ViewGroup container, int elementIndex) {
        View itemView = LayoutInflater.from(container.getContext())
                .inflate(R.layout.question_linkup_ubb_item, container, false);
        // The layout is inflated unattached, so it gets layout params from the container, and is
        // then added explicitly.
        container.addView(itemView);
        final UbbView ubbView = itemView.findViewById(R.id.ubb_item_view);
        String ubb;
        // Indexes cover the left elements first and then the right ones: with 3 left elements,
        // index 4 maps to right element 1.
        if (elementIndex < accessory.getLeftElements().size()) {
            ubb = accessory.getLeftElements().get(elementIndex);
        } else {
            ubb = accessory.getRightElements().get(elementIndex - accessory.getLeftElements().size());
        }
        ubbView.setUbb(new TextParser().parse(ubb), new UbbRenderer2(ubbView, new UbbRenderer3() {
            @Override
            public ClickedElement renderUbb(UbbView ubbView, CategoryNode node) {
                // StatisticsRecorder nodes have their collector set to mode 1 before the default
                // element view is built for them.
                if (node instanceof StatisticsRecorder) {
                    ((StatisticsRecorder) node).getCollector()
                            .setMode(1);
                    return UbbViewFactory.createElementView(this, ubbView, node);
                } else if (node instanceof ImageData) {
                    return new ImageElement(ubbView, node, ubbView.getImageDelegate()) {
                        @Override
                        public void drawImage(Canvas canvas, Bitmap image, Rect dst, Paint paint) {
                            // SRC_IN keeps the image's alpha but replaces its colors with the
                            // current text color, so the image takes the same color as the text.
                            ColorFilter filter = colorFilters.get(ubbView.getTextColor());
                            if (filter == null) {
                                filter = new PorterDuffColorFilter(ubbView.getTextColor(),
                                        PorterDuff.Mode.SRC_IN);
                                colorFilters.put(ubbView.getTextColor(), filter);
                            }
                            paint.setColorFilter(filter);
                            super.drawImage(canvas, image, dst, paint);
                            // Cleared after drawing so the tint does not carry over if the same
                            // Paint is used for other drawing.
                            paint.setColorFilter(null);
                        }

                        @Override
                        public void drawPlaceholder(Canvas canvas, Rect dst, Paint paint) {
                            // do nothing.
                        }
                    };
                } else {
                    return UbbViewFactory.createElementView(this, ubbView, node);
                }
            }
        }));
        return itemView;
    }

    @Override
    public void bindView(View view, int elementIndex, int selectedIndex, int solutionIndex) {
        ShadowFrameLayout itemLayout = (RoundCornerShadowLayout) view;
        UbbView ubbView = view.findViewById(R.id.ubb_item_view);
        // applyStyle runs with this element's indexes before the getters are read. The text color
        // set below also becomes the image tint at the next draw.
        style.applyStyle(view.getResources(), elementIndex, selectedIndex, solutionIndex);
        itemLayout.setBorderColor(style.getBorderColor()).setBorderWidth(style.getBorderWidth())
                .setFillColor(style.getFillColor());
        ubbView.setTextColor(style.getTextColor());
    }
}
