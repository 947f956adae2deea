/*
 * Null-tolerant helpers that put one drawable resource on a chosen side of a TextView. A resource
 * id of 0 means no drawable, so each call clears the other three sides.
 */
package unnamed;

import android.widget.TextView;

public class TextViewDrawableUtils {

    public static void setTopDrawable(TextView textView, int drawableRes){
        if (textView != null){
            // Bounds come from the drawable's intrinsic size, so no setBounds call is needed.
            textView.setCompoundDrawablesWithIntrinsicBounds(0,drawableRes,0,0);
        }
    }

    public static void setRightDrawable(TextView textView, int drawableRes){
        if (textView != null){
            textView.setCompoundDrawablesWithIntrinsicBounds(0,0,drawableRes,0);
        }
    }

    public static void setLeftDrawable(TextView textView, int drawableRes){
        if (textView != null){
            textView.setCompoundDrawablesWithIntrinsicBounds(drawableRes,0,0,0);
        }
    }
}
