package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.vallenix.android.question.common.view.UbbMarkProcessor;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.ubb.UbbView;

/**
 * A section body showing one UBB text (a solution, a translation, a member analysis) in a static
 * UbbView, as the split app's UbbContentFactory does for a label accessory. The mark processor may
 * be null (no marks); the enclosing list is the view's scroll container.
 */
public class UbbContentRender extends BaseItemView {
    public final Context context;
    public final String content;
    @Nullable
    public final UbbMarkProcessor processor;
    public final ViewGroup parent;

    public UbbContentRender(Context context, String content, @Nullable UbbMarkProcessor processor, ViewGroup parent) {
        this.context = context;
        this.content = content;
        this.processor = processor;
        this.parent = parent;
    }

    /** Each call builds a fresh view. */
    @Override
    public View createView() {
        UbbView view = QuestionViews.createStaticUbbView(context);
        UbbColorUtils.setUbbContent(view, content, null, null);
        if (processor != null) {
            processor.bindView(view);
        }
        view.setScrollView(parent);
        return view;
    }
}
