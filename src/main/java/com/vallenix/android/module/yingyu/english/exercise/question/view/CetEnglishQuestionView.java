/*
 * Provides a vertical scrolling question host whose constructor attaches a vertical LinearLayout
 * as its child. Callers set the spacing values, an optional option panel factory, a translation
 * string and a question type flag on it. Editing is toggled by enabling or disabling the current
 * option panel. For scratch support, the whole scroll view is exposed as one target keyed by the
 * question id.
 */
package com.vallenix.android.module.yingyu.english.exercise.question.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.split.question.common.view.OptionPanel;
import com.vallenix.android.ui.FbScrollView;

import java.util.Collections;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.EditableView;
import androidx.arch.core.util.Function;
import unnamed.ScratchContainer;
import unnamed.ScratchTarget;
import unnamed.ScrollScratchTarget;
import unnamed.ViewUtils5;

public class CetEnglishQuestionView extends FbScrollView implements EditableView, ScratchContainer {
    public Config2 config = new Config2();
    public Function<Question, OptionPanel> optionPanelCreator;
    public Question question;
    public OptionPanel optionPanel;
    public boolean showQuestionType = true;
    public String questionContentTrans = null;

    public CetEnglishQuestionView(Context context) {
        this(context, null);
    }

    public CetEnglishQuestionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CetEnglishQuestionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is created and attached during construction, so the container exists before
        // any caller can reach it.
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        ViewUtils5.attach(this, container);
    }

    public LinearLayout container;

    public Config2 getConfig() {
        return config;
    }

    /**
     * Holds spacing in pixels, converted from 10, 10 and 15 dp when the config is created. As an
     * inner class, each instance is tied to its view.
     */
    public class Config2 {
        public int questionSpacing = DensityUtils.dpToPx(10.0F);
        public int optionSpacing = DensityUtils.dpToPx(10.0F);
        public int sectionSpacing = DensityUtils.dpToPx(15.0F);
    }

    @Override
    public void setEditable(boolean editable) {
        // With no panel, the call has no effect, and the flag is not remembered for a panel set
        // later.
        if (optionPanel != null) {
            optionPanel.setEnabled(editable);
        }
    }

    public void setOptionPanelCreator(Function<Question, OptionPanel> optionPanelCreator) {
        this.optionPanelCreator = optionPanelCreator;
    }

    public void setQuestionContentTrans(String questionContentTrans) {
        this.questionContentTrans = questionContentTrans;
    }

    public void setShowQuestionType(boolean showQuestionType) {
        this.showQuestionType = showQuestionType;
    }

    @NonNull
    @Override
    public List<ScratchTarget> getScratchTargets() {
        // The key falls back to 0 when no question is set. So question id 42 gives
        // "questionId_42", and no question gives "questionId_0".
        return Collections.singletonList(new ScrollScratchTarget(
                this, "questionId_" + (question != null ? question.getId() : 0L), true));
    }
}
