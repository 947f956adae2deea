package unnamed;

import com.vallenix.android.home.ti.menu.CampItem;

import java.util.List;

/**
 * Looks up a training camp in a camp list.
 */
public final class CampHelper {

    /**
     * The first camp of the course with the given id; campId 0 takes any camp of the course.
     * Null when there is none.
     */
    public static CampItem findCamp(List<CampItem> camps, int campId, String tiCourse) {
        if (camps == null) {
            return null;
        }
        for (CampItem camp : camps) {
            if (camp != null && (tiCourse == null || tiCourse.equals(camp.getTikuPrefix()))
                    && (campId == 0 || camp.getCampId() == campId)) {
                return camp;
            }
        }
        return null;
    }
}
