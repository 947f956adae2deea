package com.vallenix.android.gwy.question.exercise.report.data

/**
 * Constants are in lower camel case, so name() and valueOf() use exactly these spellings.
 */
enum class ReportCardType {
    abilityChange, //能力变化
    answerCard, //答题卡片
    answerTimeStat, //用时统计
    assitantEntrance,
    campAbilityChange, //题目训练营返回的能力变化卡片
    exerciseSituation, //刷题情况
    formalWords,
    globalStat,
    graphicsDetail, //图形推理详情卡片
    lectureCommend, //讲座推荐卡片
    miniJamRank,
    mockMemberReport,
    mockPosition,
    punchAward,
    reportVideo, //分析视频卡片
    sigma, //sigma卡片
}
