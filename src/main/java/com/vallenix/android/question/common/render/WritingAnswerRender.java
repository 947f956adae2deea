/*
 * Builds the answer view for question type 88 as three items rendered into one FbLinearLayout by
 * ViewListRenderer. The first is a sketch view bound to the accessory with id 115. Next is a
 * collapsible section with the text the user selected, cut from that accessory's content by ranges
 * parsed from the user's blanks. Last, when present, comes a section with the reference answer.
 */
package com.vallenix.android.question.common.render;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.PluginAccessory;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.question.data.answer.WritingAnswer;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.view.SketchQuestionView;
import com.vallenix.android.ubb.MarkInfo;

import java.util.LinkedList;
import java.util.List;

import unnamed.AccessoryUtils;
import unnamed.BaseItemView;
import unnamed.CollectionUtils;
import unnamed.MarkRangeUtils;
import unnamed.TextRender;

public class WritingAnswerRender extends BaseItemView {
    public final Context context;
    public final Question question;
    public final Answer answer;

    public WritingAnswerRender(Context context, Question question, Answer answer) {
        this.context = context;
        this.question = question;
        this.answer = answer;
    }

    @Override
    public View createView() {
        // The accessory is looked up once and shared by the sketch view and the text extraction
        // below.
        final PluginAccessory accessory = (PluginAccessory) AccessoryUtils.find(question.getAccessories(), 115);
        List<BaseItemView> itemViews = new LinkedList<>();
        itemViews.add(new BaseItemView() {
            @Override
            public View createView() {
                SketchQuestionView view = new SketchQuestionView(context);
                view.bindAccessoryDefault(accessory, answer, question.getCorrectAnswer());
                return view;
            }
        });

        // An answer that is not a BlankFillingAnswer passes null to parseRanges.
        List<MarkInfo> selectedRanges = MarkRangeUtils.parseRanges(
                answer instanceof BlankFillingAnswer ? ((BlankFillingAnswer) answer).getBlanks() : null);
        StringBuilder searchBuilder = new StringBuilder();
        // The pieces are joined in range order with no separator. Ranges [0,2) and [5,7) give
        // characters 0 to 1 followed by 5 to 6. Each range must lie within the content's length.
        for (MarkInfo range : selectedRanges) {
            searchBuilder.append(accessory.getContent().substring(range.startIndex, range.endIndex));
        }
        // When no text was selected, the section shows the placeholder 没有作答 instead.
        if (CollectionUtils.isEmptyText(searchBuilder)) {
            searchBuilder.append("没有作答");
        }
        itemViews.add(new SectionRender(context, "我的作答",
                new TextRender(context, searchBuilder.toString()),
                new SectionRender.SimpleCollapseStyle(), true, false));

        // The reference section is added only when the correct answer is a WritingAnswer with
        // non-empty text.
        String correctAnswer = question.correctAnswer instanceof WritingAnswer ? ((WritingAnswer) question.correctAnswer).answer : null;
        if (CollectionUtils.isNotEmptyText(correctAnswer)) {
            itemViews.add(new SectionRender(context, "参考答案", new TextRender(context, correctAnswer),
                    new SectionRender.SimpleCollapseStyle(), true, false));
        }

        LinearLayout container = new FbLinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        ViewListRenderer.renderAll(container, itemViews);

        return container;
    }

    /**
     * Only question type 88 is handled by this renderer.
     */
    public static boolean isSupported(int type) {
        return type == 88;
    }
}
