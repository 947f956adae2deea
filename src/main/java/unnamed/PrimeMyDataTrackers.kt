package unnamed

object PrimeMyDataTrackers {

    @JvmField
    val mydataTracker: EventTracker =
        EventTracker.createWithEvents(
            "primelecture.mydata",
            "fb_prime_mydata_exposure",
            "fb_prime_mydata_click"
        )

    /**
     * Uses the same exposure and click event names as mydataTracker; only the page key differs.
     */
    @JvmField
    val mydataDetailTracker: EventTracker =
        EventTracker.createWithEvents(
            "primelecture.mydatadetail",
            "fb_prime_mydata_exposure",
            "fb_prime_mydata_click"
        )
}
