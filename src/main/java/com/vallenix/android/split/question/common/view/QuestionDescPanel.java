/*
 * Shows a question's description as UBB rich text in a UbbView, with the question's type name
 * added as a badge, plus an optional accessory text above it. renderUbb inserts a questionType tag
 * into the content and parses it with a tag lookup that maps that name to the private
 * TAG_QUESTION_TYPE id. Nodes with that id become TypeTagNode, and the renderer draws them as a
 * TypeTagSpan rounded badge, while all other tags use the default factories. descKey and
 * exerciseDescKey build string keys from a question id.
 */
package com.vallenix.android.split.question.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.LabelContentAccessory;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ubb.UbbView;

import java.util.Collections;
import java.util.List;

import unnamed.AccessoryUtils;
import unnamed.CategoryNode;
import unnamed.ClickedElement;
import unnamed.ContentFormatter;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.ElementFactory;
import unnamed.FontUtils;
import unnamed.NodeTree;
import unnamed.QuestionTypeUtils;
import unnamed.RequestFactory;
import unnamed.RichTextParser;
import unnamed.SelectionRange;
import unnamed.TextParser;
import unnamed.TextStyle3;
import unnamed.UbbColorUtils;
import unnamed.UbbRenderer2;
import unnamed.UbbRenderer3;
import unnamed.UbbTagRegistry;
import unnamed.UbbTouchHelper;
import unnamed.UbbViewFactory;
import unnamed.ViewUtils5;

public class QuestionDescPanel extends LinearLayout{

    /**
     * Created in the constructor, so it is non-null for every instance.
     */
    public UbbView descView;
    /**
     * Null until showAccessory first finds non-empty accessory content.
     */
    public UbbView accessoryView;

    public QuestionDescPanel(Context context) {
        this(context, null);
    }

    public QuestionDescPanel(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionDescPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        descView = QuestionViews.createUbbView(context);
        ViewUtils5.addChildView(this, descView);
    }

    /**
     * 展示问题
     */
    public void showQuestion(Question question, UbbView.SelectionListener delegate, UbbView.ImageProcessor2 imageProcessor,
                             ViewGroup scrollView) {
        // The sub-type name is used only when this config flag is on and the name is non-empty;
        // otherwise the type name of question.type is shown.
        boolean hasSubTypeName = getResources().getBoolean(R.bool.question_config_show_question_sub_type_name);
        String subTypeName = QuestionTypeUtils.getOptionName(question);
        showDesc(!hasSubTypeName || !CollectionUtils.isNotEmpty(subTypeName) ? QuestionTypeUtils.getTypeName(question.type) : subTypeName,
                question.content, delegate, imageProcessor, scrollView);
    }

    /**
     * 展示问题
     */
    @Deprecated
    public void showQuestionLegacy(Question question, UbbView.SelectionListener delegate, ViewGroup scrollView) {
        showQuestion(question, delegate, null, scrollView);
    }

    public void showDesc(@Nullable String typeName, @Nullable String descUbbContent, UbbView.SelectionListener delegate,
                         UbbView.ImageProcessor2 processor, ViewGroup scrollView) {
        // Empty content only clears the text; the delegate, processor and scroll view from an
        // earlier call stay set.
        if (!CollectionUtils.isEmpty(descUbbContent)) {
            renderUbb(ContentFormatter.format(descUbbContent), typeName);

            // Text can be selected only when there is a delegate to receive the selection.
            descView.setSelectable(delegate != null);
            descView.setDelegate(delegate);
            if (processor != null) {
                descView.setImageProcessor(processor);
            }
            descView.setScrollView(scrollView);

            // 试题描述的批注
            if (delegate != null && delegate instanceof UbbMarkProcessor) {
                UbbMarkProcessor markProcessor = (UbbMarkProcessor) delegate;
                if (markProcessor.getMarkSource() != null) {
                    descView.setMarkList(markProcessor.getMarkSource().getMarks());
                }
            }
        } else {
            descView.setUbb("");
        }
    }

    @Deprecated
    public void showDescLegacy(@Nullable String typeName, @Nullable String descUbbContent, UbbView.SelectionListener delegate, ViewGroup scrollView) {
        showDesc(typeName, descUbbContent, delegate, null, scrollView);
    }

    /**
     * 展示试题附加内容信息
     */
    public void showAccessory(Question question) {
        LabelContentAccessory descAccessory = AccessoryUtils.findAccessory(question.getAccessories(), "questionDesc");
        if (descAccessory != null && !CollectionUtils.isEmpty(descAccessory.getContent())) {
            // Created once and inserted at index 0 with a vertical orientation, so it sits above
            // descView; later calls only replace its text.
            if (accessoryView == null) {
                setOrientation(VERTICAL);
                accessoryView = QuestionViews.createUbbView(getContext());
                addView(accessoryView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                ViewUtils5.setMargins(accessoryView, 0, 0, 0, DensityUtils.toPx(15.0F));
                accessoryView.setTextSize(DensityUtils.toSp(15.0F));
            }

            accessoryView.setUbb(descAccessory.getContent());
        }
    }

    public QuestionDescPanel setTextSize(int px) {
        if (descView != null) {
            descView.setTextSize(px);
        }
        return this;
    }

    @NonNull
    public UbbView getUbbView() {
        return descView;
    }

    public final void renderUbb(String ubbContent, String typeName) {
        if (CollectionUtils.isNotEmpty(typeName)) {
            // Example: typeName "Single" appends "[questionType] Single [/questionType]" by way of
            // UbbTouchHelper.insertAtParagraphEnd; without a type name the content is parsed
            // unchanged.
            ubbContent = UbbTouchHelper.insertAtParagraphEnd(ubbContent, String.format("[questionType] %s [/questionType]", typeName));
        }
        NodeTree tree = new TextParser().parse(ubbContent,
                new RichTextParser(new RequestFactory() {
                    @Override
                    public UbbTagRegistry.TagLookup getBuilder() {
                        // Every tag other than questionType is resolved by this default lookup.
                        UbbTagRegistry.TagLookup defaultStyle = ElementFactory.getDefaultStyle(this);
                        return new UbbTagRegistry.TagLookup() {
                            @Override
                            public int getTagId(String tagName) {
                                // Both directions must agree, so the parser can map the tag name
                                // to TAG_QUESTION_TYPE and back.
                                if (TextUtils.equals(tagName, "questionType")) {
                                    return TAG_QUESTION_TYPE;
                                }
                                return defaultStyle.getTagId(tagName);
                            }

                            @Override
                            public String getTagName(int tag) {
                                if (tag == TAG_QUESTION_TYPE) {
                                    return "questionType";
                                }
                                return defaultStyle.getTagName(tag);
                            }
                        };
                    }

                    @Override
                    public CategoryNode createRequestWithOptions(int tag, String options, TextStyle3 style) {
                        switch (tag) {
                            case TAG_QUESTION_TYPE:
                                return new TypeTagNode();
                            default:
                                // Tags other than questionType go through the element factory with
                                // their style.
                                return ElementFactory.createElementWithStyle(this, tag, options, style);
                        }
                    }

                    @Override
                    public CategoryNode createRequest(int tag, String options) {
                        return ElementFactory.createElement(this, tag, options);
                    }
                }));
        // Colours in the parsed nodes are passed through resolveResource so they keep enough
        // contrast on descView's resources.
        UbbColorUtils.remapColors(tree.getNodes(), this::resolveResource);
        descView.setUbb(tree, new UbbRenderer2(descView, new UbbRenderer3() {
            @Override
            public ClickedElement renderUbb(UbbView view, CategoryNode node) {
                // Only TypeTagNode gets the custom badge span; all other nodes use the standard
                // element views.
                if (node instanceof TypeTagNode) {
                    return new TypeTagSpan(view, node);
                }
                return UbbViewFactory.createElementView(this, view, node);
            }
        }));
    }

    private Integer resolveResource(Integer color) {
        return UbbColorUtils.ensureContrastColor(descView.getResources(), color);
    }

    /**
     * Private tag id shared by the tag lookup, createRequestWithOptions and the renderer for the
     * questionType tag.
     */
    private static final int TAG_QUESTION_TYPE = -2;

    public static class TypeTagNode extends CategoryNode {
    }

    /**
     * Badge drawn for the question type. It offers no selectable text, no clickable spots and no
     * range rectangles, so it takes no part in selection.
     */
    public static class TypeTagSpan extends ClickedElement {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Rect bounds = new Rect();
        public final RectF typeRect = new RectF();
        public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

        public TypeTagSpan(UbbView v, CategoryNode node) {
            super(v, node);
        }

        /**
         * Contributes nothing to copied or selected text.
         */
        public String getSelectedText(int start, int end) {
            return "";
        }

        /**
         * Takes as many characters as the badge's text.
         */
        public int getLength() {
            return element.getCode().length();
        }

        @Override
        public void draw(Canvas canvas) {
            // The line height is taken at the view's text size, while the badge text uses 12sp.
            // The badge is as tall as that font plus 6dp, as wide as the text plus 4dp on each
            // side, and centred in the line; for example, a 60 px line and a 30 px badge give a
            // top at bounds.top + 15 and a bottom at bounds.top + 45.
            paint.setTextSize(ubbView.getTextSize());
            paint.getFontMetrics(fontMetrics);
            int height = FontUtils.getFontHeight(fontMetrics) + ubbView.getLineSpacing();
            paint.setTextSize(DensityUtils.toSp(12.0F));
            paint.getFontMetrics(fontMetrics);
            float h = FontUtils.getFontHeight(fontMetrics) + DensityUtils.toPx(6.0F);
            float w = paint.measureText(element.getCode());
            typeRect.left = bounds.left;
            typeRect.right = typeRect.left + w + DensityUtils.toPx(4.0F) * 2;
            typeRect.top = bounds.top + (height - h) / 2;
            typeRect.bottom = bounds.top + (height + h) / 2;
            paint.setColor(ubbView.getResources().getColor(R.color.question_type_bg));
            canvas.drawRoundRect(typeRect, DensityUtils.toPx(4.0F), DensityUtils.toPx(4.0F), paint);
            paint.setColor(ubbView.getResources().getColor(R.color.fb_blue));
            paint.getFontMetrics(fontMetrics);
            // The text is centred horizontally, with its baseline placed 3dp plus the font's
            // bottom extent above the badge's lower edge.
            canvas.drawText(element.getCode(), typeRect.left + (typeRect.width() - w) / 2, typeRect.bottom - DensityUtils.toPx(3.0F) - fontMetrics.bottom, paint);
        }

        public int getOffsetAt(int x, int y) {
            return 0;
        }

        public SelectionRange getSpanAt(int x, int y) {
            return null;
        }

        @Override
        public List<Rect> getRects() {
            return Collections.singletonList(bounds);
        }

        public boolean isClickableAt(int x, int y) {
            return false;
        }

        public List<Rect> getRangeRects(int start, int end) {
            return Collections.emptyList();
        }

        @Override
        public void layout(int leftX, int topY, int maxX, List<Rect> clipRects) {
            // Takes a fixed 30sp of height and spans to maxX, independent of the badge's own drawn
            // width.
            bounds.top = topY;
            bounds.left = leftX;
            bounds.bottom = topY + DensityUtils.toSp(30.0F);
            bounds.right = maxX;
        }
    }

    /**
     * Example: id 42 gives "42_desc".
     */
    public static String descKey(long questionId) {
        return String.format("%s_desc", questionId);
    }

    /**
     * Example: id 42 gives "exercise_42_desc", so the key never clashes with descKey for the same
     * id.
     */
    public static String exerciseDescKey(long questionId) {
        return String.format("exercise_%s_desc", questionId);
    }
}
