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

    /** Text size, colour and paragraph spacing in px; null keeps the UbbView's own (the cet solution panels set them). */
    public Integer textSize;
    public Integer textColor;
    public Integer paragraphSpacing;
    public Integer lineSpacing;
    public int paddingTop;

    public UbbContentRender(Context context, String content, ViewGroup parent) {
        this(context, content, null, parent);
    }

    public UbbContentRender setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public UbbContentRender setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public UbbContentRender setParagraphSpacing(int paragraphSpacing) {
        this.paragraphSpacing = paragraphSpacing;
        return this;
    }

    public UbbContentRender setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
        return this;
    }

    public UbbContentRender setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
        return this;
    }

    /** Each call builds a fresh view. */
    @Override
    public View createView() {
        UbbView view = QuestionViews.createStaticUbbView(context);
        if (textSize != null) {
            view.setTextSize(textSize);
        }
        if (textColor != null) {
            view.setTextColor(textColor);
        }
        if (paragraphSpacing != null) {
            view.setParagraphSpacing(paragraphSpacing);
        }
        if (lineSpacing != null) {
            view.setLineSpacing(lineSpacing);
        }
        if (paddingTop != 0) {
            view.setPadding(view.getPaddingLeft(), paddingTop, view.getPaddingRight(), view.getPaddingBottom());
        }
        UbbColorUtils.setUbbContent(view, content, null, null);
        if (processor != null) {
            processor.bindView(view);
        }
        view.setScrollView(parent);
        return view;
    }
}
