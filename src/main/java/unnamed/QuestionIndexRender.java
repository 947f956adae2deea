package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.split.question.common.view.QuestionViews;

/**
 * The number heading a cet solution page (BaseSolutionFragment, CheckSolutionFragment): "第3题"
 * for the question's index in the paper, or just "3" for another numbering; no view without a
 * number.
 */
public class QuestionIndexRender extends BaseItemView {
    public final Context context;
    public final int index;
    public final boolean paperIndex;

    public QuestionIndexRender(Context context, int index, boolean paperIndex) {
        this.context = context;
        this.index = index;
        this.paperIndex = paperIndex;
    }

    @Override
    public View createView() {
        if (index <= 0) {
            return null;
        }
        TextView textView = QuestionViews.createContentTextView(context);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setText(paperIndex ? String.format("第%d题", index) : String.valueOf(index));
        return textView;
    }
}
