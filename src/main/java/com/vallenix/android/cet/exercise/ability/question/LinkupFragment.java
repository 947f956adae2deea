/*
 * Shows one linking question: the suite's first question is drawn as a line-connecting view backed
 * by its link-up accessory, with a chapter header, material and content text around it. onAttach
 * reads the course and suite position from the arguments. setQuestionSuite reads the cached answer
 * and builds a CetLinkUpController that edits it; every change is saved under questionId through
 * the shared controller. A preference flag lets the connecting guide show only while the flag is
 * still true.
 */
package com.vallenix.android.cet.exercise.ability.question;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;
import com.vallenix.android.business.split.question.data.accessory.LinkUpAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.AnswerSet;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.ability.view.LinkUpGuideView;
import com.vallenix.android.cet.exercise.question.QuestionSuiteFragment;
import com.vallenix.android.cet.exercise.view.CetLinkUpController;
import com.vallenix.android.cet.exercise.view.CetLinkUpView;
import com.vallenix.android.cet.question.view.ChapterView;
import com.vallenix.android.ubb.UbbView;

import unnamed.AccessoryUtils;
import unnamed.AnswerUtils2;
import unnamed.DensityUtils;
import unnamed.HtmlTextUtils;
import unnamed.QuestionTextFormatter;
import unnamed.QuestionLabels;
import unnamed.QuestionUtils;
import unnamed.SpCache;

/**
 * 专项训练五合一 - 选词填空题/连接题
 */
public class LinkupFragment extends QuestionSuiteFragment {

    @BindView(R.id.linkUpView)
    public CetLinkUpView linkUpView;
    @BindView(R.id.linkUpGuideView)
    public LinkUpGuideView linkUpGuideView;
    @BindView(R.id.chapterView)
    public ChapterView chapterView;
    @BindView(R.id.materialUbbView)
    public UbbView materialUbbView;
    @BindView(R.id.contentUbbView)
    public UbbView contentUbbView;

    /**
     * Id of the bound question, set in setQuestionSuite and used by saveAnswer; it stays 0 until a
     * suite is bound.
     */
    public long questionId;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Without arguments, tiCourse and suitePosition keep whatever values they already had.
        Bundle arguments = getArguments();
        if (arguments != null) {
            tiCourse = arguments.getString("key.tiCourse");
            suitePosition = arguments.getInt("question.suite.position");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guide is hidden here and again at the start of each bind; only the preference check
        // in setQuestionSuite can show it.
        linkUpGuideView.setVisibility(View.GONE);
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cet_exercise_linkup_fragment, container, false);
    }

    @Override
    public void setQuestionSuite(CetQuestionSuite questionSuite) {
        super.setQuestionSuite(questionSuite);
        CetQuestion question = questionSuite.questions.get(0);
        questionId = question.getId();
        // The cached answer, if present, is treated as an AnswerSet; null reaches bindEditable as
        // no answer yet.
        AnswerSet answer = (AnswerSet) controller.getOptionCache().getAnswer(questionId);

        LinkUpAccessory accessory = (LinkUpAccessory) AccessoryUtils.getAccessory(question.getAccessories(), 112);
        // When the question has no matching accessory, an empty one is used so the controller
        // always receives an object.
        if (accessory == null) {
            accessory = new LinkUpAccessory();
        }
        AnswerUtils2.fillDefaultLists(accessory);
        final Resources res = getResources();
        // The connected border, the unfocused line and the unfocused border all share one colour
        // resource.
        linkUpView.setToConnectedBorderColor(res.getColor(R.color.cet_exercise_linkup_unfocus_border));
        linkUpView.setUnfocusLineColor(res.getColor(R.color.cet_exercise_linkup_unfocus_border));
        linkUpView.setUnfocusBorderColor(res.getColor(R.color.cet_exercise_linkup_unfocus_border));
        linkUpView.setNormalTextColor(res.getColor(R.color.cet_exercise_question));

        linkUpGuideView.setVisibility(View.GONE);
        // The flag defaults to true when absent and is set to false before the guide shows, so the
        // guide appears only once while the stored preference lasts.
        if (SpCache.getValue("module.cet_exercise.pref", "cet.exercise.question.linkup.guide", Boolean.TRUE)) {
            SpCache.put2("module.cet_exercise.pref", "cet.exercise.question.linkup.guide", Boolean.FALSE);
            linkUpGuideView.show(linkUpView);
        }

        final CetLinkUpController linkupController = new CetLinkUpController(linkUpView, accessory);
        // Each edit from the link-up view is handed to saveAnswer, which stores it under
        // questionId.
        linkupController.bindEditable(answer, answer1 -> saveAnswer(answer1));

        String label = QuestionUtils.getQuestionLabel(true, question);
        String type = QuestionUtils.getQuestionName(question);
        type = QuestionTextFormatter.markLinkedQuestion(question.getType(), type);
        String source = QuestionLabels.getAccessoryContent(question.getAccessories(), "source");
        // An empty type or source is replaced by a single space before reaching the chapter view.
        chapterView.setDetails(null, TextUtils.isEmpty(type) ? " " : type,
                label,
                TextUtils.isEmpty(source) ? " " : source);

        // A question with no material passes null, which hides the material view.
        setUbbOrHide(materialUbbView, question.getMaterial() != null ? question.getMaterial().getContent() : null, supportWordTranslate);

        // Content that HtmlTextUtils.isEnglishWord accepts is shown at 32sp converted to pixels
        // with centred paragraphs; all other content goes through setUbbOrHide and may hide the
        // view.
        if (HtmlTextUtils.isEnglishWord(question.getContent())) { //如果是英语单词
            contentUbbView.setTextSize(DensityUtils.spToPx(32.0f));
            contentUbbView.setUbb(HtmlTextUtils.centerParagraphs(question.getContent()));
        } else {
            setUbbOrHide(contentUbbView, question.getContent(), supportWordTranslate);
        }

    }

    private void saveAnswer(Answer answer) {
        controller.saveAnswer(questionId, answer);
    }

    /**
     * Hides the view when HtmlTextUtils.isBlankText accepts the text, and otherwise makes it
     * visible and sets the text. Because both branches set visibility, a view hidden for one
     * question shows again for the next.
     */
    public static void setUbbOrHide(UbbView view, String ubb,boolean supportWordTranslate) {
        if (HtmlTextUtils.isBlankText(ubb)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setUbb(ubb);
    }
}
