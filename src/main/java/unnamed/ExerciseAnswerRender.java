/*
 * Renders a card titled 我的作答 that holds the user's formatted answer, or 未作答 when the formatted
 * text is null or empty. load builds the views and pushes the card through notifyView, and
 * createView then returns that same card. The owner, question id, question type and scroll view
 * are stored, but load and createView do not read them.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.question.view.CetExpandableCardView;
import com.vallenix.android.split.question.common.render.ContentRender;

/**
 * The solution page's 我的作答 card for a writing or translation question: the text the user wrote,
 * or 未作答 when there is none. The analysis of the answer is a separate render
 * (AnalysisViewRenderer).
 */
public class ExerciseAnswerRender extends ContentRender {

    public FragmentActivity activity;
    public LifecycleOwner owner;
    public long questionId;
    public int questionType;
    public UserAnswer userAnswer;
    public ScrollView scrollView;

    /**
     * Stays null until load runs, so createView returns null if it is called before load.
     */
    public View contentView;

    public ExerciseAnswerRender(FragmentActivity activity, LifecycleOwner owner, long questionId, int questionType,
                                UserAnswer userAnswer, ScrollView scrollView) {
        this.activity = activity;
        this.owner = owner;
        this.questionId = questionId;
        this.questionType = questionType;
        this.userAnswer = userAnswer;
        this.scrollView = scrollView;
    }

    @Override
    public void load() {
        String answer = ExerciseTrackUtil.formatAnswer(userAnswer);
        TextView textView = new TextView(activity);
        // TextUtils.isEmpty treats null and "" alike, so a missing answer and an empty formatted
        // answer both show 未作答.
        textView.setText(TextUtils.isEmpty(answer) ? "未作答" : answer);
        textView.setTextSize(14);
        // Adds 5dp of extra line spacing, converted to pixels; the multiplier of 1 keeps the
        // font's own spacing.
        textView.setLineSpacing(DimenUtils.dpToPxFloat(5), 1);
        textView.setTextColor(activity.getResources().getColor(R.color.cet_exercise_small_title));
        CetExpandableCardView card = new CetExpandableCardView(activity);
        card.setTitle("我的作答");
        card.setContent(textView);
        // Starts expanded, so the answer is visible without a tap.
        card.expand();
        contentView = card;
        notifyView(contentView);
    }

    @Override
    public View createView() {
        return contentView;
    }
}
