/*
 * Builds a collapsible section that shows a course's explanation video. When the listener
 * installed by the constructor fires, it observes the course's episode map and takes the entry
 * stored under key 0. An episode that is available is shown straight away. Otherwise the section
 * waits for the cached membership state and shows the video again only when the membership flag
 * changes. Showing swaps in a view creator that builds a video render inside a titled section,
 * then expands the section. Playback changes from that render are reported to the callback with
 * the course id.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.split.exercise.objective.MemberShipState;
import com.vallenix.android.split.question.common.render.MemberVideoRender;
import com.vallenix.android.split.question.common.render.SectionRender;

import java.util.Map;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

public class EpisodeMemberSection extends SectionItem {
    public final String cacheKey;
    public final long courseId;
    public final FragmentActivity activity;
    public final LifecycleOwner owner;
    public final MemberShipState membershipState;
    public final PageBinder callback;

    public EpisodeMemberSection(String cacheKey, long courseId, FragmentActivity activity, LifecycleOwner owner, MemberShipState membershipState, DataMap<Long, Map<Integer, Episode>> idNameMap, PageBinder callback) {
        // The class hash code is handed to the superclass, so every instance of this section
        // passes the same value.
        super(EpisodeMemberSection.class.hashCode());
        this.cacheKey = cacheKey;
        this.courseId = courseId;
        this.activity = activity;
        this.owner = owner;
        this.membershipState = membershipState;
        this.callback = callback;
        // The listener ignores its item argument; each invocation adds another observer on the
        // course's episode data.
        removeListener = item -> loadEpisodes(idNameMap, courseId, owner, item);
    }

    private void loadEpisodes(DataMap<Long, Map<Integer, Episode>> idNameMap, long courseId, LifecycleOwner owner, SectionItem item) {
        idNameMap.observe(courseId).observe(owner, this::onEpisodesLoaded);
    }

    private void onEpisodesLoaded(Map<Integer, Episode> episodes) {
        if (CollectionUtils.isEmpty(episodes)) {
            return;
        }
        // get(0) looks up the key 0, not the first entry, so a non-empty map without that key
        // passes null and bindEpisode does nothing.
        bindEpisode(episodes.get(0));
    }

    private RecyclerView.ViewHolder createVideoItem(Episode episode, UserMemberState memberState, ViewGroup viewGroup) {
        MemberVideoRender videoRender = new MemberVideoRender(cacheKey, courseId, activity, owner, episode, memberState, this::onPlaybackChanged);
        // The section is always titled with the same fixed label, whichever episode it shows.
        return ViewHolderFactory2.create(new SectionRender(viewGroup.getContext(), "解析视频", videoRender));
    }

    public final void bindEpisode(@Nullable Episode episode) {
        if (episode == null) {
            return;
        }

        if (MemberVideoRender.isEpisodeAvailable(episode)) {
            // Available episodes need no membership check, so a null member state is passed on to
            // the render.
            showVideo(episode, null);
        } else {
            membershipState.getMemberState(cacheKey).observe(owner, new Observer<UserMemberState>() {
                // Kept per observer, so only this subscription's last delivered state is compared.
                private UserMemberState lastState;

                @Override
                public void onChanged(UserMemberState userMemberState) {
                    // The first emission always passes. After that, updates that keep the same
                    // member flag are dropped, so the view is only rebuilt when membership
                    // actually flips.
                    if (lastState != null && lastState.isMember() == userMemberState.isMember()) {
                        return;
                    }

                    lastState = userMemberState;
                    showVideo(episode, userMemberState);
                }
            });
        }
    }

    public final void showVideo(Episode episode, UserMemberState memberState) {
        // Each call replaces the creator, so the holder is built later from the most recent
        // episode and member state.
        viewCreator = viewGroup -> createVideoItem(episode, memberState, viewGroup);
        setExpanded(true);
    }

    private void onPlaybackChanged(Boolean played, Boolean autoPlay) {
        // Forwards both flags unchanged, tagged with this section's course id.
        callback.onVideoStateChanged(courseId, played, autoPlay);
    }
}
