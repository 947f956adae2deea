package com.zenletia.galtabex.tracker.config

/** The category an event is reported under. */
enum class AppCategory {
    appPageView,
    appClick,
    appShow,
    appResult,
    consultCourse
}
