package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ubb.UbbView;

/**
 * A split solution section body showing one UBB text in a static UbbView (UbbContentRender's split
 * twin, on the split mark processor). The processor may be null (no marks); the enclosing list is
 * the view's scroll container.
 */
public class UbbSectionRender extends BaseItemView {
    public final Context context;
    public final String content;
    @Nullable
    public final UbbMarkProcessor processor;
    public final ViewGroup parent;

    public UbbSectionRender(Context context, String content, @Nullable UbbMarkProcessor processor, ViewGroup parent) {
        this.context = context;
        this.content = content;
        this.processor = processor;
        this.parent = parent;
    }

    public UbbSectionRender(Context context, String content) {
        this(context, content, null, null);
    }

    /** Text size in px; 0 keeps the UbbView's own. */
    public int textSize;

    public UbbSectionRender setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    /** Each call builds a fresh view. */
    @Override
    public View createView() {
        UbbView view = QuestionViews.createStaticUbbView(context);
        if (textSize > 0) {
            view.setTextSize(textSize);
        }
        UbbColorUtils.setUbbContent(view, content, null, null);
        if (processor != null) {
            processor.bindView(view);
        }
        view.setScrollView(parent);
        return view;
    }
}
