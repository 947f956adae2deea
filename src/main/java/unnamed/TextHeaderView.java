/*
 * Renders a fixed text as a content TextView, or returns no view at all when
 * CollectionUtils.isEmpty reports the text empty; the context is held until createView runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.split.question.common.view.QuestionViews;

public class TextHeaderView extends AbstractBaseComponent {
    public Context context;
    public String text;

    public TextHeaderView(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    @Override
    public View createView() {
        if(CollectionUtils.isEmpty(text)) {
            return null;
        }
        TextView textView = QuestionViews.createContentTextView(context);
        textView.setText(text);
        return textView;
    }
}
