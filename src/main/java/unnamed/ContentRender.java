package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.split.question.common.view.QuestionDescPanel;

/**
 * The question's stem on a cet English solution page (SolutionSectionBuilder): a QuestionDescPanel
 * with the question content. CetEnglishSolutionView keys its note marks on this row by the
 * solution id. The answer is the one the page shows for the question; the stem itself shows none.
 */
public class ContentRender extends BaseItemView {
    public final Context context;
    public final Question question;
    public final Answer answer;
    public final ScrollView scrollView;
    /** Text size in px; 0 keeps the panel's own. */
    public int textSize;
    public boolean selectable = true;

    public ContentRender(Context context, Question question, Answer answer, ScrollView scrollView) {
        this.context = context;
        this.question = question;
        this.answer = answer;
        this.scrollView = scrollView;
    }

    public ContentRender setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public ContentRender setSelectable(boolean selectable) {
        this.selectable = selectable;
        return this;
    }

    @Override
    public View createView() {
        QuestionDescPanel panel = new QuestionDescPanel(context);
        if (textSize > 0) {
            panel.setTextSize(textSize);
        }
        panel.showDescLegacy(null, question.getContent(), null, scrollView);
        panel.getUbbView().setSelectable(selectable);
        return panel;
    }
}
