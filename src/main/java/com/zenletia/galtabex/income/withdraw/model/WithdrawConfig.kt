package com.zenletia.galtabex.income.withdraw.model

import java.io.Serializable

/**
 * The withdrawal limits: the least and most one withdrawal may take (yuan) and how many a day.
 */
class WithdrawConfig(
        var minCash: String = "0",
        var maxCash: String = "0",
        var limitCount: Int = 0
) : Serializable
