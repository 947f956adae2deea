/*
 * Builds a collapsible list section whose view can exist only after the question's episode data
 * arrives. The constructor starts the section collapsed and installs a listener. When that
 * listener runs, it observes the episode map for the solution's id under the given lifecycle
 * owner. A map holding an episode under key 2 sets the view creator and expands the section.
 * createViewHolder then wraps the solution's accessories and that episode in a MemberGroupRender
 * inside a FrameContentRender.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.accessory.Accessory;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;
import com.vallenix.android.split.question.common.render.FrameContentRender;
import com.vallenix.android.split.question.common.render.MemberGroupRender;

import java.util.List;
import java.util.Map;

/**
 * Split twin of HintSectionItem: the question's member analysis group (member-only solution
 * sections and the episode under key 2), rendered by the split MemberGroupRender. Shown once the
 * question's episode map has loaded.
 */
public class SolutionNotesHelper extends SectionItem {

    public SolutionNotesHelper(String tiCourse, Solution solution, SolutionParams solutionParams,
            FragmentActivity activity, LifecycleOwner owner, DataMap<Long, Map<Integer, Episode>> episodes) {
        // The id comes from the class, so every instance shares one view type.
        super(SolutionNotesHelper.class.hashCode());
        // Starts collapsed; the observer below is the only place that expands it, and it does so
        // only after setting viewCreator.
        setExpanded(false);
        long questionId = solution.getId();
        // Observation starts only when removeListener is invoked. Each later map emission is
        // checked again, and a hit replaces viewCreator with one bound to the newest episode.
        this.removeListener = item -> episodes.observe(questionId).observe(owner, episodeMap -> {
            Episode episode = episodeMap != null ? episodeMap.get(2) : null;
            // A null map, or a map without key 2, leaves the section as it was: still collapsed,
            // or still showing an earlier episode.
            if (episode == null) {
                return;
            }
            this.viewCreator = parent -> createViewHolder(tiCourse, solution, solutionParams, activity, owner,
                    episode, parent);
            setExpanded(true);
        });
    }

    public static RecyclerView.ViewHolder createViewHolder(String tiCourse, Solution solution,
            SolutionParams solutionParams, FragmentActivity activity, LifecycleOwner owner, Episode episode,
            ViewGroup parent) {
        List<? extends Accessory> accessories = solution.getSolutionAccessories();
        // A null accessory list becomes an empty array, so the render always gets a non-null
        // array.
        Accessory[] accessoryArray = accessories == null ? new Accessory[0] : accessories.toArray(new Accessory[0]);
        MemberGroupRender render = new MemberGroupRender(activity, owner, accessoryArray, tiCourse, solution.getId(),
                solutionParams.isTxy(), parent, episode);
        return ViewHolderFactory2.create(new FrameContentRender(activity, render));
    }
}
