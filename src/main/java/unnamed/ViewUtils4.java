/*
 * Small static helpers for views: a null-or-empty test for collections, dp-to-pixel conversion,
 * and a depth-first search for the first TextView.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collection;

public class ViewUtils4 {

    public static <V> boolean isEmpty(Collection<V> coll) {
        return coll == null || coll.size() == 0;
    }

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns the view itself if it is a TextView. Otherwise it searches the children depth-first,
     * in child order, and returns the first match; null if none is found.
     */
    public static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView textView = findTextView(((ViewGroup) view).getChildAt(i));
                if (textView != null) {
                    return textView;
                }
            }
            return null;
        }
        return null;
    }
}
