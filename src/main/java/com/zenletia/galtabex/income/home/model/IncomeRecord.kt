package com.zenletia.galtabex.income.home.model

import java.io.Serializable

/**
 * One income record of the income page's list, also what its detail load answers; no caller in the
 * tree reads its parts.
 */
class IncomeRecord : Serializable
