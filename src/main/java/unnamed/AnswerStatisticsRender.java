/*
 * Shows a question's answer statistics inside a lazily built LinearLayout. createView builds the
 * container and meta view once and posts load. load reads question metadata from a view model
 * shared across the activity. If the metadata is already cached it renders at once. Otherwise it
 * observes the metadata load and the exercise id list, feeding the ids, page tag and question id
 * back into that view model. renderContent always clears the container and only adds the meta view
 * when SolutionAnswerStatisticsView approves the metadata, mode and answer.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.split.question.data.QuestionMeta;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.cet.question.view.CetQuestionMetaView;
import com.vallenix.android.split.question.common.render.ContentRender;
import com.vallenix.android.split.question.common.view.solution.SolutionAnswerStatisticsView;

import java.util.List;
import androidx.lifecycle.LifecycleOwner;

public class AnswerStatisticsRender extends ContentRender {
    public FragmentActivity activity;
    public LifecycleOwner owner;
    public String pageTag;
    public int mode;
    public UserAnswer userAnswer;
    public int index;
    public long questionId;
    /**
     * Null until load runs; assigned from the activity-scoped provider, so renders in the same
     * activity share one instance.
     */
    public CetQuestionMetaViewModel viewModel;
    public LinearLayout container;
    public CetQuestionMetaView metaView;

    public AnswerStatisticsRender(FragmentActivity activity, LifecycleOwner owner, String pageTag, long questionId, int mode, UserAnswer userAnswer, int index) {
        this.activity = activity;
        this.owner = owner;
        this.pageTag = pageTag;
        this.questionId = questionId;
        this.mode = mode;
        this.userAnswer = userAnswer;
        this.index = index;
    }

    /**
     * Runs on every emission of the exercise id list, re-pushing the ids together with this
     * render's page tag and question id.
     */
    private void bindObservers(List<Long> ids) {
        viewModel.setIds(ids);
        viewModel.setPageTag(pageTag);
        viewModel.setQuestionId(questionId);
    }

    @Override
    public View createView() {
        // The null check makes createView idempotent: later calls return the same container and do
        // not post load again.
        if (container == null) {
            container = new LinearLayout(activity);
            metaView = new CetQuestionMetaView(activity).withIndex(index);
            // load is queued on the container's message queue rather than called inline, so it
            // runs after createView has returned the view.
            container.post(this::load);
        }
        return container;
    }

    @Override
    public void load() {
        // Scoping the provider to the activity lets metadata fetched by one render be read from
        // the cache by another.
        viewModel = new ViewModelProvider(activity).get(CetQuestionMetaViewModel.class);
        if (viewModel.getMeta(questionId) != null) {
            renderContent(userAnswer, viewModel.getMeta(questionId));
        } else {
            // Both observers are bound to owner, so their callbacks stop when that lifecycle ends.
            viewModel.loadMeta(questionId).observe(owner, this::onMetaLoaded);
            new ViewModelProvider(activity).get(ExerciseIdsViewModel.class).getIds().observe(owner, this::bindObservers);
        }
    }

    public final void renderContent(UserAnswer answer, QuestionMeta meta) {
        // Clearing first means hidden statistics leave the container empty, and re-rendering never
        // stacks a second copy of the meta view.
        container.removeAllViews();
        if (!SolutionAnswerStatisticsView.shouldShowStatistics(meta, mode, answer)) {
            return;
        }
        metaView.bindMeta(meta, mode, answer);
        LayoutUtils2.addChild(container, metaView);
    }

    /**
     * Uses the answer captured at construction, not one delivered with the metadata.
     */
    private void onMetaLoaded(QuestionMeta meta) {
        renderContent(userAnswer, meta);
    }
}
