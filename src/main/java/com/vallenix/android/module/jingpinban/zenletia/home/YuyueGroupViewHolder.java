/*
 * Renders one reservation group as a vertical LinearLayout: child 0 is the title row, then one
 * inflated row per theme and, when folding applies, a trailing expand/collapse control. bindGroup
 * is the entry point; it strips everything after the title and then calls bindTitle, bindThemes
 * and addExpandView in that order, so the expand control is added after the theme rows. Theme rows
 * are reused by position when their tag is a Theme, and taps on them go through onThemeItemClick
 * to a caller-supplied callback. The expand control re-runs bindThemes and addExpandView with the
 * folded flag inverted, switching between the recommended and the full theme list.
 */
package com.vallenix.android.module.jingpinban.zenletia.home;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.zenletia.history.ZenletiaSummary;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.DateUtils;
import unnamed.ViewHelper2;

public class YuyueGroupViewHolder extends RecyclerView.ViewHolder {

    /**
     * Supplies the submitted flag and end time that decide action labels; the home adapter and the
     * change-theme dialog both pass the ZenletiaDetail being shown.
     */
    public final ZenletiaSummary summary;
    /**
     * Whether this holder may fold groups at all: the home adapter passes true and the
     * change-theme dialog false, so the dialog never gets an expand control.
     */
    public final boolean foldable;

    public YuyueGroupViewHolder(@NonNull ViewGroup parent, ZenletiaSummary summary, boolean foldable) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_zenletia_yuyue_group_view, parent, false));
        this.summary = summary;
        this.foldable = foldable;
    }

    /**
     * Removing every child after index 0 drops theme rows and any expand control left by the
     * previously bound group, so a recycled holder never shows another group's items. Because of
     * this, the row reuse in bindThemes only matters when the expand control re-binds. changeMode
     * selects the changeable-theme list and the change-flow action labels.
     */
    public void bindGroup(ZenletiaDetail.YuyueGroup group, boolean changeMode, Consumer<ZenletiaDetail.Theme> themeCallback) {
        LinearLayout layout = (LinearLayout) itemView;
        while (layout.getChildCount() > 1) {
            layout.removeViewAt(layout.getChildCount() - 1);
        }
        bindTitle(group);
        bindThemes(group, changeMode, foldable, themeCallback);
        addExpandView(group, changeMode, foldable, themeCallback);
    }

    /**
     * The status text is a fixed grey prefix followed by selected/needed in bold, e.g. 2 chosen
     * out of 3 renders as 2/3.
     */
    public final void bindTitle(ZenletiaDetail.YuyueGroup group) {
        ViewHelper2.of((LinearLayout) itemView)
                .setText(R.id.yuyue_title, group.getTitle())
                .setText(R.id.select_status, new SpanUtils()
                        .append("已选：").setForegroundColor(-6314316)
                        .append(String.format("%s/%s", group.getSelectedCount(), group.getNeedSelectCount()))
                        .setTypeface(Typeface.DEFAULT_BOLD).setForegroundColor(-12813060).create());
    }

    /**
     * The control is added only when the holder-level foldable field is true and the group reports
     * it should fold. The foldable parameter instead means the list is currently folded: true
     * shows the more-themes label with the expand arrow, false the collapse label with the
     * collapse arrow. The listener captures this parameter, so each click flips the state relative
     * to what is on screen.
     */
    public final void addExpandView(ZenletiaDetail.YuyueGroup group, boolean changeMode, boolean foldable,
                               Consumer<ZenletiaDetail.Theme> themeCallback) {
        LinearLayout layout = (LinearLayout) itemView;
        if (this.foldable && group.shouldFold()) {
            View expandView = LayoutInflater.from(layout.getContext()).inflate(R.layout.jpb_zenletia_yuyue_group_expand_view, layout, false);
            TextView expandButton = expandView.findViewById(R.id.expand_text);
            expandButton.setText(foldable ? "更多主题" : "收起");
            expandButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, foldable ?
                    R.drawable.expandable_cardview_arrow_expand : R.drawable.expandable_cardview_arrow_collapse, 0);
            expandButton.setOnClickListener(v -> onExpandClick(group, changeMode, foldable, themeCallback, v));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = DensityUtils.dp2px(5.0F);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            layout.addView(expandView, params);
        }
    }

    /**
     * Re-binds with the folded state inverted. bindThemes' trailing removal deletes the current
     * expand control before addExpandView appends a new one; e.g. folded true switches to the full
     * list and a collapse control whose next click passes false and folds again.
     */
    @SensorsDataInstrumented
    private void onExpandClick(ZenletiaDetail.YuyueGroup group, boolean changeMode, boolean foldable, Consumer<ZenletiaDetail.Theme> themeCallback, View view) {
        bindThemes(group, changeMode, !foldable, themeCallback);
        addExpandView(group, changeMode, !foldable, themeCallback);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The list is chosen in priority order: change mode uses changeable themes, otherwise a
     * folding group shows its recommended themes, else all themes. A child at the slot is reused
     * only if tagged with a Theme; anything else there, such as the old expand control, gets a
     * fresh row inserted before it, and children beyond title plus themes are removed at the end.
     */
    public final void bindThemes(ZenletiaDetail.YuyueGroup group, boolean changeMode, boolean foldable,
                            Consumer<ZenletiaDetail.Theme> themeCallback) {
        LinearLayout yuyueGroup = (LinearLayout) itemView;
        List<ZenletiaDetail.Theme> themes;
        if (changeMode) {
            themes = group.getChangeableThemes();
        } else if (foldable && group.shouldFold()) {
            themes = group.getRecommendThemes();
        } else {
            themes = group.getThemes();
        }
        // Example: title, two rows and an expand control (4 children) unfolding to five themes
        // reuses slots 1 and 2, inserts new rows at 3, 4 and 5 while the expand control slides
        // along, and the final loop removes it as the seventh child.
        for (int i = 0; i < themes.size(); i++) {
            View themeView = yuyueGroup.getChildAt(i + 1);
            if (themeView == null || !(themeView.getTag() instanceof ZenletiaDetail.Theme)) {
                themeView = LayoutInflater.from(yuyueGroup.getContext()).inflate(R.layout.jpb_zenletia_yuyue_theme_item, yuyueGroup, false);
                // getChildAt returns null past the end; clamping to the child count appends there,
                // since addView rejects an index beyond the current count.
                int index = Math.min(yuyueGroup.getChildCount(), i + 1);
                yuyueGroup.addView(themeView, index);
            }
            LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) themeView.getLayoutParams());
            // The first row sits flush under the title; each later row gets a negative 15dp top
            // margin so it overlaps the row above.
            params.topMargin = i == 0 ? 0 : DensityUtils.dp2px(-15.0F);
            themeView.setLayoutParams(params);

            ZenletiaDetail.Theme theme = themes.get(i);
            // The tag marks this view as a reusable theme row for the next bindThemes pass.
            themeView.setTag(theme);
            bindThemeItem(themeView, theme, changeMode);
            // Each listener captures its own theme, so a reused row reports the theme it currently
            // shows.
            themeView.setOnClickListener(v -> onThemeItemClick(theme, themeCallback, v));
        }
        while (yuyueGroup.getChildCount() > themes.size() + 1) {
            yuyueGroup.removeViewAt(yuyueGroup.getChildCount() - 1);
        }
    }

    /**
     * Returns without changes when the view or the theme is null. The selected-time line is
     * visible only for a modifiable theme with a selected interval, though its text is set in
     * every case.
     */
    public final void bindThemeItem(View itemView, ZenletiaDetail.Theme theme, boolean changeMode) {
        if (itemView == null || theme == null) {
            return;
        }
        ViewHelper2 viewHelper = ViewHelper2.of(itemView)
                .apply(R.id.theme_type, (RoundCornerButton button) -> bindLevelButton(theme, button))
                .setVisible(R.id.recommend_icon, theme.isTeacherRecommend())
                .setText(R.id.theme_title, theme.getTitle())
                .setText(R.id.theme_desc, theme.getSubTitle())
                .setVisible(R.id.selected_time, theme.canModify() && theme.getSelectedInterval() != null)
                .setText(R.id.selected_time, "上课时间：" + DateUtils.formatDayTimeRange(theme.getSelectStartTime(), theme.getSelectEndTime()));
        // Action label, in order: a theme that can't be modified is marked given up; after
        // submission, change mode invites choosing, a selected interval offers modifying and
        // anything else gets an empty label; before submission, a task past the summary's end time
        // is expired, no interval invites choosing, a valid selection offers cancelling and an
        // invalid one offers choosing again. These branches line up with the checks in
        // ZenletiaDialogs.onYuyueThemeClick.
        SpanUtils spanUtils = new SpanUtils();
        if (!theme.canModify()) {
            spanUtils.append("已放弃").setForegroundColor(-9536343);
        } else if (summary.isUserSubmitted()) {
            if (changeMode) {
                spanUtils.append("去选择").setForegroundColor(-12813060);
            } else if (theme.getSelectedInterval() != null) {
                spanUtils.append("修改").setForegroundColor(-9536343);
            } else {
                spanUtils.append("");
            }
        } else {
            if (System.currentTimeMillis() >= summary.getEndTime()) {
                spanUtils.append("已过期").setForegroundColor(-9536343);
            } else if (theme.getSelectedInterval() == null) {
                spanUtils.append("去选择").setForegroundColor(-12813060);
            } else if (theme.getSelectedInterval().isValidSelected()) {
                spanUtils.append("取消").setForegroundColor(-9536343);
            } else {
                spanUtils.append("重新选择").setForegroundColor(-12813060);
            }
        }
        viewHelper.setText(R.id.action_text, spanUtils.create());
    }

    /**
     * Level 3 hides the badge. Level 2 gets the first gradient pair, shadow color and label; every
     * other level is styled with the second set rather than hidden.
     */
    public static void bindLevelButton(ZenletiaDetail.Theme theme, RoundCornerButton button) {
        if (theme.getLevel() == 3) {
            button.setVisibility(View.GONE);
            return;
        }
        boolean advanced = theme.getLevel() == 2;
        button.setVisibility(View.VISIBLE);
        button.setGradientColors(advanced ? -561098 : -1137871, advanced ? -27048 : -867484, 0);
        button.setShadow(DensityUtils.dp2px(3.0F), 0, 0, DensityUtils.dp2px(2.0F), advanced ? 871406683 : 871415643);
        button.setText(advanced ? "进阶" : "基础");
    }

    /**
     * A theme that can't be modified only shows a toast and never reaches the callback; the click
     * is tracked on both paths, hence the tracking call before the early return.
     */
    @SensorsDataInstrumented
    public static void onThemeItemClick(ZenletiaDetail.Theme theme, Consumer<ZenletiaDetail.Theme> themeCallback, View view) {
        if (!theme.canModify()) {
            ToastUtils.showShort("已放弃主题不可修改");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        themeCallback.accept(theme);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
