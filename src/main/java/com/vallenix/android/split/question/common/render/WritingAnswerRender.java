/*
 * Builds a vertical FbLinearLayout with a sketch view bound to the question's plugin accessory, a
 * section with the user's marked text, and a reference answer section when one exists. The user's
 * text is cut from the plugin content using the ranges of a BlankFillingAnswer and falls back to a
 * placeholder when empty. Components are created in order and laid out by
 * ViewRenderUtils.renderAll.
 */
package com.vallenix.android.split.question.common.render;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.PluginAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.split.question.data.answer.WritingAnswer;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.view.SketchQuestionView;
import com.vallenix.android.ubb.MarkInfo;

import java.util.LinkedList;
import java.util.List;

import unnamed.AccessoryUtils;
import unnamed.BaseItemView;
import unnamed.CollectionUtils;
import unnamed.MarkInfoUtils;
import unnamed.TextHeaderView;

/**
 * 展示用户作答与参考答案
 */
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
        // Accessory 115 supplies both the sketch view's data and the content that the user's
        // ranges index into; it must be non-null, since getContent is called on it without a
        // check.
        PluginAccessory plugin = AccessoryUtils.findAccessory(question.getAccessories(),
                115);
        List<BaseItemView> components = new LinkedList<>();
        components.add(new BaseItemView() {
            @Override
            public View createView() {
                SketchQuestionView sketchQuestionView = new SketchQuestionView(WritingAnswerRender.this.context);
                sketchQuestionView.bindBlankFillingAccessory(plugin, WritingAnswerRender.this.answer,
                        WritingAnswerRender.this.question.getCorrectAnswer());
                return sketchQuestionView;
            }
        });
        // 用户作答
        List<MarkInfo> userMarkInfos = MarkInfoUtils.parseMarkRanges(
                answer instanceof BlankFillingAnswer ? ((BlankFillingAnswer) answer).getBlanks() : null);
        // Each range is cut from the plugin content and appended without separators; example:
        // ranges [0,3) and [7,9) give 3 plus 2 characters. Every range must satisfy 0 <= start <=
        // end <= content length, or substring throws.
        StringBuilder userBuffer = new StringBuilder();
        for (MarkInfo markInfo : userMarkInfos) {
            userBuffer.append(plugin.getContent().substring(markInfo.startIndex, markInfo.endIndex));
        }
        // An empty result shows the no-answer placeholder, so the user's section always has text.
        if (CollectionUtils.isEmpty(userBuffer)) {
            userBuffer.append("没有作答");
        }
        components.add(new SectionRender(context, "我的作答",
                new TextHeaderView(context, userBuffer.toString()),
                new SectionRender.VisibilityCollapseAnimator(), true, false));
        // 标准答案
        String answerContent = question.correctAnswer instanceof WritingAnswer ?
                ((WritingAnswer) question.correctAnswer).answer : null;
        // The reference section is added only for a WritingAnswer with non-empty text; otherwise
        // the view holds just the sketch and the user's section.
        if (CollectionUtils.isNotEmpty(answerContent)) {
            components.add(new SectionRender(context, "参考答案",
                    new TextHeaderView(context, answerContent),
                    new SectionRender.VisibilityCollapseAnimator(), true, false));
        }

        LinearLayout container = new FbLinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        ViewRenderUtils.renderAll(container, components);
        return container;
    }

    /**
     * True only for material type 88.
     */
    public static boolean isSketchType(int materialType) {
        return materialType == 88;
    }


}
