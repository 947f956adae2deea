/*
 * Builds the score panel section of a report from a Data value. createView copies the title, score
 * text, total text and percentage into a ReportScorePanel and sets the difficulty. It then adds
 * one extra info row for each appended entry, in the order the entries were appended. Callers
 * build Data first, optionally chaining append calls, and hand it to the render; formatTime is a
 * static helper that turns a timestamp into text for one of those rows.
 */
package com.vallenix.android.split.gwy.question.exercise.report;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;

import com.vallenix.android.business.split.question.view.report.ReportScorePanel;
import com.vallenix.android.common.data.BaseData;

import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DateTimeUtils;
import androidx.lifecycle.LifecycleOwner;

public class ScoreRender extends ReportRender<ScoreRender.Data> {
    public static class Data extends BaseData {
        public String title;
        public String scoreText;
        public String totalText;
        public float scorePercent;
        public double difficult;
        public List<AppendInfo> appendInfos;
        /**
         * Set only through the six-argument constructor; the five-argument constructor passes
         * null.
         */
        public final String scoreRule;

        public Data(String title,
                    String scoreText,
                    String totalText,
                    float scorePercent,
                    double difficult) {
            this(title, scoreText, totalText, scorePercent, difficult, null);
        }
        public Data(String title,
                    String scoreText,
                    String totalText,
                    float scorePercent,
                    double difficult,
                    String scoreRule) {
            this.title = title;
            this.scoreText = scoreText;
            this.totalText = totalText;
            this.scorePercent = scorePercent;
            this.difficult = difficult;
            this.scoreRule = scoreRule;
        }

        /**
         * Creates the list lazily on first use, so a Data that never gets extra rows keeps
         * appendInfos null. Returns this so calls can be chained, each adding one row after the
         * previous ones.
         */
        public Data append(@DrawableRes int icon, String label, String value) {
            if (appendInfos == null) {
                appendInfos = new LinkedList<>();
            }
            appendInfos.add(new AppendInfo(icon, label, value));
            return this;
        }
    }

    public static class AppendInfo {
        public final int iconRes;
        public final String label;
        public final String value;

        public AppendInfo(int iconRes, String labelText, String valueText) {
            this.iconRes = iconRes;
            this.label = labelText;
            this.value = valueText;
        }
    }

    public ScoreRender(Context context, LifecycleOwner lifecycleOwner, ViewGroup parent) {
        super(context, lifecycleOwner, parent);
    }

    @Override
    public View createView(Data data) {
        ReportScorePanel scorePanel = new ReportScorePanel(context);
        scorePanel.bindScore(data.title, data.scoreText, data.totalText, data.scorePercent);
        scorePanel.setDifficulty(data.difficult);
        // Skips the loop when no rows were appended, including the null list kept by a Data that
        // was never passed to append.
        if (CollectionUtils.isNotEmpty(data.appendInfos)) {
            for (AppendInfo info : data.appendInfos) {
                scorePanel.addAdditionInfo(
                        info.iconRes,
                        info.label,
                        info.value
                );
            }
        }
        return scorePanel;
    }

    /**
     * Joins the dotted date and the hour-minute text of the same timestamp with a single space.
     */
    public static String formatTime(long time) {
        return String.format("%s %s",
                DateTimeUtils.formatDateDots(time),
                DateTimeUtils.formatHourMinute(time)
        );
    }
}
