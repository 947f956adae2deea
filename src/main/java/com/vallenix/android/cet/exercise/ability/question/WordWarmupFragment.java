/*
 * Shows one warm-up word card: the word centred, with its translation and a next button hidden
 * until the page is tapped. setQuestionSuite fills the views from the suite's first question and
 * the activity's WarmupViewModel. The next button passes control to the AbilityExerciseHost
 * activity, and both taps are reported to analytics.
 */
package com.vallenix.android.cet.exercise.ability.question;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;
import com.vallenix.android.business.split.question.data.accessory.TranslationAccessory;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.question.QuestionSuiteFragment;
import com.vallenix.android.ubb.UbbView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AbilityExerciseHost;
import unnamed.AccessoryUtils;
import unnamed.AnalyticsTracker;

public class WordWarmupFragment extends QuestionSuiteFragment {

    public WarmupViewModel viewModel;

    @BindView(R.id.word_title_ubb)
    public UbbView wordTitleUbb;
    @BindView(R.id.word_phonetic_tv)
    public TextView wordPhoneticTv;
    @BindView(R.id.word_explain_ubb)
    public UbbView wordExplainUbb;
    @BindView(R.id.word_next_btn)
    public TextView wordNextBtn;

    @Override
    public void setQuestionSuite(CetQuestionSuite suite) {
        CetQuestion question = suite.questions.get(0);
        // Obtained without a factory, so it depends on an instance already created in this
        // activity through WarmupViewModel.Factory.
        viewModel = new ViewModelProvider(getFbActivity()).get(WarmupViewModel.class);
        wordTitleUbb.setUbb(centerParagraphs(question.getContent()));
        // The translation comes from the accessory of type 151; without one, the explanation is
        // empty.
        TranslationAccessory accessory = (TranslationAccessory) AccessoryUtils.findByType(question.getAccessories(), 151);
        wordExplainUbb.setUbb(accessory == null ? "" : centerParagraphs(accessory.getTranslation()));
        // The last warm-up position gets the next-section label; every other position gets the
        // next-question label.
        wordNextBtn.setText(suitePosition == viewModel.getQuestions().size() - 1 ? "下一环节" : "下一题");
        wordExplainUbb.setVisibility(View.GONE);
        wordNextBtn.setVisibility(View.GONE);
        // Tapping anywhere on the page reveals the explanation and the next button.
        getView().setOnClickListener(this::onExplainClicked);
        wordNextBtn.setOnClickListener(this::onNextBtnClicked);
    }

    @SensorsDataInstrumented
    private void onExplainClicked(View view) {
        wordExplainUbb.setVisibility(View.VISIBLE);
        wordNextBtn.setVisibility(View.VISIBLE);
        AnalyticsTracker.trackById(50011033L, "type", "点击查看释义");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onNextBtnClicked(View view) {
        ((AbilityExerciseHost) getActivity()).goNext();
        // The event records the button's current label.
        AnalyticsTracker.trackById(50011033L, "type", wordNextBtn.getText().toString());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Rewrites every [p] tag into a centred paragraph tag, e.g. "[p]word[/p]" becomes
     * "[p=align:center]word[/p]". Null or empty content is returned unchanged.
     */
    public static String centerParagraphs(String content) {
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        return content.replace("[p]", "[p=align:center]");
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cet_exercise_ability_word_warmup_fragment, container, false);
    }
}
