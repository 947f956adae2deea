/*
 * Renders the score block of an exercise report. createView turns a Data instance into a
 * ReportScorePanel carrying the title, score text, total text, percentage and difficulty, then
 * adds one extra row for each AppendInfo. Callers build Data with a constructor, then chain append
 * calls before handing it to the renderer. A static helper formats a timestamp as a date part and
 * an hour-minute part joined by a space.
 */
package com.vallenix.android.gwy.question.exercise.report;

import com.vallenix.android.split.gwy.question.exercise.report.ReportRender;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;

import com.vallenix.android.business.question.view.report.ReportScorePanel;
import com.vallenix.android.common.data.BaseData;

import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DateTimeUtils;
import androidx.lifecycle.LifecycleOwner;

public class ScoreRender extends ReportRender<ScoreRender.Data> {

    public ScoreRender(Context context, LifecycleOwner lifecycleProvider, ViewGroup container) {
        super(context, lifecycleProvider, container);
    }

    @Override
    public View createView(final Data data) {
        ReportScorePanel scorePanel = new ReportScorePanel(context);
        scorePanel.setScore(data.title, data.scoreText, data.totalText, data.scorePercent);
        scorePanel.setDifficulty(data.difficult);
        if (CollectionUtils.isNotEmpty(data.appendInfos)) {
            // Rows are added in the order append stored them, because the backing list keeps
            // insertion order.
            for (AppendInfo info : data.appendInfos) {
                scorePanel.addAdditionInfo(AppendInfo.iconResOf(info), AppendInfo.labelOf(info),
                        AppendInfo.valueOfInfo(info));
            }
        }
        return scorePanel;
    }

    public static class Data extends BaseData {

        public String title;
        public String scoreText;
        public String totalText;
        public float scorePercent;
        public double difficult;
        public List<AppendInfo> appendInfos;
        /**
         * Only the six-argument constructor sets scoreRule; the five-argument one leaves it null.
         */
        public final String scoreRule;

        public Data(String title, String scoreText, String totalText, float scorePercent, double difficult) {
            this(title, scoreText, totalText, scorePercent, difficult, null);
        }

        /**
         * The list is created on the first call, so a Data that never gets append keeps
         * appendInfos null. The method returns this so calls chain: new Data(...).append(a, "x",
         * "1").append(b, "y", "2") yields two rows, a then b.
         */
        public Data append(@DrawableRes int iconRes, String label, String value) {
            if (appendInfos == null) {
                appendInfos = new LinkedList<>();
            }
            appendInfos.add(new AppendInfo(iconRes, label, value));
            return this;
        }

        public Data(String title, String scoreText, String totalText, float scorePercent,
                double difficult, String scoreRule) {
            this.title = title;
            this.scoreText = scoreText;
            this.totalText = totalText;
            this.scorePercent = scorePercent;
            this.difficult = difficult;
            this.scoreRule = scoreRule;
        }
    }

    public static class AppendInfo {
        public final int iconRes;
        public final String label;
        public final String value;

        public AppendInfo(int iconRes, String label, String value) {
            this.iconRes = iconRes;
            this.label = label;
            this.value = value;
        }

        /**
         * createView reads rows through these static accessors; they return the same fields as the
         * instance getters below.
         */
        public static int iconResOf(AppendInfo info) {
            return info.iconRes;
        }

        public static String valueOfInfo(AppendInfo info) {
            return info.value;
        }

        public static String labelOf(AppendInfo info) {
            return info.label;
        }

        public int getIconRes() {
            return iconRes;
        }

        public String getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * Both parts format the same timestamp, so the result is the DateTimeUtils date text, one
     * space, then its hour-minute text.
     */
    public static String formatDuration(long duration) {
        return String.format("%s %s", DateTimeUtils.formatDateDots(duration),
                DateTimeUtils.formatHourMinute(duration));
    }
}
