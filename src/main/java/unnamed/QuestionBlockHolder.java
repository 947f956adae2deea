package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.split.question.common.view.QuestionViews;

/**
 * The recite question block's scroll container (split BaseQuestionFragment): the default scroll
 * container above a submit button, which the fragment shows for multi-choice questions and hides
 * once the question is answered.
 */
public class QuestionBlockHolder extends QuestionViews.DefaultScrollContainer {

    public final LinearLayout rootLayout;
    public final TextView submitButton;

    public QuestionBlockHolder(Context context) {
        super(context);
        rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        submitButton = new TextView(context);
        submitButton.setText("提交");
        submitButton.setGravity(Gravity.CENTER);
        submitButton.setVisibility(View.GONE);
        int padding = DensityUtils.dpToPx(12f);
        submitButton.setPadding(padding, padding, padding, padding);
        rootLayout.addView(submitButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public ViewGroup getContainerView() {
        return rootLayout;
    }
}
