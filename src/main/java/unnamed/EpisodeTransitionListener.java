/*
 * Callback for an episode transition: the implementer receives the view holder, the full-screen
 * and landscape containers, the background and play-window views, the episode, a list of integers
 * and the transition duration.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.ke.data.Episode;

import java.util.List;

public interface EpisodeTransitionListener {
    void onEpisodeTransition(EpisodeViewHolder transitionCallbackHolder,
                             ViewGroup isFullContainer,
                             ViewGroup isLandContainer,
                             View bgView,
                             View playWindow,
                             Episode episode,
                             List<Integer> languagePlm,
                             long transitionDuration);
}
