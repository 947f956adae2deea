/*
 * Builds one always-expanded section whose view is a vertical stack of static UBB views. The stack
 * holds the parent question's content when the lookup returns a parent, then the question's own
 * content. The constructor only stores a view creator; createHolder builds the layout when that
 * creator runs. createContentView renders each block and binds a note-mark processor keyed by that
 * block's question id.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ubb.UbbView;

/**
 * The question's text on its page (split twin of AnswerDataSource): the parent question's content
 * first when the question is a sub-question (the parent lookup finds it), then the question's own
 * content, each with its marks.
 */
public class QuestionItem extends SectionItem {

    public QuestionItem(Question question, androidx.arch.core.util.Function<Question, Question> parentLookup,
                        UbbView.ImageProcessor2 ubbListener, NoteMarkFactory noteMarkFactory) {
        // The id comes from the class's hash, not the question's, so every QuestionItem passes the
        // same value.
        super(QuestionItem.class.hashCode());
        setExpanded(true);
        // The parent lookup runs inside the creator, so it is applied each time a holder is
        // created, not once at construction.
        viewCreator = parent -> createHolder(parent, question, parentLookup.apply(question), ubbListener, noteMarkFactory);
    }

    public static RecyclerView.ViewHolder createHolder(ViewGroup parent, Question question, @Nullable Question parentQuestion,
                                                       UbbView.ImageProcessor2 ubbListener, NoteMarkFactory noteMarkFactory) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // When the lookup returns null, only the question's own content view is added.
        if (parentQuestion != null) {
            layout.addView(createContentView(parent.getContext(), parentQuestion, ubbListener, noteMarkFactory));
        }
        layout.addView(createContentView(parent.getContext(), question, ubbListener, noteMarkFactory));
        return ViewHolderFactory2.create(layout);
    }

    public static UbbView createContentView(Context context, Question question, UbbView.ImageProcessor2 ubbListener,
                                            NoteMarkFactory noteMarkFactory) {
        UbbView ubbView = QuestionViews.createStaticUbbView(context);
        // A single 20dp value converted to pixels pads the left, top and right sides; the bottom
        // stays 0, so a parent block sits directly above the question's content.
        int padding = DensityUtils.dp2px(20.0F);
        ubbView.setPadding(padding, padding, padding, 0);
        // The mark key is the question id plus "_question", for example id 42 gives "42_question".
        UbbMarkProcessor markProcessor = noteMarkFactory.createQuestionProcessor(question.getId(),
                String.format("%s_question", question.getId()));
        // With a null listener the view keeps whatever image processor it already has.
        if (ubbListener != null) {
            ubbView.setImageProcessor(ubbListener);
        }
        ubbView.setUbb(question.getContent());
        // Content is set first, so the processor is bound to, and then attached to, a view that
        // already holds the question's UBB.
        markProcessor.bindView(ubbView);
        markProcessor.attachView(ubbView);
        return ubbView;
    }
}
