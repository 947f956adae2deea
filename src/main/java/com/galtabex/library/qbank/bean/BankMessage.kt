package com.galtabex.library.qbank.bean

/**
 * 只带一条消息的返回（如删除错题）。
 */
class BankMessage(
        val message: String?
)
