package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.question.common.view.QuestionViewUtils;

/**
 * An item showing a plain text (an answer, a reference answer) in the question content style.
 */
public class TextRender extends BaseItemView {

    public final Context context;
    public final String text;

    public TextRender(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    @Override
    public View createView() {
        TextView textView = QuestionViewUtils.createContentTextView(context);
        textView.setText(text);
        return textView;
    }
}
