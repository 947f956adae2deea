/*
 * Confirms a switch away from a live episode: the positive answer plays selectedEpisode through
 * the callback's controller, using the callback's activity and courseType.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.business.ke.data.Episode;

public class EpisodeSwitchDialogListener implements AlertDialog2.AlertListener {
    public final EpisodeSelectCallback selectCallback;
    public final Episode selectedEpisode;

    public EpisodeSwitchDialogListener(EpisodeSelectCallback selectCallback, Episode selectedEpisode) {
        this.selectCallback = selectCallback;
        this.selectedEpisode = selectedEpisode;
    }

    @Override
    public void onPositive() {
        selectCallback.controller.playEpisode(selectCallback.activity, selectCallback.courseType, selectedEpisode.getId());
    }
}
