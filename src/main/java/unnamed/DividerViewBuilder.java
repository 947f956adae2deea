/*
 * Builds a thin horizontal separator: a vertical LinearLayout whose only child is a
 * one-pixel-high, full-width plain View, created from the stored context.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class DividerViewBuilder extends AbstractBaseComponent{

    public Context context;

    public DividerViewBuilder(Context context){
        this.context = context;
    }

    @Override
    public View createView(){
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);

        View divider = new View(context);
        // The colour is ARGB with alpha 0xFF, so the line is fully opaque.
        divider.setBackgroundColor(0xFFDEE2EA);
        // 1px high divider across the full width
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        view.addView(divider, lp);
        return view;
    }
}
