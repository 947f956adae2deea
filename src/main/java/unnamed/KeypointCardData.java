/*
 * Describes a keypoint card's description, level, order and title, and makes an ApiRequest from a
 * formatter, a QKeypoint and a teacher id.
 */
package unnamed;

import com.vallenix.android.business.question.data.QKeypoint;

public interface KeypointCardData {

    public String getDescription();

    public int getLevel();

    public int getOrder();

    String title();


    ApiRequest createRenderer(String formatter, QKeypoint keypoint, String userTeacherId);
}
