package com.zenletia.galtabex.objective

/**
 * The home page's use of the objectives: whether to ask for them, and the tab trackers by ws type.
 */
object ObjectiveFeature {

    val pageTrackerRegistry = PageTrackerRegistry

    /** Asked while none is saved and the loaded home tabs offer some to choose from. */
    fun shouldShowDialog(): Boolean =
            ObjectiveRepository.savedObjectives().isEmpty() && ObjectiveRepository.homeTabs().any { it.id != 0 }
}
