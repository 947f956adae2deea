package unnamed;

import android.content.Context;
import android.view.View;

import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.ubb.UbbView;

/**
 * The question's own text on a cet solution page (BaseSolutionFragment, CheckSolutionFragment):
 * one UbbView, kept as the content view so the page can wire its blanks for input. No view for
 * blank content. The user's answer is kept for the page; the text is shown as given.
 */
public class AnswerContentRender extends BaseItemView {
    public final Context context;
    public final int questionType;
    public final String content;
    public final Answer answer;
    public UbbView contentView;

    public AnswerContentRender(Context context, int questionType, String content, Answer answer) {
        this.context = context;
        this.questionType = questionType;
        this.content = content;
        this.answer = answer;
    }

    @Override
    public View createView() {
        if (HtmlTextUtils.isBlankText(content)) {
            return null;
        }
        contentView = QuestionViews.createUbbView(context);
        UbbColorUtils.setUbbContent(contentView, content, null, null);
        return contentView;
    }

    public UbbView getContentView() {
        return contentView;
    }
}
