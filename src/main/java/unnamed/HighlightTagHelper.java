/*
 * Fills a flow layout with one inflated tag view per highlight that has text, choosing each tag's
 * background and text color from the highlight's color type. An empty list hides the layout
 * instead.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.vallenix.android.business.ke.data.Highlight;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.yingyu.R;

import java.util.List;

public class HighlightTagHelper {
    @NonNull
    public static TextView createHighlightTag(ViewGroup rootView, Highlight highlight) {
        // Inflated with attachToRoot set to false, so the root only supplies layout params and the
        // caller decides when to add the view.
        TextView tv = (TextView) LayoutInflater.from(rootView.getContext()).inflate(R.layout.ke_goods_tag_item, rootView, false);
        tv.setText(highlight.getText());
        Drawable bg1 = ContextCompat.getDrawable(rootView.getContext(), R.drawable.yingyu_lecture_hot_lecture_item_tag_item_bg1);
        Drawable bg2 = ContextCompat.getDrawable(rootView.getContext(), R.drawable.yingyu_lecture_hot_lecture_item_tag_item_bg2);
        // Color type 2 takes the second background and its text color, while every other value
        // falls back to the first style.
        if (highlight.getColorType() == 2) {
            tv.setBackground(bg2);
            tv.setTextColor(0xFF7F3A00);
        } else {
            tv.setBackground(bg1);
            tv.setTextColor(0xFFFF5202);
        }
        return tv;
    }

    public static void fillHighlightTags(FbFlowLayout flowLayout, List<Highlight> highlights) {
        // Old tags are removed first, so repeated calls with new data do not stack views.
        flowLayout.removeAllViews();
        if (CollectionUtils.isEmpty(highlights)) {
            flowLayout.setVisibility(View.GONE);
            return;
        }
        flowLayout.setVisibility(View.VISIBLE);
        for (Highlight highlight : highlights) {
            // Highlights with empty text are skipped, so the layout can end up visible with no
            // tags.
            if (TextUtils.isEmpty(highlight.getText())) {
                continue;
            }
            TextView tv = createHighlightTag(flowLayout, highlight);
            flowLayout.addView(tv);
        }
    }
}
