package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.vallenix.android.ubb.UbbView;

/**
 * A long teacher text folded to maxLines: the expand icon and the fading cover show only when the
 * text is longer; a tap on the icon shows it whole.
 */
public class CollapsibleTextHelper {

    public static void bindCollapsible(String text, View container, UbbView content, ImageView expand, View cover,
                                       int textColorRes, int maxLines) {
        container.setVisibility(View.VISIBLE);
        content.setTextColor(content.getResources().getColor(textColorRes));
        content.setUbb(text == null ? "" : text);
        expand.setVisibility(View.GONE);
        cover.setVisibility(View.GONE);
        // The line count is known only after layout.
        content.post(() -> {
            if (content.getLineCount() <= maxLines) {
                return;
            }
            content.setMaxLine(maxLines);
            expand.setVisibility(View.VISIBLE);
            cover.setVisibility(View.VISIBLE);
            expand.setOnClickListener(v -> {
                content.setMaxLine(Integer.MAX_VALUE);
                expand.setVisibility(View.GONE);
                cover.setVisibility(View.GONE);
            });
        });
    }
}
