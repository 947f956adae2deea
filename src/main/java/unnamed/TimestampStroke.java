package unnamed;

import com.vallenix.android.truman.common.data.Point;
import com.vallenix.android.truman.common.data.Stroke;

/**
 * A student's stroke on a keynote page (StudentStrokeView draws it, StudentStrokeComponent keeps
 * and uploads it as JSON): a whiteboard stroke with its message type and the time it was drawn.
 */
public class TimestampStroke extends Stroke {

    /** The whiteboard message type; 49 is a stroke, as WhiteboardJsonParser reads it. */
    public int type;
    public long timestamp;

    public TimestampStroke(int type, int pageNum, int lineWidth, double lineWidthRatio, int lineColor,
                           int strokeType, int resourceType, long resourceId, Point[] points,
                           long timestamp) {
        super(pageNum, lineWidth, lineWidthRatio, lineColor, strokeType, resourceType, resourceId, points);
        this.type = type;
        this.timestamp = timestamp;
    }

    public TimestampStroke() {
    }

    public int getType() {
        return type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
