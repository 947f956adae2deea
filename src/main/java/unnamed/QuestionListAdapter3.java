/*
 * Pages ShenlunQuestion rows through LoadMoreAdapter. Each holder's listener adds or removes the
 * question's id in expandedIds as its title is selected or deselected. bindItem passes membership
 * in that set back to the holder, so expansion is restored whenever a row is rebound. A row click
 * calls openPreview, which routes to a preview URL built from the course and lecture, carrying the
 * question's id, source and a type-6 auth.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.module.prime_manual.R;
import com.vallenix.android.module.shenlun.questions.ShenlunQuestion;
import com.vallenix.android.module.shenlun.questions.ShenlunQuestionViewHolder;
import com.vallenix.android.question.common.data.QuestionAuth;

import java.util.HashSet;
import java.util.Set;

/**
 * The question rows of one key point of a manual review: a tap opens the question's preview, from
 * which it can be added to the review. Expanded titles are remembered by question id.
 */
public class QuestionListAdapter3 extends LoadMoreAdapter<ShenlunQuestion, ShenlunQuestionViewHolder> {
    /**
     * The set is keyed by question id rather than by adapter position, so the state follows the
     * question when rows are recycled or new pages shift positions; two rows with the same id
     * share one state.
     */
    public final Set<Long> expandedIds = new HashSet<>();
    public final String tiCourse;
    public final long lectureId;
    /**
     * Sent to the preview as its questionType parameter.
     */
    public final int ptype;

    public QuestionListAdapter3(LoadMoreAdapter.OnLoadMoreListener listener, String tiCourse, long lectureId, int ptype) {
        super(listener);
        this.tiCourse = tiCourse;
        this.lectureId = lectureId;
        this.ptype = ptype;
    }

    @Override
    public ShenlunQuestionViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener captures the parent's context, and the preview is later opened from it.
        Context context = parent.getContext();
        return new ShenlunQuestionViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.prime_manual_question_list_item, parent, false), new ShenlunQuestionViewHolder.Listener() {
            @Override
            public void onQuestionSelected(ShenlunQuestion question, boolean selected) {
                // Removing an id that is not in the set does nothing, so repeated deselects are
                // harmless.
                if (selected) {
                    expandedIds.add(question.getQuestionId());
                } else {
                    expandedIds.remove(question.getQuestionId());
                }
            }

            @Override
            public void onQuestionClick(ShenlunQuestion question) {
                openPreview(context, question);
            }
        });
    }

    @Override
    public void bindItem(@NonNull ShenlunQuestionViewHolder holder, int position) {
        ShenlunQuestion question = getItem(position);
        holder.bind(question, expandedIds.contains(question.getQuestionId()));
    }

    /** As the search hits open it: the question id as content, checked by QuestionAuth type 6. */
    public final void openPreview(Context context, ShenlunQuestion question) {
        // The path fills in the course and lecture id, for example course "shenlun" and lecture 7
        // give "/shenlun/prime_manual/7/preview".
        Router.getInstance().open(context, new ApiRequest.Builder()
                .setUrl(String.format("/%s/prime_manual/%s/preview", tiCourse, lectureId))
                .putParam("questionType", ptype)
                .putParam("contentId", question.getQuestionId())
                .putParam("questionSource", question.getSource())
                .putParam("questionAuth", new QuestionAuth(6, question.getQuestionId(), question.getEncodeCheckInfo()))
                .build());
    }
}
