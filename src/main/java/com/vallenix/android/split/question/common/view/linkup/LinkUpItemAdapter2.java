/*
 * Builds and styles the option cards of a link-up question. createView inflates a card, adds it to
 * the parent itself, and fills its UbbView with parsed markup taken from one flat index space:
 * left elements first, then right elements. Image nodes get a renderer that skips the placeholder
 * and tints the bitmap with the card's text colour. bindView later passes the item, selected and
 * correct indices to the LinkStyle and applies its colours, and that text colour also drives the
 * image tint on the next draw.
 */
package com.vallenix.android.split.question.common.view.linkup;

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

import com.vallenix.android.business.split.question.data.accessory.LinkUpAccessory;
import com.vallenix.android.split.question.common.R;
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

public class LinkUpItemAdapter2 implements LinkUpView.LinkItemAdapter {

    public final LinkUpAccessory accessory;
    public final LinkStyle style;
    /**
     * Tint filters keyed by ARGB text colour, so each distinct colour builds one
     * PorterDuffColorFilter that is then reused for every image this adapter draws.
     */
    public final Map<Integer, ColorFilter> filterCache = new HashMap<>();

    public LinkUpItemAdapter2(LinkUpAccessory accessory, LinkStyle style) {
        this.accessory = accessory;
        this.style = style;
    }
    @Override
    public View createView(ViewGroup parent, int index) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.split_question_linkup_ubb_item, parent, false);
        parent.addView(view);
        UbbView content = view.findViewById(R.id.ubb_item_view);
        String ubb;
        // Indices run left then right: with 3 left and 4 right elements, index 2 is left element 2
        // and index 5 is right element 2; an index past both lists throws
        // IndexOutOfBoundsException.
        if (index < accessory.getLeftElements().size()) {
            ubb = accessory.getLeftElements().get(index);
        } else {
            ubb = accessory.getRightElements().get(index - accessory.getLeftElements().size());
        }
        content.setUbb(new TextParser().parse(ubb), new UbbRenderer2(content, new UbbRenderer3() {
            @Override
            public ClickedElement renderUbb(UbbView ubbView, CategoryNode node) {
                // Statistics nodes have their collector switched to mode 1 before the default
                // element view is built for them.
                if (node instanceof StatisticsRecorder) {
                    ((StatisticsRecorder) node).getCollector().setMode(1);
                    return UbbViewFactory.createElementView(this, ubbView, node);
                }

                if (node instanceof ImageData) {
                    return new ImageElement(ubbView, node, ubbView.getImageDelegate()) {

                        @Override
                        public void drawPlaceholder(Canvas canvas, Rect rect, Paint paint) {
                            // images are drawn without a border
                        }

                        @Override
                        public void drawImage(Canvas canvas, Bitmap bitmap, Rect rect, Paint paint) {
                            // tint the image with the current text color
                            ColorFilter filter = filterCache.get(ubbView.getTextColor());
                            // SRC_IN keeps the bitmap's alpha but replaces its colours with the
                            // text colour, so a single-colour icon follows the card's current text
                            // colour.
                            if (filter == null) {
                                filter = new PorterDuffColorFilter(ubbView.getTextColor(), PorterDuff.Mode.SRC_IN);
                                filterCache.put(ubbView.getTextColor(), filter);
                            }
                            paint.setColorFilter(filter);
                            super.drawImage(canvas, bitmap, rect, paint);
                            // The paint is shared with other drawing, so the filter is cleared
                            // again to keep whatever is drawn next untinted.
                            paint.setColorFilter(null);
                        }
                    };
                }

                return UbbViewFactory.createElementView(this, ubbView, node);
            }
        }));
        return view;
    }

    @Override
    public void bindView(View view, int index, int selectedIndex, int correctIndex) {
        // The inflated root must be a RoundCornerShadowLayout; any other root makes this cast
        // throw ClassCastException.
        ShadowFrameLayout background = (RoundCornerShadowLayout) view;
        UbbView content = view.findViewById(R.id.ubb_item_view);
        // The getters below take no arguments and read the style for these indices, so applyStyle
        // has to run first.
        style.applyStyle(view.getResources(), index, selectedIndex, correctIndex);
        background.setBorderColor(style.getBorderColor()).setBorderWidth(style.getBorderWidth()).setFillColor(style.getBackgroundColor());
        content.setTextColor(style.getTextColor());
    }
}
