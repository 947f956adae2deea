package com.zenletia.galtabex.main.model

/**
 * A tab of the home page, one per exam the user can prepare for ("备考意向"): its id, the name shown,
 * its ws type (the course list it shows) and its status (0: not offered as an objective).
 */
class HomeTab(
        var id: Int = 0,
        var name: String = "",
        var type: Int = 0,
        var status: Int = 0
)
