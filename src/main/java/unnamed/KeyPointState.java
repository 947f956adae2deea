/*
 * Groups one key point, an index and a list of key points.
 */
package unnamed;

import com.vallenix.android.gwy.mkjxk.data.KeyPoint;

import java.util.List;

public class KeyPointState {

    public KeyPoint keyPoint;
    public int index;

    public List<KeyPoint> keyPoints;
}
