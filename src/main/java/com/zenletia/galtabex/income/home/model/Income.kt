package com.zenletia.galtabex.income.home.model

import java.io.Serializable

/**
 * The income page's head: real-time income and total withdrawn (IncomeViewModel.incomeLiveData); no
 * caller in the tree reads its parts.
 */
class Income : Serializable
