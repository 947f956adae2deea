package unnamed;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.exercise.objective.MemberShipState;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.question.common.render.CallbackRender;
import com.vallenix.android.question.common.render.MemberVideoRender;

import java.util.Map;

/**
 * The question's explanation video section ("解析视频"): the video episode of the question's
 * episode map (key 0), played by MemberVideoRender. A paid episode waits for the member state
 * before it is shown. Main twin of the split EpisodeMemberSection.
 */
public class TagSectionItem extends SectionItem {
    public final String tiCourse;
    public final long questionId;
    public final Solution solution;
    public final FragmentActivity activity;
    public final LifecycleOwner owner;
    public final MemberShipState memberShipState;
    public final DataMap<Long, Note> notes;
    public final SolutionPagerController solutionEvents;

    public TagSectionItem(String tiCourse, long questionId, Solution solution, FragmentActivity activity,
            LifecycleOwner owner, MemberShipState memberShipState, DataMap<Long, Note> notes,
            DataMap<Long, Map<Integer, Episode>> episodes, SolutionPagerController solutionEvents) {
        // The id comes from the class, so every instance shares one view type.
        super(TagSectionItem.class.hashCode());
        this.tiCourse = tiCourse;
        this.questionId = questionId;
        this.solution = solution;
        this.activity = activity;
        this.owner = owner;
        this.memberShipState = memberShipState;
        this.notes = notes;
        this.solutionEvents = solutionEvents;
        setExpanded(false);
        // Episodes are observed once the section list attaches, not at construction.
        this.removeListener = item -> episodes.observe(questionId).observe(owner, this::onEpisodesLoaded);
    }

    private void onEpisodesLoaded(Map<Integer, Episode> episodes) {
        // A null or empty map leaves the section unchanged.
        if (CollectionUtils.isEmptyMap(episodes)) {
            return;
        }
        // Key 0 holds the explanation video; bindEpisode ignores a missing one.
        bindEpisode(episodes.get(0));
    }

    public final void bindEpisode(@Nullable Episode episode) {
        if (episode == null) {
            return;
        }
        // A free episode shows with no member state; otherwise membership decides.
        if (MemberVideoRender.isFreeEpisode(episode)) {
            showVideo(episode, null);
            return;
        }
        memberShipState.loadMemberState(tiCourse, true).observe(owner, new Observer<UserMemberState>() {
            private UserMemberState lastState;

            @Override
            public void onChanged(UserMemberState userMemberState) {
                // Only the first state and real member/non-member flips rebuild the view creator.
                if (lastState != null && lastState.isMember() == userMemberState.isMember()) {
                    return;
                }
                lastState = userMemberState;
                showVideo(episode, userMemberState);
            }
        });
    }

    /**
     * Replaces the view creator and expands the section; memberState may be null.
     */
    public final void showVideo(Episode episode, @Nullable UserMemberState memberState) {
        this.viewCreator = parent -> createVideoHolder(episode, memberState, parent);
        setExpanded(true);
    }

    private RecyclerView.ViewHolder createVideoHolder(Episode episode, @Nullable UserMemberState memberState,
            ViewGroup parent) {
        // A screenshot saved into a note reloads the question's notes; a played video is reported
        // with the question's analysis event.
        MemberVideoRender videoRender = new MemberVideoRender(tiCourse, questionId, solution.getType(), activity,
                owner, episode, memberState, saved -> notes.loadKey(questionId),
                (played, autoPlay) -> solutionEvents.openSolution(questionId, played, autoPlay));
        return ViewHolderFactory2.create(new CallbackRender.CallbackSectionRender(parent.getContext(), "解析视频", videoRender));
    }
}
