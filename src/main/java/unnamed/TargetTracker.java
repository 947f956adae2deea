package unnamed;

import android.util.Pair;
import android.view.MotionEvent;

import com.vallenix.android.business.question.scratch.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * ScratchSelector as the split scratch view reaches it: its targets are ScratchTargets.
 */
public class TargetTracker extends ScratchSelector {

    public void setTargets(List<ScratchTarget> targets) {
        setChildren(new ArrayList<>(targets));
    }

    public boolean handleTouch(MotionEvent event) {
        return onTouchEvent(event);
    }

    /** The targets under the two points (either may be null), as findChildrenAt finds them. */
    public static Pair<ScratchTarget, ScratchTarget> findPair(Point p1, Point p2, List<ScratchTarget> targets) {
        Pair<ScratchItem, ScratchItem> pair = findChildrenAt(p1, p2, new ArrayList<>(targets));
        return new Pair<>((ScratchTarget) pair.first, (ScratchTarget) pair.second);
    }
}
