package unnamed;

import android.view.View;

/**
 * Collapse/expand handles of a live panel (question options, shenlun comment): the collapse handle
 * hides the content and shows the expand handle, the expand handle brings the content back.
 */
public final class ViewStateHelper {

    private ViewStateHelper() {
    }

    public static void initState(View collapse, View expand, View content) {
        collapse.setOnClickListener(v -> setCollapsed(collapse, expand, content, true));
        expand.setOnClickListener(v -> setCollapsed(collapse, expand, content, false));
        applyState(collapse, expand, content);
    }

    /** Shows the handle that fits the content's present state. */
    public static void applyState(View collapse, View expand, View content) {
        boolean collapsed = content.getVisibility() != View.VISIBLE;
        collapse.setVisibility(collapsed ? View.GONE : View.VISIBLE);
        expand.setVisibility(collapsed ? View.VISIBLE : View.GONE);
    }

    private static void setCollapsed(View collapse, View expand, View content, boolean collapsed) {
        content.setVisibility(collapsed ? View.GONE : View.VISIBLE);
        applyState(collapse, expand, content);
    }
}
