package com.zenletia.galtabex.main.model

/**
 * The head of a home tab's course list (MainTabRepository.loadFirstPage): the ws type of the tab
 * whose courses follow it.
 */
data class TabKey(val wsType: Int)
