/*
 * Holds PointF keyframes through sa0. m returns a PointKeyframeValue built from the inherited
 * field a.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class pj extends sa0<PointF, PointF> {
    public pj(List<tk8<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public kf0<PointF, PointF> m() {
        return new PointKeyframeValue(a);
    }
}
