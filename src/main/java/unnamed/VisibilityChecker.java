/*
 * Checks each registered item's on-screen visibility and calls reset on every enabled item whose
 * visible height is at least its measured height minus its index. One Rect is reused for all
 * checks. For example, with a measured height of 200, an index of 50 and 160 px visible, 160 >=
 * 150, so reset is called.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class VisibilityChecker {

    public Rect visibleRect = new Rect();
    public List<ExpandableItem> exposureItems = new ArrayList<>();

    public void dispatchExposure(){
        for(ExpandableItem exposureItem: exposureItems){
            View view = exposureItem.getView();
            // getGlobalVisibleRect returns false when no part of the view is on screen, so such
            // items are skipped.
            if(exposureItem.isEnabled() && view.getGlobalVisibleRect(visibleRect)){
                if(visibleRect.height() >= view.getMeasuredHeight() - exposureItem.getIndex()){
                    exposureItem.reset();
                }
            }
        }
    }

}
