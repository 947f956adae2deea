/*
 * Holds shared event trackers, each created once from three strings. @JvmField lets Java read them
 * as plain static fields without getters.
 */
package unnamed

object PrimeLogEvents {
    /**
     * The first four trackers share the same last two strings and differ only in the first one.
     */
    @JvmField
    val primeHomeTracker: EventTracker = EventTracker.createWithEvents(
        "primelecture.home",
        "fb_prime_exposure",
        "fb_prime_click"
    )
    @JvmField
    val rankPageTracker: EventTracker = EventTracker.createWithEvents(
        "rank.page",
        "fb_prime_exposure",
        "fb_prime_click"
    )
    @JvmField
    val coreTaskAllTracker: EventTracker = EventTracker.createWithEvents(
        "coretask.page.all",
        "fb_prime_exposure",
        "fb_prime_click"
    )
    @JvmField
    val coreTaskSingleTracker: EventTracker = EventTracker.createWithEvents(
        "coretask.page.single",
        "fb_prime_exposure",
        "fb_prime_click"
    )
    /**
     * Uses the same first string as primeHomeTracker but different event strings, so the two
     * trackers are separate.
     */
    @JvmField
    val primeLectureSearchTracker: EventTracker = EventTracker.createWithEvents(
        "primelecture.home",
        "fb_primelecture_tasksearch_page",
        "fb_primelecture_tasksearch_click"
    )
    @JvmField
    val primeHomeTaskEntranceTracker: EventTracker = EventTracker.createWithEvents(
        "",
        "fb_primehome_taskentrance_show",
        "fb_primehome_taskentrance_click"
    )
}
