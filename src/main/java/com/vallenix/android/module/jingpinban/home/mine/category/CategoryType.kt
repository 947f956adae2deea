/*
 * Enumerates the data categories the detail dialog can switch between, each with a drawable, a
 * display name and an event name. The dialog chooses its content by the constant itself, and
 * typeName also becomes the chart title.
 */
package com.vallenix.android.module.jingpinban.home.mine.category

import com.vallenix.android.module.jingpinban.R

enum class CategoryType(val iconRes: Int, val typeName: String, val eventName: String) {
    Core(
            R.drawable.jpb_overall_data_detail_category_core,
            "核心完成率",
            "core.task"
    ),
    Forecast(
            R.drawable.jpb_overall_data_detail_category_forecast,
            "预测分",
            "mydata.core"
    ),
    Exercise(
            R.drawable.jpb_overall_data_detail_category_exercise,
            "做题量",
            "mydata.quantity"
    ),
    EpisodeTime(
            R.drawable.jpb_overall_data_detail_category_episode_time,
            "听课时长",
            "mydata.time"
    ),
    /**
     * Reuses the forecast drawable, so only its display name and event name set it apart from
     * Forecast.
     */
    MkScore(
            R.drawable.jpb_overall_data_detail_category_forecast,
            "模考分数",
            "mydata.interview.jamscore"
    ),
    AbilityScore(
            R.drawable.jpb_overall_data_detail_category_exercise,
            "能力平均分",
            "mydata.interview.abilityscore"
    ),
    /**
     * Same drawable and display name as EpisodeTime, so only the event name tells the two apart;
     * the dialog renders both from masterLiveStat.
     */
    JamEpisodeTime(
            R.drawable.jpb_overall_data_detail_category_episode_time,
            "听课时长",
            "mydata.interview.time"
    ),
}
