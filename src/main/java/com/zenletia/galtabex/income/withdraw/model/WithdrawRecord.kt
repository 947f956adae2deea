package com.zenletia.galtabex.income.withdraw.model

import java.io.Serializable

/**
 * One past withdrawal (WithdrawRepository.getWithdrawRecords); no caller in the tree reads its parts.
 */
class WithdrawRecord : Serializable
