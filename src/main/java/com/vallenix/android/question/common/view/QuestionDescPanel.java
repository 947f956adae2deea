/*
 * Renders a question's stem, written in UBB markup, into a UbbView, with an optional accessory
 * UbbView placed above it. setQuestionWithProcessors picks a label and passes it on: the sub-type
 * name when the config flag allows and it is non-empty, else the type name. The label is appended
 * as a questionType tag, then the text is parsed by a RequestFactory that maps that tag to id -2
 * and a QuestionTypeNode. Colours are remapped for contrast, and TypeTagRenderer draws the tag as
 * a rounded badge. Selection, image processing, scrolling and stored marks are also wired to the
 * content view.
 */
package com.vallenix.android.question.common.view;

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

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.LabelContentAccessory;
import com.vallenix.android.question.common.R;
import com.vallenix.android.ubb.UbbView;

import java.util.Collections;
import java.util.List;

import unnamed.CategoryNode;
import unnamed.ClickedElement;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.ElementFactory;
import unnamed.FontUtils;
import unnamed.ListUtils;
import unnamed.NodeTree;
import unnamed.QuestionTextUtils;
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

public class QuestionDescPanel extends LinearLayout {

    /**
     * Created in the constructor and appended as this layout's first child.
     */
    public UbbView contentView;

    /**
     * Stays null until showQuestionDescAccessory finds non-empty accessory content.
     */
    @Nullable
    public UbbView accessoryView;

    public QuestionDescPanel(Context context) {
        this(context, null);
    }

    public QuestionDescPanel(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionDescPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.contentView = QuestionViewUtils.createUbbView(context);
        ViewUtils5.appendView(this, contentView);
    }

    /**
     * exerciseId 42 gives "exercise_42_desc"; descKey(7) gives "7_desc".
     */
    public static String exerciseDescKey(long exerciseId) {
        return String.format("exercise_%s_desc", exerciseId);
    }

    public static String descKey(long keypointId) {
        return String.format("%s_desc", keypointId);
    }

    @Deprecated
    public void setQuestion(Question question, UbbView.SelectionListener selectionListener, ViewGroup scrollView) {
        setQuestionWithProcessors(question, selectionListener, null, scrollView);
    }

    public void setQuestionWithProcessors(Question question, UbbView.SelectionListener selectionListener, UbbView.ImageProcessor2 imageProcessor, ViewGroup scrollView) {
        boolean showSubType = getResources().getBoolean(R.bool.question_config_show_question_sub_type_name);
        String subType = QuestionTextUtils.getOptionSubName(question);
        // Falls back to the type name when the flag is off or the sub-type name is empty.
        if (!showSubType || !CollectionUtils.isNotEmpty(subType)) {
            subType = QuestionTextUtils.getTypeName(question.type);
        }
        setContentWithProcessors(subType, question.content, selectionListener, imageProcessor, scrollView);
    }

    @Deprecated
    public void setContent(String subType, String content, UbbView.SelectionListener selectionListener,
                                ViewGroup scrollView) {
        setContentWithProcessors(subType, content, selectionListener, null, scrollView);
    }

    public void setContentWithProcessors(String subType, String content, UbbView.SelectionListener selectionListener,
                                         UbbView.ImageProcessor2 imageProcessor2, ViewGroup scrollView) {
        // Empty content clears the view and returns before the listener, image processor and
        // scroll view are set, so earlier settings remain.
        if (CollectionUtils.isEmpty(content)) {
            contentView.setUbb("");
            return;
        }

        renderContent(content, subType);

        // Text is selectable only when a listener is given; the delegate is set even when the
        // listener is null, which replaces an earlier one.
        contentView.setSelectable(selectionListener != null);
        contentView.setDelegate(selectionListener);
        // Without a new processor, the one set earlier stays in place.
        if (imageProcessor2 != null) {
            contentView.setImageProcessor(imageProcessor2);
        }
        contentView.setScrollView(scrollView);

        // Stored marks are restored only when the listener is a UbbMarkProcessor that has a mark
        // helper.
        if (selectionListener != null && selectionListener instanceof UbbMarkProcessor) {
            if (((UbbMarkProcessor) selectionListener).getMarkHelper() != null) {
                contentView.setMarkList(
                        ((UbbMarkProcessor) selectionListener).getMarkHelper().getMarks());
            }
        }
    }

    public void showQuestionDescAccessory(Question question) {
        // Looks the accessory up by the type "questionDesc"; when it is absent or empty, nothing
        // changes, and an accessory shown earlier stays.
        LabelContentAccessory accessory = ListUtils.findAccessory(question.getAccessories(), "questionDesc");
        if (accessory == null || CollectionUtils.isEmpty(accessory.getContent())) {
            return;
        }

        // Created once; index 0 puts it above the content, with a 15dp gap below.
        if (accessoryView == null)  {
            setOrientation(VERTICAL);
            accessoryView = QuestionViewUtils.createUbbView(getContext());
            addView(accessoryView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ViewUtils5.setMargins(accessoryView, 0, 0, 0, DensityUtils.dp2px(15.0F));
            accessoryView.setTextSize(DensityUtils.sp2px(15.0F));
        }
        accessoryView.setUbb(accessory.getContent());
    }

    /**
     * Used by remapColors in renderContent to adjust each colour for contrast against this view's
     * resources.
     */
    private Integer resolveColor(Integer color) {
        return UbbColorUtils.ensureContrastColor(contentView.getResources(), color);
    }

    @NonNull
    public UbbView getUbbView() {
        return contentView;
    }

    public QuestionDescPanel setDescTextSize(int size) {
        if (contentView != null) {
            contentView.setTextSize(size);
        }
        return this;
    }


    public final void renderContent(String text, String subType) {
        if (CollectionUtils.isNotEmpty(subType)) {
            // For the sub-type "Single", this inserts "[questionType] Single [/questionType]" at
            // the end of the paragraph.
            String content = UbbTouchHelper.insertAtParagraphEnd(text, String.format("[questionType] %s [/questionType]", subType));
            renderContent(content);
        } else {
            renderContent(text);
        }
    }

    private void renderContent(String content) {
        TextParser textParser = new TextParser();
        RichTextParser builder = new RichTextParser(new RequestFactory() {
            @Override
            public CategoryNode createRequestWithOptions(int categoryId, String name, TextStyle3 textStyle) {
                // -2 is the id reserved here for the questionType tag; the lookup below maps it in
                // both directions so that names and ids agree.
                if (categoryId == -2) {
                    return new QuestionTypeNode();
                }
                return ElementFactory.createElementWithStyle(this, categoryId, name, textStyle);
            }

            @Override
            public UbbTagRegistry.TagLookup getBuilder() {
                UbbTagRegistry.TagLookup defaultLookup = ElementFactory.getDefaultStyle(this);
                // Wraps the default lookup and overrides only the one tag.
                return new UbbTagRegistry.TagLookup() {
                    @Override
                    public int getTagId(String ubbName) {
                        if (TextUtils.equals(ubbName, "questionType")) {
                            return -2;
                        }
                        return defaultLookup.getTagId(ubbName);
                    }

                    @Override
                    public String getTagName(int categoryId) {
                        if (categoryId == -2) {
                            return "questionType";
                        }
                        return defaultLookup.getTagName(categoryId);
                    }
                };
            }

            @Override
            public CategoryNode createRequest(int categoryId, String prop) {
                return ElementFactory.createElement(this, categoryId, prop);
            }
        });
        NodeTree builderTree = textParser.parse(content, builder);
        // Every colour is passed through ensureContrastColor before the tree is handed to the view.
        UbbColorUtils.remapColors(builderTree.getNodes(), this::resolveColor);
        contentView.setUbb(builderTree, new UbbRenderer2(contentView, new UbbRenderer3() {
            @Override
            public ClickedElement renderUbb(UbbView ubbView, CategoryNode node) {
                // Only the questionType node gets the badge renderer; all other nodes use the
                // default element views.
                if (node instanceof QuestionTypeNode) {
                    return new TypeTagRenderer(ubbView, node);
                }
                return UbbViewFactory.createElementView(this, ubbView, node);
            }
        }));
    }

    /**
     * Marker type that lets the renderer recognise the questionType node.
     */
    public static class QuestionTypeNode extends CategoryNode {
    }

    /**
     * Draws the type label as a badge that takes part in no selection: it reports one rectangle
     * from layout, no selection rects or ranges, offset 0 and empty selected text, though its text
     * still counts toward getTextLength.
     */
    public static class TypeTagRenderer extends ClickedElement {

        public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Rect tagRect = new Rect();
        public final RectF tagBounds = new RectF();
        public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

        public TypeTagRenderer(UbbView ubbView, CategoryNode node) {
            super(ubbView, node);
        }

        @Override
        public void draw(Canvas canvas) {
            // The line height at the view's text size is measured first so the badge can be
            // centred in one text line: with a line of 60 and a tag of 40, the badge spans rect
            // top +10 to +50.
            textPaint.setTextSize(ubbView.getTextSize());
            textPaint.getFontMetrics(fontMetrics);
            int baseLineHeight = ubbView.getLineSpacing() + FontUtils.getFontHeight(fontMetrics);

            textPaint.setTextSize(DensityUtils.sp2px(12.0F));
            textPaint.getFontMetrics(fontMetrics);
            // The badge is the 12sp font height plus 6dp of vertical padding.
            float tagHeight = DensityUtils.dp2px(6.0F) + FontUtils.getFontHeight(fontMetrics);
            float tagWidth = textPaint.measureText(element.getText());

            tagBounds.left = tagRect.left;
            // Adds 4dp of padding on each side of the label.
            tagBounds.right = tagBounds.left + tagWidth + DensityUtils.dp2px(4.0F) * 2;
            tagBounds.top = tagRect.top + (baseLineHeight - tagHeight) / 2;
            tagBounds.bottom = tagRect.top + (baseLineHeight + tagHeight) / 2;

            textPaint.setColor(ubbView.getResources().getColor(R.color.question_type_bg));
            canvas.drawRoundRect(tagBounds, DensityUtils.dp2px(4.0F), DensityUtils.dp2px(4.0F), textPaint);

            textPaint.setColor(ubbView.getResources().getColor(R.color.fb_blue));
            textPaint.getFontMetrics(fontMetrics);
            // Centring the text leaves 4dp on each side; the baseline sits 3dp plus
            // fontMetrics.bottom above the badge's bottom edge.
            canvas.drawText(element.getText(), tagBounds.left + (tagBounds.width() - tagWidth) / 2,
                    tagBounds.bottom - DensityUtils.dp2px(3.0F) - fontMetrics.bottom, textPaint);
        }

        @Override
        public void layout(int left, int top, int right, List<Rect> rects) {
            // The rects list is ignored; the height is fixed at 30sp, whatever size the badge is
            // drawn at.
            tagRect.top = top;
            tagRect.left = left;
            tagRect.bottom = top + DensityUtils.sp2px(30.0F);
            tagRect.right = right;
        }

        /**
         * Returns an empty list so the badge never shows a selection highlight.
         */
        public List<Rect> getSelectionRects(int startOffset, int endOffset) {
            return Collections.emptyList();
        }

        @Override
        public List<Rect> getRects() {
            return Collections.singletonList(tagRect);
        }

        public int getOffset(int x, int y) {
            return 0;
        }

        public SelectionRange getSelection(int startOffset, int endOffset) {
            return null;
        }

        public int getTextLength() {
            return element.getText().length();
        }

        public String getSelectedText(int startOffset, int endOffset) {
            return "";
        }

        public boolean isInRange(int startOffset, int endOffset) {
            return false;
        }
    }
}
