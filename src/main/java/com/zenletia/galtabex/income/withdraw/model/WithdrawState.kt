package com.zenletia.galtabex.income.withdraw.model

/**
 * How a withdrawal ended (WithdrawViewModel): done, refused because no WeChat account is bound, a
 * refusal already told by a notice (NON), or a failure of the system.
 */
enum class WithdrawState {
    SUCCESS, UNBIND, NON, SYSTEM_ERROR
}
