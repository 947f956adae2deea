/*
 * Sets the team id and type 4 on TeamExercise's current info, then starts polling bound to the
 * given lifecycle.
 */
package unnamed;

import com.vallenix.android.business.cet.common.exercise.team.TeamExercise;
import androidx.lifecycle.LifecycleOwner;

public class TeamExerciseHelper {
    public static void submitTeamAnswer(LifecycleOwner lifecycle, String teamId) {
        TeamExercise.TeamInfo teamInfo = TeamExercise.getInstance().getInfo();
        if (teamInfo != null) {
            teamInfo.setTeamId(teamId);
            teamInfo.setType(4);
        }
        // Polling starts even when getInfo returned null, in which case no team id was stored.
        TeamExercise.getInstance().startPolling(lifecycle);
    }
}
